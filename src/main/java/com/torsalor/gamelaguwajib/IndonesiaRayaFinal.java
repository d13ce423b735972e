/*
 * Shows the closing text after the last round and leads back to PilihanLagu. onCreate starts
 * loading an interstitial ad, loads the ganti click sound, starts the looping song and puts the
 * single entry of kalimat into the text view. Pressing kembali shows the ad if it has loaded;
 * otherwise, or once the ad is closed, it plays the click sound, opens PilihanLagu and finishes,
 * so both routes end the same way. The music player pauses and restarts with the screen and is
 * released in onDestroy.
 */
package com.torsalor.gamelaguwajib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class IndonesiaRayaFinal extends Activity implements View.OnClickListener {

	InterstitialAd mInterstitialAd;
	private AlertDialog.Builder alertDialogBuilder;

	SoundPool sp;
	MediaPlayer mp;
	TextView kata;
	String[] kalimat = { 
			"Indonesia Raya adalah lagu kebangsaan Republik Indonesia.\n"
			+ "Lagu ini pertama kali diperkenalkan oleh komponisnya,\n"
			+ "Wage Rudolf Soepratman, pada tanggal 28 Oktober 1928 \n" 
			+ "pada saat Kongres Pemuda II di Batavia. Lagu ini menandakan\n"
			+ "kelahiran pergerakan nasionalisme seluruh nusantara \n"
			+ "di Indonesia yang mendukung ide satu \"Indonesia\" sebagai \n"
			+ "penerus Hindia Belanda, daripada dipecah menjadi beberapa koloni.\n\n"
			+ "Terima Kasih Banyak Telah Memainkan Game Ini\nTunggu Update Berikutnya ya (^_^)" };
	Button button_kembali, bagimu_negeri;
	int ganti;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.skor7);
		
	  //admobad
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Closing the ad first requests the next one, then navigates the same way as the no-ad
		// branch in onClick.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				Intent m2 = new Intent(IndonesiaRayaFinal.this, PilihanLagu.class);
				sp.play(ganti, 1, 1, 0, 0, 1);
				startActivity(m2);
				finish();
			}
		});
		// Loading starts at once so the ad may be ready when the button is pressed; if it is not
		// ready, onClick skips it.
		requestNewInterstitial();
		//admobad

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		ganti = sp.load(this, R.raw.ganti, 1);

		mp = MediaPlayer.create(this,R.raw.indonesia_raya);
		mp.setLooping(true);
		mp.setVolume(1.0f, 1.0f);
		mp.start();

		kata = (TextView) findViewById(R.id.kalimat);
		kata.setText(kalimat[0]);

		button_kembali = (Button) findViewById(R.id.kembali);
		button_kembali.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (v == button_kembali) {
			// isLoaded is false while the request is pending or after it failed, and then the
			// player goes straight back without an ad.
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			} else {
				Intent m2 = new Intent(this, PilihanLagu.class);
				sp.play(ganti, 1, 1, 0, 0, 1);
				startActivity(m2);
				finish();
			}
		}
	}

	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// This is the same confirmation as in the round screens: Ya ends the process and Tidak
		// closes the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (alertDialogBuilder == null) {
				alertDialogBuilder = new AlertDialog.Builder(this);
			}
			alertDialogBuilder.setMessage(
					"Apakah Kamu Benar-Benar ingin keluar?").setCancelable(
					false).setPositiveButton("Ya",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							System.exit(0);

						}
					}).setNegativeButton("Tidak",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();

						}

					}).show();
		}

		return false;

	}

	public void onPause() {
		super.onPause();
		if (mp.isPlaying()) {
			mp.pause();
		}
	}

	/**
	 * Unlike onPause, this also releases the sound pool; the music player is kept and only paused.
	 */
	public void onStop() {
		super.onStop();
		sp.release();
		if (mp.isPlaying()) {
			mp.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mp.start();
	}

	private void requestNewInterstitial() {
		// The emulator is registered as a test device, so requests made from it get test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();

		mInterstitialAd.loadAd(adRequest);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// onStop released the pool; the screen is back, so its click sound is loaded again.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		ganti = sp.load(this, R.raw.ganti, 1);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player is released only here, because pause and stop only pause it.
		mp.release();
	}
}
