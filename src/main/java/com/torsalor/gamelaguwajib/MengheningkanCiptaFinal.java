/*
 * Shows the closing screen after a passed round. It saves myStage5 as true in the "save"
 * preferences, shows the explanation text and keeps the track looping. The kembali button leads
 * back to PilihanLagu, through an interstitial ad when one has loaded; the ad's close listener
 * plays the same sound and takes the same route. Music pauses and resumes with the screen's
 * lifecycle, and the player is released on destroy.
 */
package com.torsalor.gamelaguwajib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class MengheningkanCiptaFinal extends Activity implements
		View.OnClickListener {
	TextView kata;
	Button bagimu_negeri;
	Button button_kembali;
	MediaPlayer mp;
	SoundPool sp;
	int ganti;
	InterstitialAd mInterstitialAd;
	/**
	 * One element, shown in kata; the embedded "\n" sequences set where the lines break.
	 */
	String kalimat[] = { "Makna dari Lagu \"Mengheningkan Cipta\" adalah :"
			+ "\n" + "Mengenang seluruh jasa pahlawan yang telah memperjuangkan"
			+ "\n" + "kesatuan republik Indonesia,Memperkuat kembali jiwa "
			+ "\n"
			+ "kerelaan berjuang dan berkorban demi kepentingan bangsa,"
			+ "\n" + "dan Semangat heroik para pahlawan bagi generasi sekarang "
			+ "\n"
			+ "dan masa mendatang dalam mengisi kemerdekaan.Karena "
			+ "\n"
			+ "Perjuangan melepaskan diri dari belenggu penjajahan "
			+ "\n"
			+ "merupakan perjuangan yang sangat berat, namun perjuangan"
			+ "\n" + "mengisi kemerdekaan lebih berat lagi. " };

	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.skor5);
		// Private preferences file "save"; commit writes synchronously and returns a success flag,
		// which is ignored here.
		prefs = getSharedPreferences("save", MengheningkanCiptaFinal.MODE_PRIVATE);
		editor = prefs.edit();
		editor.putBoolean("myStage5", true);
		editor.commit();
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The listener is attached before the first load. On close it loads the next ad, plays
		// ganti and goes to PilihanLagu; sp is assigned further down in onCreate, before any click
		// can show an ad.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {

				requestNewInterstitial();
				Intent selanjutnya = new Intent(
						MengheningkanCiptaFinal.this, PilihanLagu.class);
				sp.play(ganti, 1, 1, 0, 0, 1);
				startActivity(selanjutnya);
				finish();
			}
		});
		requestNewInterstitial();
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		ganti = sp.load(this, R.raw.ganti, 1);
		mp = MediaPlayer.create(MengheningkanCiptaFinal.this,
				R.raw.mengheningkan_cipta);
		mp.setLooping(true);
		mp.setVolume(1.0f, 1.0f);// arguments are float leftVolume,float
									// rightVolume
		mp.start();
		kata = (TextView) findViewById(R.id.kalimat);
		kata.setText(kalimat[0]);
		button_kembali = (Button) findViewById(R.id.kembali);
		button_kembali.setOnClickListener(this);
	}

	public void onClick(View v) {
		if (v == button_kembali) {

			// If no ad is ready, this takes the same direct route the close listener would.
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			} else {
				Intent selanjutnya = new Intent(MengheningkanCiptaFinal.this,
						PilihanLagu.class);
				sp.play(ganti, 1, 1, 0, 0, 1);
				startActivity(selanjutnya);
				finish();
			}
		}
	}

	private AlertDialog.Builder alertDialogBuilder;

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (alertDialogBuilder == null)
				alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder
					.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
					.setCancelable(false)
					.setPositiveButton("Ya",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									System.exit(0);
								}
							})
					.setNegativeButton("Tidak",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							}).show();
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only a playing player is paused; onResume starts it again.
		if (mp.isPlaying()) {
			mp.pause();
		}
	}

	/**
	 * The SoundPool is released here and rebuilt in onRestart.
	 */
	public void onStop() {
		super.onStop();
		sp.release();
		if (mp.isPlaying()) {
			mp.pause();
		}
	}

	public void onResume() {
		super.onResume();
		mp.start();
	}

	private void requestNewInterstitial() {
		// Builds a request in which the emulator is registered as a test device, so it receives
		// test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		mInterstitialAd.loadAd(adRequest);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// onStop released the pool; the screen is back, so its click sound is loaded again.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		// ganti has to be assigned again because the old id belonged to the released pool.
		ganti = sp.load(this, R.raw.ganti, 1);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the player's native resources; mp must not be used after this point.
		mp.release();
	}
}
