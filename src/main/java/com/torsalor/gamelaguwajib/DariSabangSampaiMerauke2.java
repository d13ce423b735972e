/*
 * Runs one timed round of a lyric fill-in game. On creation it starts a looping song, hides two
 * randomly chosen, distinct words from a six-word line behind empty input fields and shows the
 * other four as fixed text. Pressing the answer button checks all six fields against the line: a
 * full match plays a success sound and moves to DariSabangSampaiMerauke3, and anything else plays
 * an error sound and flashes the two blank fields red for two seconds. A 70-second countdown, the
 * back-key dialog and a restart of the activity all lead to PilihanLagu or out of the app. The
 * MediaPlayer, SoundPool and countdown created in onCreate are shared with the lifecycle methods
 * that pause, cancel and release them.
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

public class DariSabangSampaiMerauke2 extends Activity implements View.OnClickListener {
    /**
     * One view per word of soal, in the same order; onClick and onCreate pair index i of soal with
     * the i-th view, so that pairing must be kept.
     */
    TextView sambung,menyambung,menjadi,satu,itulah,indonesia;
    Button button_jawab;
    Random random = new Random();
    /**
     * Sound IDs returned by SoundPool.load, not counters; they are passed back to sp.play.
     */
    int salah,benar;
    /**
     * The line to complete. Its order is both the on-screen order and the answer key.
     */
    String[] soal = {"sambung","menyambung","menjadi","satu","itulah","indonesia"};
    /**
     * The two words hidden this round; after onCreate they always differ from each other.
     */
    String acak,acak2;
    MediaPlayer mp;
    SoundPool sp;
    private AlertDialog.Builder alertDialogBuilder;
    /**
     * Round countdown; set to null once cancelled in onStop, so it is cancelled only once.
     */
    CountDownTimer waitTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dari_sabang_sampai_merauke2);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Pool allowing at most two sounds at once on the music stream, the same stream the volume
        // keys were bound to on the line above.
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        salah = sp.load(this, R.raw.salah, 1);
        benar = sp.load(this, R.raw.benar, 1);
        mp = MediaPlayer.create(this, R.raw.dari_sabang_sampai_merauke);
        mp.setLooping(true);
        mp.setVolume(1, 1);
        mp.start();
        // Jumps 25000 ms into the track right after starting it, so playback continues from 25
        // seconds in.
        mp.seekTo(25000);

        sambung = (TextView) findViewById(R.id.sambung);
        menyambung = (TextView) findViewById(R.id.menyambung);
        menjadi = (TextView) findViewById(R.id.menjadi);
        satu = (TextView) findViewById(R.id.satu);
        itulah = (TextView) findViewById(R.id.itulah);
        indonesia = (TextView) findViewById(R.id.indonesia);

        // Draws two indexes uniformly from 0 to 5, and the loop below redraws the second until it
        // differs, so exactly two words become blanks. With six words each redraw repeats the
        // first with chance 1 in 6, so the loop usually ends at once.
        acak = soal[random.nextInt(soal.length)];
        acak2 = soal[random.nextInt(soal.length)];

        while(acak.equalsIgnoreCase(acak2)){
            acak2 = soal[random.nextInt(soal.length)];
        }
        // Same pattern for each of the six words. A hidden word gets an input look, is enabled and
        // shows a hint of underscores as long as the word (7 for sambung, 10 for menyambung), and
        // any other word is written into its view as text. The bitwise | evaluates both
        // comparisons, which has no side effect here.
        if(acak.equals(soal[0])|acak2.equals(soal[0])){
            sambung.setBackgroundResource(android.R.drawable.edit_text);
            sambung.setEnabled(true);
            sambung.setCursorVisible(true);
            sambung.setHint("_______");
        } else {
            sambung.setText(soal[0]);
        }
        if(acak.equals(soal[1])|acak2.equals(soal[1])){
            menyambung.setBackgroundResource(android.R.drawable.edit_text);
            menyambung.setEnabled(true);
            menyambung.setCursorVisible(true);
            menyambung.setHint("__________");
        } else {
            menyambung.setText(soal[1]);
        }
        if(acak.equals(soal[2])|acak2.equals(soal[2])){
            menjadi.setBackgroundResource(android.R.drawable.edit_text);
            menjadi.setEnabled(true);
            menjadi.setCursorVisible(true);
            menjadi.setHint("_______");
        } else {
            menjadi.setText(soal[2]);
        }
        if(acak.equals(soal[3])|acak2.equals(soal[3])){
            satu.setBackgroundResource(android.R.drawable.edit_text);
            satu.setEnabled(true);
            satu.setCursorVisible(true);
            satu.setHint("____");
        } else {
            satu.setText(soal[3]);
        }
        if(acak.equals(soal[4])|acak2.equals(soal[4])){
            itulah.setBackgroundResource(android.R.drawable.edit_text);
            itulah.setEnabled(true);
            itulah.setCursorVisible(true);
            itulah.setHint("______");
        } else {
            itulah.setText(soal[4]);
        }
        if(acak.equals(soal[5])|acak2.equals(soal[5])){
            indonesia.setBackgroundResource(android.R.drawable.edit_text);
            indonesia.setEnabled(true);
            indonesia.setCursorVisible(true);
            indonesia.setHint("_________");
        } else {
            indonesia.setText(soal[5]);
        }

        button_jawab = (Button) findViewById(R.id.Button_Jawab);
        button_jawab.setOnClickListener(this);
        // 70-second countdown ticking every second, each tick showing the whole seconds left. Text
        // turns yellow below 31000 ms (shown 30 and lower) and red below 11000 ms (shown 10 and
        // lower); the red check runs second, so it wins once both apply.
        waitTimer = new CountDownTimer(70000, 1000) {
            public void onTick(long millisUntilFinished) {
                TextView teks = (TextView) findViewById(R.id.waktu);
                teks.setText("waktu : " + millisUntilFinished / 1000);
                if (millisUntilFinished < 31000 ) {
                    ((TextView) findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
                }
                if (millisUntilFinished < 11000 ) {
                    ((TextView) findViewById(R.id.waktu)).setTextColor(Color.RED);
                }
            }
            // Time ran out: opens the song list and finishes this round.
            public void onFinish() {
                Intent m2 = new Intent(DariSabangSampaiMerauke2.this,PilihanLagu.class);
                startActivity(m2);
                finish();
            }
            };
        waitTimer.start();
    }
    public void onClick(View v) {
        // Reads all six fields, the four fixed ones included, so their text takes part in the
        // check as well.
        if(v == button_jawab){
            String jawab1,jawab2,jawab3,jawab4,jawab5,jawab6;
            jawab1 = sambung.getText().toString();
            jawab2 = menyambung.getText().toString();
            jawab3 = menjadi.getText().toString();
            jawab4 = satu.getText().toString();
            jawab5 = itulah.getText().toString();
            jawab6 = indonesia.getText().toString();
            // Right only when every field holds its own word, ignoring case. The shown fields
            // already do, so this asks that each blank holds the word hidden there.
            if(jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
                    jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
                    jawab5.equalsIgnoreCase(soal[4]) && jawab6.equalsIgnoreCase(soal[5])){
                    // Colors the two blanks green. Each blank holds exactly one of acak or acak2,
                    // and a fixed word never equals either, so only the two blank views change.
                    if(jawab1.equalsIgnoreCase(acak)){
                        sambung.setTextColor(Color.GREEN);
                    }
                    if(jawab2.equalsIgnoreCase(acak)){
                        menyambung.setTextColor(Color.GREEN);
                    }
                    if(jawab3.equalsIgnoreCase(acak)){
                        menjadi.setTextColor(Color.GREEN);
                    }
                    if(jawab4.equalsIgnoreCase(acak)){
                        satu.setTextColor(Color.GREEN);
                    }
                    if(jawab5.equalsIgnoreCase(acak)){
                        itulah.setTextColor(Color.GREEN);
                    }
                    if(jawab6.equalsIgnoreCase(acak)){
                        indonesia.setTextColor(Color.GREEN);
                    }
                    if(jawab1.equalsIgnoreCase(acak2)){
                        sambung.setTextColor(Color.GREEN);
                    }
                    if(jawab2.equalsIgnoreCase(acak2)){
                        menyambung.setTextColor(Color.GREEN);
                    }
                    if(jawab3.equalsIgnoreCase(acak2)){
                        menjadi.setTextColor(Color.GREEN);
                    }
                    if(jawab4.equalsIgnoreCase(acak2)){
                        satu.setTextColor(Color.GREEN);
                    }
                    if(jawab5.equalsIgnoreCase(acak2)){
                        itulah.setTextColor(Color.GREEN);
                    }
                    if(jawab6.equalsIgnoreCase(acak2)){
                        indonesia.setTextColor(Color.GREEN);
                    }
                    // Plays the success sound, then opens the next part and closes this one.
                    Intent m2 = new Intent(DariSabangSampaiMerauke2.this,DariSabangSampaiMerauke3.class);
                    sp.play(benar, (float) 1.0, (float) 1.0, 0, 0, (float) 1.0);
                    startActivity(m2);
                    finish();
                } else {
                    // Wrong answer: error sound, then both blank fields turn red, picked by acak
                    // and acak2 rather than by which one was wrong.
                    sp.play(salah, (float) 1.0, (float) 1.0, 0, 0, (float) 1.0);
                    if(acak.equals(soal[0])){
                        sambung.setTextColor(Color.RED);
                    }
                    if(acak.equals(soal[1])){
                        menyambung.setTextColor(Color.RED);
                    }
                    if(acak.equals(soal[2])){
                        menjadi.setTextColor(Color.RED);
                    }
                    if(acak.equals(soal[3])){
                        satu.setTextColor(Color.RED);
                    }
                    if(acak.equals(soal[4])){
                        itulah.setTextColor(Color.RED);
                    }
                    if(acak.equals(soal[5])){
                        indonesia.setTextColor(Color.RED);
                    }
                    if(acak2.equals(soal[0])){
                        sambung.setTextColor(Color.RED);
                    }
                    if(acak2.equals(soal[1])){
                        menyambung.setTextColor(Color.RED);
                    }
                    if(acak2.equals(soal[2])){
                        menjadi.setTextColor(Color.RED);
                    }
                    if(acak2.equals(soal[3])){
                        satu.setTextColor(Color.RED);
                    }
                    if(acak2.equals(soal[4])){
                        itulah.setTextColor(Color.RED);
                    }
                    if(acak2.equals(soal[5])){
                        indonesia.setTextColor(Color.RED);
                    }
                }
                // Runs on both outcomes: after 2 seconds the two blank fields go back to black.
                // Each press starts its own timer, so rapid presses queue several resets.
                new CountDownTimer(2000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        if(acak.equals(soal[0])){
                            sambung.setTextColor(Color.BLACK);
                        }
                        if(acak.equals(soal[1])){
                            menyambung.setTextColor(Color.BLACK);
                        }
                        if(acak.equals(soal[2])){
                            menjadi.setTextColor(Color.BLACK);
                        }
                        if(acak.equals(soal[3])){
                            satu.setTextColor(Color.BLACK);
                        }
                        if(acak.equals(soal[4])){
                            itulah.setTextColor(Color.BLACK);
                        }
                        if(acak.equals(soal[5])){
                            indonesia.setTextColor(Color.BLACK);
                        }
                        if(acak2.equals(soal[0])){
                            sambung.setTextColor(Color.BLACK);
                        }
                        if(acak2.equals(soal[1])){
                            menyambung.setTextColor(Color.BLACK);
                        }
                        if(acak2.equals(soal[2])){
                            menjadi.setTextColor(Color.BLACK);
                        }
                        if(acak2.equals(soal[3])){
                            satu.setTextColor(Color.BLACK);
                        }
                        if(acak2.equals(soal[4])){
                            itulah.setTextColor(Color.BLACK);
                        }
                        if(acak2.equals(soal[5])){
                            indonesia.setTextColor(Color.BLACK);
                        }
                    }
                }.start();

        }

    }
    /**
     * Back key opens a yes/no exit confirmation. The builder is created once and reused, and each
     * back press shows a new dialog from it. Returning false leaves the key event unhandled.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event){
        if( keyCode == KeyEvent.KEYCODE_BACK)
        {  if (alertDialogBuilder == null)
            alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder
                    .setMessage("Apakah Kamu Benar-Benar ingin keluar?")
                    .setCancelable(false)
                    .setPositiveButton("Ya",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            // "Ya" ends the whole process at once, not only this activity.
                            System.exit(0);
                        }
                    })
                    .setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int which) {
                            // "Tidak" only closes the dialog; the round and its countdown keep
                            // running.
                            dialog.cancel();
                        }
                    }).show();
        }
        return false;
    }

    /**
     * Pauses the song when the activity leaves the foreground; onResume starts it again from where
     * it stopped.
     */
    public void onPause() {
        super.onPause();
        if (mp.isPlaying()){
            mp.pause();
        }
    }

    /**
     * Cancels the countdown so it cannot fire onFinish while hidden, and frees the sound pool.
     */
    public void onStop()
    {
        super.onStop();
        if (waitTimer!=null )
        {
            waitTimer.cancel();
            waitTimer = null;
        }
        sp.release();
        if (mp.isPlaying()){
            mp.pause();
        }
    }
    public void onResume() {
        super.onResume();
        mp.start();
    }
    /**
     * Coming back after onStop does not resume the round. It sends the player to the song list and
     * finishes this activity, in line with onStop having cancelled the countdown and freed the
     * sound pool.
     */
    public void onRestart()
    {
        super.onRestart();
        Intent m1 = new Intent(this, PilihanLagu.class);
        startActivity(m1);
        finish();
    }

    /**
     * The song player is released only here, in the activity's last lifecycle call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mp.release();
    }
}
