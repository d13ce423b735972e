/*
 * Shows the closing message for the song after a correct round, records the stage as completed,
 * and returns to PilihanLagu when kembali is pressed. The completion flag is saved once in
 * onCreate. The return goes through an interstitial ad when one has loaded, and directly
 * otherwise. The song loops in the background and is paused and resumed with the activity
 * lifecycle, while sp plays a switch sound on leaving.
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

public class DariSabangSampaiMeraukeFinal extends Activity implements View.OnClickListener{
Button button_kembali;
TextView kata;
InterstitialAd mInterstitialAd;
SoundPool sp;
int ganti;
MediaPlayer mp;
Button bagimu_negeri;
SharedPreferences prefs;
SharedPreferences.Editor editor;
private AlertDialog.Builder alertDialogBuilder;
String kalimat[]={"Lagu Dari Sabang Sampai Merauke melambangkan keutuhan\nkedaulatan Negara Kesatuan Republik Indonesia"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.skor3);
		// Sets myStage3 in the private "save" preferences; commit() writes synchronously before
		// onCreate continues.
		prefs = getSharedPreferences("save", MODE_PRIVATE);
		editor = prefs.edit();
		editor.putBoolean("myStage3", true);
		editor.commit();
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Closing the ad starts loading the next one and then makes the same exit as the no-ad
		// path in onClick.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				Intent m2 = new Intent(DariSabangSampaiMeraukeFinal.this, PilihanLagu.class);
				sp.play(ganti, 1, 1, 0, 0, 1);	
				startActivity(m2);
				finish();
			}
		});
		requestNewInterstitial();
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sp = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
		ganti = sp.load(this,R.raw.ganti,1);
		
		mp = MediaPlayer.create(this,R.raw.dari_sabang_sampai_merauke);
		mp.setLooping(true);
		mp.setVolume(1.0f, 1.0f);
		mp.start();
		
		kata = (TextView) findViewById(R.id.kalimat);
		kata.setText(kalimat[0]);
		
		

		
		  button_kembali = (Button) findViewById(R.id.kembali);
		  button_kembali.setOnClickListener(this);
	
	}
	public void onClick(View v){
		if(v == button_kembali){			
			// The ad is shown only once loading has finished; when it is shown, navigation happens
			// in onAdClosed instead of here.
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
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (alertDialogBuilder == null) {alertDialogBuilder = new AlertDialog.Builder(this);}
			alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?").setCancelable(false).setPositiveButton("Ya",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {System.exit(0);}}).setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {dialog.cancel();}}).show();
		}
		return false;
	}
	
	@Override
	public void onPause() {super.onPause();if(mp.isPlaying()){mp.pause();}}
	@Override
	public void onStop() {super.onStop();sp.release();if(mp.isPlaying()){mp.pause();}}
	@Override
	public void onResume() {super.onResume();mp.start();}
	
	/**
	 * Builds a request that marks the emulator as a test device and starts loading without
	 * blocking; isLoaded stays false until the load completes.
	 */
	private void requestNewInterstitial(){
		AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .build();
		mInterstitialAd.loadAd(adRequest);
	}

	@Override
	public void onRestart() {super.onRestart();sp = new SoundPool(2,AudioManager.STREAM_MUSIC,0);ganti = sp.load(this,R.raw.ganti,1);}
	@Override
	public void onDestroy() {super.onDestroy();mp.release();}
}
