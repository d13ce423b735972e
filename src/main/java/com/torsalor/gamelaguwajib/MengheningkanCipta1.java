/*
 * Fill-in-the-blank round for one song's lyrics. Seven TextViews each show one word of soal. One
 * randomly chosen word, acak, is turned into an editable blank with an underscore hint. A
 * 60-second countdown in the waktu view sends the player to PilihanLagu when it runs out. The
 * answer button compares every view's text with acak. A match marks it green, plays the correct
 * sound and opens MengheningkanCipta2. Otherwise the blank is marked red and the wrong sound
 * plays, and a 2-second timer resets the blank's color to black. A looping song plays throughout.
 * Stopping the activity cancels the countdown and releases the sound pool. Restarting it leaves
 * the round for PilihanLagu.
 */
package com.torsalor.gamelaguwajib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class MengheningkanCipta1 extends Activity implements View.OnClickListener {

    ////jumlah soal harus sama dengan jumlah objek textview dan edittext/////////////
    TextView dengan, seluruh, angkasa, raya,memuji,pahlawan,negara;
    Button button_jawab;
    private AlertDialog.Builder alertDialogBuilder;
    /**
     * Sample IDs from SoundPool.load, not answer counts.
     */
    int benar, salah;

    /**
     * Kept in a field so onStop can cancel it; the 2-second feedback timer is never stored.
     */
    CountDownTimer waitTimer;
    MediaPlayer mp;
    SoundPool sp;
    Random random = new Random();
    /**
     * Index i belongs to the view checked against soal[i] in every branch below. The words are
     * distinct, so exactly one view becomes the blank. A new word needs a new view and a new
     * branch in each chain.
     */
    String[] soal = {"dengan","seluruh","angkasa","raya","memuji","pahlawan","negara"};
    /**
     * Set once in onCreate and read by onClick and the feedback timer.
     */
    String acak;

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.mengheningkan_cipta);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        salah = sp.load(this, R.raw.salah, 1);
        benar = sp.load(this, R.raw.benar, 1);

        mp = MediaPlayer.create(this, R.raw.mengheningkan_cipta);
        mp.setLooping(true);
        mp.setVolume(1.0f, 1.0f);
        mp.start();
        //==================isi textview/edittext dengan kata soal================//



      dengan=(TextView) findViewById(R.id.dengan);
      seluruh=(TextView) findViewById(R.id.seluruh);
      angkasa=(TextView) findViewById(R.id.angkasa);
      raya=(TextView) findViewById(R.id.raya);
      memuji=(TextView) findViewById(R.id.memuji);
      pahlawan=(TextView) findViewById(R.id.pahlawan);
      negara=(TextView) findViewById(R.id.negara);

        // nextInt(7) returns 0 to 6; for example, 3 picks "raya" and blanks the raya view.
        acak = soal[random.nextInt(soal.length)];
        // The blank gets an edit-text background, is enabled, shows a cursor and gets a hint with
        // one underscore per letter ("dengan" has 6). It gets no setText, so only typed input
        // appears. Every other view simply shows its word.
        if (acak.equals(soal[0])) {
            dengan.setBackgroundResource(android.R.drawable.edit_text);
            dengan.setEnabled(true);
            dengan.setCursorVisible(true);
            dengan.setHint("______");
        } else {
            dengan.setText(soal[0]);
        }

        if (acak.equals(soal[1])) {
            seluruh.setBackgroundResource(android.R.drawable.edit_text);
            seluruh.setEnabled(true);
            seluruh.setCursorVisible(true);
            seluruh.setHint("_______");
        } else {
            seluruh.setText(soal[1]);
        }

        if (acak.equals(soal[2])) {
            angkasa.setBackgroundResource(android.R.drawable.edit_text);
            angkasa.setEnabled(true);
            angkasa.setCursorVisible(true);
            angkasa.setHint("_______");

        } else {
            angkasa.setText(soal[2]);
        }

        if (acak.equals(soal[3])) {
            raya.setBackgroundResource(android.R.drawable.edit_text);
            raya.setEnabled(true);
            raya.setCursorVisible(true);
            raya.setHint("____");

        } else {
            raya.setText(soal[3]);
        }

        if (acak.equals(soal[4])) {
            memuji.setBackgroundResource(android.R.drawable.edit_text);
            memuji.setEnabled(true);
            memuji.setCursorVisible(true);
            memuji.setHint("______");

        } else {
            memuji.setText(soal[4]);
        }

        if (acak.equals(soal[5])) {
            pahlawan.setBackgroundResource(android.R.drawable.edit_text);
            pahlawan.setEnabled(true);
            pahlawan.setCursorVisible(true);
            pahlawan.setHint("________");

        } else {
            pahlawan.setText(soal[5]);
        }

        if (acak.equals(soal[6])) {
            negara.setBackgroundResource(android.R.drawable.edit_text);
            negara.setEnabled(true);
            negara.setCursorVisible(true);
            negara.setHint("______");

        } else {
            negara.setText(soal[6]);
        }



        button_jawab = (Button) findViewById(R.id.Button_Jawab);

        button_jawab.setOnClickListener(this);

        // 60000 ms in total, ticking every 1000 ms.
        waitTimer = new CountDownTimer(60000, 1000) {

            // Time running out leaves the round without checking any answer.
            public void onFinish() { // ketika waktu habis

                Intent intent = new Intent(MengheningkanCipta1.this,
                        PilihanLagu.class);

                startActivity(intent);
                finish();

            }

            public void onTick(long millisUntilFinished) {

                // The view is looked up again on every tick.
                TextView teks = (TextView) findViewById(R.id.waktu);
                // Integer division drops the remainder, so 59500 ms shows 59.
                teks.setText("waktu : " + (millisUntilFinished / 1000));

                // Below 31000 ms (30 and under) the text turns yellow, and below 11000 ms it turns
                // red. Both checks run, and red is set last. For example, at 10400 ms the display
                // shows 10, and the color becomes yellow and then red.
                if (millisUntilFinished < 31000) {
                    ((TextView) findViewById(R.id.waktu))
                            .setTextColor(Color.YELLOW);
                }

                if (millisUntilFinished < 11000) {
                    ((TextView) findViewById(R.id.waktu))
                            .setTextColor(Color.RED);
                }
            }
        }.start(); // waktu hitung mundur

    }

    @Override
    public void onClick(View v) {

        if (v == button_jawab) {

            String jawab1 = dengan.getText().toString();
            String jawab2 = seluruh.getText().toString();
            String jawab3 = angkasa.getText().toString();
            String jawab4 = raya.getText().toString();
            String jawab5 = memuji.getText().toString();
            String jawab6 = pahlawan.getText().toString();
            String jawab7 = negara.getText().toString();

            // The non-short-circuit | evaluates all seven comparisons. Every non-blank view shows
            // a word different from acak, so in effect only the blank can match. An empty blank
            // ("") never equals acak and falls to the wrong branch.
            if (  jawab6.equalsIgnoreCase(acak) |  jawab7.equalsIgnoreCase(acak) | jawab1.equalsIgnoreCase(acak) |
                  jawab2.equalsIgnoreCase(acak) |  jawab3.equalsIgnoreCase(acak) | jawab4.equalsIgnoreCase(acak) |
                  jawab5.equalsIgnoreCase(acak) ) {

                // Only views whose text equals acak turn green.
                if (jawab1.equalsIgnoreCase(acak)) {

                    dengan.setTextColor(Color.GREEN);
                }
                if (jawab2.equalsIgnoreCase(acak)) {

                    seluruh.setTextColor(Color.GREEN);
                }
                if (jawab3.equalsIgnoreCase(acak)) {

                    angkasa.setTextColor(Color.GREEN);
                }
                if (jawab4.equalsIgnoreCase(acak)) {

                    raya.setTextColor(Color.GREEN);
                }
                if (jawab5.equalsIgnoreCase(acak)) {

                    memuji.setTextColor(Color.GREEN);
                }
                if (jawab6.equalsIgnoreCase(acak)) {

                    pahlawan.setTextColor(Color.GREEN);
                }
                if (jawab7.equalsIgnoreCase(acak)) {

                    negara.setTextColor(Color.GREEN);
                }


                // The correct sound plays, the next part of the song opens and this round
                // finishes.
                Intent intent = new Intent(this, MengheningkanCipta2.class);
                sp.play(benar, 1, 1, 0, 0, 1);

                startActivity(intent);
                finish();

            } else {
                // The round stays open, so the player can answer again with no limit on attempts.
                sp.play(salah, 1, 1, 0, 0, 1);

                if (acak.equals(soal[0])) {
                    dengan.setTextColor(Color.RED);
                }
                if (acak.equals(soal[1])) {
                    seluruh.setTextColor(Color.RED);
                }
                if (acak.equals(soal[2])) {
                    angkasa.setTextColor(Color.RED);
                }
                if (acak.equals(soal[3])) {
                    raya.setTextColor(Color.RED);
                }
                if (acak.equals(soal[4])) {
                    memuji.setTextColor(Color.RED);
                }
                if (acak.equals(soal[5])) {
                    pahlawan.setTextColor(Color.RED);
                }
                if (acak.equals(soal[6])) {
                    negara.setTextColor(Color.RED);
                }

            }

            // Started after both outcomes. It does nothing on each tick and resets the blank's
            // color to black after 2 seconds. It is not stored, so onStop does not cancel it.
            new CountDownTimer(2000, 1000) { // memberi jeda 2 detik
                public void onFinish() {

                    if (acak.equals(soal[0])) {
                        dengan.setTextColor(Color.BLACK);
                    }
                    if (acak.equals(soal[1])) {
                        seluruh.setTextColor(Color.BLACK);
                    }
                    if (acak.equals(soal[2])) {
                        angkasa.setTextColor(Color.BLACK);
                    }
                    if (acak.equals(soal[3])) {
                        raya.setTextColor(Color.BLACK);
                    }
                    if (acak.equals(soal[4])) {
                        memuji.setTextColor(Color.BLACK);
                    }
                    if (acak.equals(soal[5])) {
                        pahlawan.setTextColor(Color.BLACK);
                    }
                    if (acak.equals(soal[6])) {
                        negara.setTextColor(Color.BLACK);
                    }

                }

                public void onTick(long millisUntilFinished) {
                }

            }.start();

        }

    }

    /**
     * Same confirmation as the main menu. It returns false, so the key is not reported as
     * consumed.
     */
    @Override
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

        // Cancelling stops the time-up jump to PilihanLagu while the screen is hidden. Nulling the
        // field lets a second onStop skip the cancel.
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }

        // After this the pool cannot play again; onRestart replaces the screen rather than
        // continuing with it.
        sp.release();

        if (mp.isPlaying()) {
            mp.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the paused song; on first launch it runs right after onCreate has already
        // started it.
        mp.start();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Intent intent = new Intent(MengheningkanCipta1.this, PilihanLagu.class);


        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the song is released here; the sound pool is released in onStop.
        mp.release();
    }
}
