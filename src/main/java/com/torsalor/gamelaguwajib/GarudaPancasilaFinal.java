/*
 * Shows the closing screen for the Garuda Pancasila song. It stores the stage-4 flag in the "save"
 * preferences, loops the song and displays a short text about it. The back button shows an
 * interstitial ad when one has loaded, and the ad's close callback then goes to PilihanLagu; with
 * no ad loaded it goes there directly. Both paths play the "ganti" sound. The sound pool is
 * released in onStop and rebuilt in onRestart, while the music player lives until onDestroy.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GarudaPancasilaFinal extends Activity implements OnClickListener {
	MediaPlayer mp;
	SoundPool sp;
	/**
	 * ganti holds a SoundPool sample ID, not a count.
	 */
	int ganti;
	TextView kata;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	Button bagimu_negeri, button_kembali;
	private AlertDialog.Builder alertDialogBuilder;
	InterstitialAd mInterstitialAd;
	/**
	 * This array has one entry, and only index 0 is displayed.
	 */
	String[] kalimat= {
			"Mars Pancasila atau populer dikenal sebagai\n"
		+   "lagu Garuda Pancasila adalah lagu Indonesia\n"
		+   "yang ditulis oleh Sudharnoto. Lirik lagu ini\n"
		+   "berisi tentang kesetiaan segenap rakyat Indonesia\n"
		+   "kepada Pancasila sebagai satu-satunya ideologi\n"
		+   "atau falsafah Bangsa Indonesia. "
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.skor4);

		prefs = getSharedPreferences("save", MODE_PRIVATE);
		editor = prefs.edit();
		// The flag is written each time this screen is created. commit writes synchronously, and
		// its success result is not checked.
		editor.putBoolean("myStage4", true);
		editor.commit();
		 // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
        	@Override
            public void onAdClosed() {
        		// A fresh ad is requested for the next time, and then the screen leaves exactly as
        		// the no-ad path does.
        		requestNewInterstitial();
        		Intent m2 = new Intent(GarudaPancasilaFinal.this, PilihanLagu.class);
				// The sound plays from whichever pool is current, either the one built in onCreate
				// or the one rebuilt in onRestart.
				sp.play(ganti, 1, 1, 0, 0, 1);
				startActivity(m2);
				finish();
            }
        });
        
        // Begin loading the interstitial.
        requestNewInterstitial();
        
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		ganti = sp.load(this, R.raw.ganti, 1);
		mp = MediaPlayer.create(GarudaPancasilaFinal.this, R.raw.garuda_pancasila);
		mp.setLooping(true);
		mp.setVolume(1, 1);
		mp.start();
		
		kata = (TextView)findViewById(R.id.kalimat);
		kata.setText(kalimat[0]);
		
		button_kembali = (Button) findViewById(R.id.kembali);
		button_kembali.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		if (v == button_kembali) { 
			// isLoaded is false while a load is still running, so without a ready ad the button
			// navigates directly.
			if (mInterstitialAd.isLoaded()) {
	            mInterstitialAd.show();
	        } else {
			    	Intent m2 = new Intent(GarudaPancasilaFinal.this, PilihanLagu.class);
		    		sp.play(ganti, 1, 1, 0, 0, 1);
		    		startActivity(m2);
		    		finish();
			    
	        }
	}
		
}

	public boolean onKeyUp(int keyCode, KeyEvent event) {

        // This is the same exit confirmation as on the game screens: "Ya" ends the process and
        // "Tidak" closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (alertDialogBuilder == null)
                alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
                    .setCancelable(false)
                    .setPositiveButton("Ya",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    System.exit(0);
                                }
                            })
                    .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
         return false;

    }
	@Override
	public void onPause() {
		super.onPause();

		if (mp.isPlaying()) {
			mp.pause();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Sound IDs from this pool cannot be played after this; onRestart loads a new pool.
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

	 /**
	  * This builds a request that marks emulators as test devices and starts an asynchronous load.
	  * It runs at creation and after each ad is closed.
	  */
	 private void requestNewInterstitial() {
	        AdRequest adRequest = new AdRequest.Builder()
	                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       // All emulators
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
		// The player is released only here; onPause and onStop just pause it.
		mp.release();
	}
}
