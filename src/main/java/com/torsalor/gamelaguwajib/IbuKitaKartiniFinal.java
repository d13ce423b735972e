/*
 * Closing screen that writes true under "myStage2" in the "save" preferences, shows a fixed text
 * about Kartini and loops the song. It also starts loading an interstitial ad. Pressing kembali
 * shows the ad if it has loaded, and closing the ad leads back to PilihanLagu through the ad
 * listener. Without a loaded ad the button goes back directly, with the same ganti sound either
 * way. The sound pool is released in onStop and rebuilt in onRestart, while the player is paused
 * and restarted across the other lifecycle calls.
 */
package com.torsalor.gamelaguwajib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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

public class IbuKitaKartiniFinal extends Activity implements OnClickListener {
	TextView kata;
	SoundPool sp;
	MediaPlayer mp;
	int ganti;
	Button bagimu_negeri; 
	Button button_kembali;
	private AlertDialog.Builder alertDialogBuilder;
	/**
	 * A one-element array; only index 0 is ever shown.
	 */
	String[] kalimat = {"Raden Adjeng Kartini\n"+
	"(lahir di Jepara, Jawa Tengah, 21 April 1879 meninggal di Rembang,\n"+
	"Jawa Tengah, 17 September 1904 pada umur 25 tahun) atau \n"+
	"sebenarnya lebih tepat disebut Raden Ayu Kartini adalah \n"+
	"seorang tokoh Jawa dan Pahlawan Nasional Indonesia. Kartini\n"+
	"dikenal sebagai pelopor kebangkitan perempuan pribumi."};
	SharedPreferences prefs;
	Editor editor;
    InterstitialAd mInterstitialAd;


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);    
		setContentView(R.layout.skor2);
		
		prefs = getSharedPreferences("save", MODE_PRIVATE);
    	editor = prefs.edit();
    	// commit writes synchronously, so the flag is saved each time this screen is created,
    	// before anything else happens.
    	editor.putBoolean("myStage2", true);
    	editor.commit();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The listener refers to sp, which is assigned later in onCreate; this is safe because the
        // ad can only be shown from onClick, after onCreate has finished.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // A fresh ad is requested before leaving, then the screen plays ganti, opens
                // PilihanLagu and finishes.
                requestNewInterstitial();
                Intent m2 = new Intent(IbuKitaKartiniFinal.this, PilihanLagu.class);
                sp.play(ganti, 1, 1, 0, 0, 1);
                startActivity(m2);
                finish();
            }

        });

        // Loading is asynchronous, so isLoaded in onClick decides which of the two exit paths
        // runs.
        requestNewInterstitial();

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		ganti = sp.load(this, R.raw.ganti, 1);
		mp = MediaPlayer.create(this, R.raw.ibu_kita_kartini);
    	mp.setLooping(true);
    	mp.setVolume(1f, 1f);
    	mp.start();

		
		kata = (TextView) findViewById(R.id.kalimat);
		kata.setText(kalimat[0]);
		
		button_kembali = (Button) findViewById(R.id.kembali);
		button_kembali.setOnClickListener(this);


	}


	public void onClick(View v) {
    	if (v == button_kembali) {
            // Both branches end in PilihanLagu; with a loaded ad, the move happens only after the
            // ad is closed.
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


	/**
	 * Same exit dialog as in the round screen: "Ya" ends the process and "Tidak" closes the
	 * dialog. It returns false for every key.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (alertDialogBuilder == null) {
				alertDialogBuilder = new AlertDialog.Builder(this);
			}
			alertDialogBuilder
					.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
					.setCancelable(false)
					.setPositiveButton("Ya",
							new DialogInterface.OnClickListener() {
								public void onClick(
										final DialogInterface dialog,
										final int id) {
									System.exit(0);
								}
							})
					.setNegativeButton("Tidak",
							new DialogInterface.OnClickListener() {
								public void onClick(
										final DialogInterface dialog,
										final int which) {
									dialog.cancel();
								}
							}).show();
		}

		return false;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (mp.isPlaying()) {
		mp.pause();}
	}
	
	public void onStop() {
		super.onStop();
		// The pool is released while the screen is stopped; onRestart loads a new one.
		sp.release();
		if (mp.isPlaying()) {
			mp.pause();
		}
	}
	
	public void onResume(){
	    super.onResume();
	    // This also runs right after onCreate, when the song is already playing.
	    mp.start();
	    }


    private void requestNewInterstitial() {
        // The request marks the emulator as a test device.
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
		// The looping player is released only when the activity is destroyed.
		mp.release();
	}
}
