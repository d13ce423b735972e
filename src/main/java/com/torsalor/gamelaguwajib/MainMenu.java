/*
 * Main menu screen that starts a looping background track and a one-sound SoundPool in onCreate,
 * and handles its three buttons with one click listener. Each button plays the click effect first.
 * Two buttons then open PilihanLagu or KoleksiLagu and finish the menu, and the third ends the
 * process. Back asks for confirmation. mp and sp are created in onCreate and used by the click,
 * pause, resume and destroy callbacks, so onCreate must build them first.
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
import android.widget.Button;

public class MainMenu extends Activity implements View.OnClickListener {
    Button button_main, button_koleksi_lagu, button_keluar;
    private AlertDialog.Builder alertDialogBuilder;
    MediaPlayer mp;
    SoundPool sp;
    /**
     * Sample ID returned by SoundPool.load, not a sound resource ID; every play call passes it.
     */
    int ganti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_menu);

        button_main = (Button) findViewById(R.id.main);
        button_main.setOnClickListener(this);

        button_koleksi_lagu = (Button) findViewById(R.id.koleksi_lagu);
        button_koleksi_lagu.setOnClickListener(this);

        button_keluar = (Button) findViewById(R.id.keluar);
        button_keluar.setOnClickListener(this);

        RateUs.appLaunched(MainMenu.this);

        // Both players must exist before any click, onResume or onPause can reach mp or sp.
        setMusic();
        setSoundEffect();

    }

    public void onClick(View v) {
        if (v == button_main) {

            Intent intent = new Intent(MainMenu.this, PilihanLagu.class);
            // Arguments are left and right volume 1, priority 0, loop 0 (play once) and rate 1.
            // The menu finishes after starting the next screen, so it does not stay underneath it.
            sp.play(ganti, 1, 1, 0, 0, 1);

            startActivity(intent);
            finish();
        }
        if (v == button_koleksi_lagu) {
            Intent intent = new Intent(MainMenu.this, KoleksiLagu.class);

            sp.play(ganti, 1, 1, 0, 0, 1);

            startActivity(intent);
            finish();
        }

        if (v == button_keluar) {

            sp.play(ganti, 1, 1, 0, 0, 1);
            // Ends the whole process at once instead of finishing the activity.
            System.exit(0);
        }
    }

    /**
     * The builder is created once and reused. Each release of Back sets its message and buttons
     * again and shows a new dialog. It returns false for every key, so the event is never reported
     * as consumed.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (alertDialogBuilder == null) {
                alertDialogBuilder = new AlertDialog.Builder(this);
            }
            alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
                    .setCancelable(false).setPositiveButton("Ya",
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

    public void setMusic() {


        mp = MediaPlayer.create(this, R.raw.opening);
        mp.setLooping(true);
        mp.setVolume(1.0f, 1.0f);
        mp.start();

    }

    public void setSoundEffect() {

        // Volume keys control the music stream while this screen is in front, which is the stream
        // both players use.
        setVolumeControlStream(AudioManager.STREAM_MUSIC); // key kendali volume

        // At most 2 streams play at once, and sample-rate quality is 0.
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        // ( jumlah suara, jenis stream, kualitas suara)

        ganti = sp.load(this, R.raw.ganti, 1);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only while playing; onResume's start then continues from the paused position.
        if (mp.isPlaying()) {
            mp.pause();
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Also runs right after onCreate, when the track is already playing.
        mp.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both objects are unusable after release.
        sp.release();
        mp.release();
    }
}
