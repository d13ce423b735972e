/*
 * Shows the completion screen for this song: it records the stage as cleared, plays the song on a
 * loop, shows one sentence about it, and offers a button back to the song list. onCreate saves the
 * flag first, then starts loading an interstitial ad and sets up the click sound and the music.
 * Tapping the button shows the ad if it has loaded. Otherwise, or once the ad is closed, the click
 * plays, PilihanLagu opens and this screen finishes. The lifecycle methods pause the music,
 * release the sound pool on stop and rebuild it on restart, and release the player on destroy.
 */
package com.torsalor.gamelaguwajib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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

/* HALAMAN Hari Merdeka - Selesai  */

public class HariMerdekaFinal extends Activity implements View.OnClickListener {
    Button button_kembali, bagimu_negeri;
    TextView kata;
    String[] kalimat = {"Hari Merdeka adalah karya nasional kedua dari H. Mutahar\n dan dirilis pada tahun 1946. "};
    SoundPool sp;
    /**
     * Sound ID returned by SoundPool.load and passed to play for the click effect; it only refers
     * to the pool that loaded it.
     */
    int ganti;

    private AlertDialog.Builder alertDialogBuilder;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    MediaPlayer mp;
    InterstitialAd mInterstitialAd;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.skor6);
        prefs = getSharedPreferences("save",
                Context.MODE_PRIVATE);
        editor = prefs.edit();
        // Written in onCreate, so just reaching this screen sets the flag to true; commit writes
        // synchronously, so it is saved before the ad or music start.
        editor.putBoolean("myStage6", true);
        editor.commit();

        //Admob

        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // On close, the next ad is requested and then the same navigation runs as the no-ad branch
        // in onClick, playing the click on whichever pool sp holds at that moment.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();
                Intent intent = new Intent(HariMerdekaFinal.this, PilihanLagu.class);
                sp.play(ganti, 1, 1, 0, 0, 1);
                startActivity(intent);
                finish();
            }
        });

        // Loading is asynchronous, so isLoaded stays false until it completes and a tap before
        // then goes straight to PilihanLagu.
        requestNewInterstitial();

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);

        ganti = sp.load(this, R.raw.ganti, 1);

        mp = MediaPlayer.create(this, R.raw.hari_merdeka);
        // Looping keeps the song going until onPause or onStop pauses it.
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
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {

                Intent intent = new Intent(HariMerdekaFinal.this, PilihanLagu.class);
                sp.play(ganti, 1, 1, 0, 0, 1);
                startActivity(intent);
                finish();
            }
        }
    }


    /**
     * Back builds the dialog builder once and reuses it; each back press shows a new dialog where
     * Ya ends the whole process and Tidak only closes the dialog. Returning false leaves the key
     * event unconsumed.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (alertDialogBuilder == null) {
                alertDialogBuilder = new AlertDialog.Builder(this);
            }
            alertDialogBuilder
                    .setMessage("Apakah Kamu Benar-Benar ingin keluar?")
                    .setCancelable(false)
                    .setPositiveButton(
                            "Ya",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int id) {

                                    System.exit(0);
                                }
                            })
                    .setNegativeButton("Tidak",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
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
            mp.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A released pool cannot play or load, so onRestart creates a new one before the button
        // can be tapped again.
        sp.release();
        if (mp.isPlaying()) {
            mp.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, and restarts playback that onPause or onStop paused.
        mp.start();
    }

    private void requestNewInterstitial() {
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
        mp.release();
    }
}
