/*
 * Runs one round of a lyric fill-in game: onCreate picks two different words from soal, turns the
 * fields holding them into blanks and fills every other field with its word, then starts the music
 * and a 70-second countdown. Words that appear twice in the line (hari, merdeka, bangsa) have two
 * fields, and a random flag per word records which copy was blanked. onClick reads those flags
 * together with acak and acak2 to decide which fields to colour. A fully correct answer opens
 * HariMerdeka3, a wrong one marks the blanks red for two seconds, and running out of time returns
 * to PilihanLagu.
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

public class HariMerdeka2 extends Activity implements View.OnClickListener {
	MediaPlayer mediaPlayer;
	SoundPool soundPool;
    private AlertDialog.Builder alertDialogBuilder;
	CountDownTimer waitTimer;
	Random random = new Random();
	/**
	 * The indexes are fixed and used by number in onCreate and onClick: 0, 1 and 4 each have two
	 * fields on screen, the others one, so reordering the array breaks both methods.
	 */
	String[] soal = {"hari","merdeka","nusa","dan","bangsa","lahirnya","indonesia"};
	/**
	 * The two words blanked this round; the loop in onCreate keeps them different.
	 */
	String acak,acak2;
	/**
	 * salah and benar hold SoundPool sound IDs, not counts. acakHari, acakMerdeka and acakBangsa
	 * are 1 or 2 for the copy that was blanked and stay 0 when that word was not picked, so
	 * onClick's colour tests skip it.
	 */
	int salah,benar,acakHari,acakMerdeka,acakBangsa;
	TextView hari,merdeka,nusa,dan,bangsa,hari2,lahirnya,bangsa2,indonesia,merdeka2;
	Button button_jawab;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.hari_merdeka2);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Allows at most two sounds at once on the music stream, the same stream the volume keys
        // were just tied to.
        soundPool = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
        // load returns the sound ID at once while loading continues in the background, and the ID
        // is what play takes later.
        salah = soundPool.load(this, R.raw.salah,1);
        benar = soundPool.load(this, R.raw.benar,1);
    	mediaPlayer = MediaPlayer.create(this, R.raw.hari_merdeka);
    	mediaPlayer.setLooping(true);
    	mediaPlayer.setVolume(1, 1);
    	mediaPlayer.start();
    	// Playback starts 22 seconds into the track; later loops start again from the beginning.
    	mediaPlayer.seekTo(22000);
    	hari = (TextView) findViewById(R.id.hari);
    	merdeka = (TextView) findViewById(R.id.merdeka);
    	nusa = (TextView) findViewById(R.id.nusa);
    	dan = (TextView) findViewById(R.id.dan);
    	bangsa = (TextView) findViewById(R.id.bangsa);
    	hari2 = (TextView) findViewById(R.id.hari2);
    	lahirnya = (TextView) findViewById(R.id.lahirnya);
    	bangsa2 = (TextView) findViewById(R.id.bangsa2);
    	indonesia = (TextView) findViewById(R.id.indonesia);
    	merdeka2 = (TextView) findViewById(R.id.merdeka2);
    	acak = soal[random.nextInt(soal.length)];
    	// For example, if acak is "dan" and acak2 also comes out "dan", acak2 is drawn again, each
    	// redraw repeating with a chance of 1 in 7.
    	acak2 = soal[random.nextInt(soal.length)];
    	while(acak.equalsIgnoreCase(acak2)){
    		acak2 = soal[random.nextInt(soal.length)];
    	}
    	// The single | evaluates both sides but gives the same result as ||. A blank gets the
    	// edit-text background, is enabled and shows one underscore per letter, while its twin
    	// shows the word; if hari was not picked, both copies show it.
    	if(acak.equals(soal[0]) | acak2.equals(soal[0])){
    		int[] pilihanHari = {1,2};
            acakHari = pilihanHari[random.nextInt(pilihanHari.length)];
            if(acakHari==1){
            	hari.setBackgroundResource(android.R.drawable.edit_text);
            	hari.setEnabled(true);
            	hari.setCursorVisible(true);
            	hari.setHint("____");
            	hari2.setText(soal[0]);
            }else if(acakHari==2){
            	hari2.setBackgroundResource(android.R.drawable.edit_text);
            	hari2.setEnabled(true);
            	hari2.setCursorVisible(true);
            	hari2.setHint("____");
            	hari.setText(soal[0]);
            }
    	}else{
    		hari.setHint("____");
        	hari2.setHint("____");
        	hari.setText(soal[0]);
        	hari2.setText(soal[0]);
    	}
    	if(acak.equals(soal[1]) | acak2.equals(soal[1])){
    		int[] pilihanMerdeka = {1,2};
    		acakMerdeka = pilihanMerdeka[random.nextInt(pilihanMerdeka.length)];
            if(acakMerdeka==1){
            	merdeka.setBackgroundResource(android.R.drawable.edit_text);
            	merdeka.setEnabled(true);
            	merdeka.setCursorVisible(true);
            	merdeka.setHint("_______");
            	merdeka2.setText(soal[1]);
            }else if(acakMerdeka==2){
            	merdeka2.setBackgroundResource(android.R.drawable.edit_text);
            	merdeka2.setEnabled(true);
            	merdeka2.setCursorVisible(true);
            	merdeka2.setHint("_______");
            	merdeka.setText(soal[1]);
            }
    	}else{
    		merdeka.setHint("_______");
        	merdeka2.setHint("_______");
        	merdeka.setText(soal[1]);
        	merdeka2.setText(soal[1]);
    	}
    	if(acak.equals(soal[4]) | acak2.equals(soal[4])){
    		int[] pilihanBangsa = {1,2};
    		acakBangsa = pilihanBangsa[random.nextInt(pilihanBangsa.length)];
            if(acakBangsa==1){
            	bangsa.setBackgroundResource(android.R.drawable.edit_text);
            	bangsa.setEnabled(true);
            	bangsa.setCursorVisible(true);
            	bangsa.setHint("______");
            	bangsa2.setText(soal[4]);
            }else if(acakBangsa==2){
            	bangsa2.setBackgroundResource(android.R.drawable.edit_text);
            	bangsa2.setEnabled(true);
            	bangsa2.setCursorVisible(true);
            	bangsa2.setHint("______");
            	bangsa.setText(soal[4]);
            }
    	}else{
    		bangsa.setHint("______");
        	bangsa2.setHint("______");
        	bangsa.setText(soal[4]);
        	bangsa2.setText(soal[4]);
    	}
    	// Words with only one field need no copy choice: picked means blank, otherwise the word is
    	// filled in.
    	if(acak.equals(soal[2]) | acak2.equals(soal[2])){
    		nusa.setBackgroundResource(android.R.drawable.edit_text);
        	nusa.setEnabled(true);
        	nusa.setCursorVisible(true);
        	nusa.setHint("____");
    	}else{
        	nusa.setText(soal[2]);
    	}
    	if(acak.equals(soal[3]) | acak2.equals(soal[3])){
    		dan.setBackgroundResource(android.R.drawable.edit_text);
        	dan.setEnabled(true);
        	dan.setCursorVisible(true);
        	dan.setHint("___");
    	}else{
         	dan.setText(soal[3]);
    	}
    	if(acak.equals(soal[5]) | acak2.equals(soal[5])){
    		lahirnya.setBackgroundResource(android.R.drawable.edit_text);
        	lahirnya.setEnabled(true);
        	lahirnya.setCursorVisible(true);
        	lahirnya.setHint("________");
    	}else{
        	lahirnya.setText(soal[5]);
    	}
    	if(acak.equals(soal[6]) | acak2.equals(soal[6])){
    		indonesia.setBackgroundResource(android.R.drawable.edit_text);
        	indonesia.setEnabled(true);
        	indonesia.setCursorVisible(true);
        	indonesia.setHint("_________");
    	}else{
        	indonesia.setText(soal[6]);
    	}
		button_jawab = (Button) findViewById(R.id.Button_Jawab);
    	button_jawab.setOnClickListener(this);
    	// 70000 ms counted down in one-second ticks, with the label showing whole seconds left. At
    	// 30500 ms it shows 30 and is already yellow because that is under 31000; under 11000 it
    	// turns red.
    	waitTimer = new CountDownTimer(70000, 1000) {
			public void onTick(long millisUntilFinished) {
				TextView teks = (TextView) findViewById(R.id.waktu);
				teks.setText("waktu : " + millisUntilFinished / 1000);
				if(millisUntilFinished<31000){
					((TextView)findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
				}
				if(millisUntilFinished<11000){
					((TextView)findViewById(R.id.waktu)).setTextColor(Color.RED);
				}
			}

			public void onFinish() {
				// When time runs out the round ends without an answer, and finish removes it from
				// the back stack.
				Intent intent = new Intent(HariMerdeka2.this, PilihanLagu.class);
				startActivity(intent);
				finish();
			}
		}.start();
	}
	@Override
	public void onClick(View v) {
		if(v==button_jawab){
			// All ten fields are read, the filled-in ones too, so the check below covers the whole
			// line.
			String jawab1= hari.getText().toString();
			String jawab2 = merdeka.getText().toString();
			String jawab3 = nusa.getText().toString();
			String jawab4 = dan.getText().toString();
			String jawab5 = bangsa.getText().toString();
			String jawab6= hari2.getText().toString();
			String jawab7 = lahirnya.getText().toString();
			String jawab8 = bangsa2.getText().toString();
			String jawab9 = indonesia.getText().toString();
			String jawab10 = merdeka2.getText().toString();
			// Right only when every field holds its own word, ignoring case. The shown fields
			// already do, so this asks that each blank holds the word hidden there.
			if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
					jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
					jawab5.equalsIgnoreCase(soal[4]) && jawab6.equalsIgnoreCase(soal[0]) &&
					jawab7.equalsIgnoreCase(soal[5]) && jawab8.equalsIgnoreCase(soal[4]) &&
					jawab9.equalsIgnoreCase(soal[6]) && jawab10.equalsIgnoreCase(soal[1])) {
        		// Only blanks turn green. For a repeated word the flag picks the copy, and a flag
        		// of 0 matches neither test. A one-field word turns green when its text equals
        		// acak or acak2, which after the full check holds only for a field that was
        		// blanked.
        		if(acakHari==1){
        			hari.setTextColor(Color.GREEN);
        		}if(acakHari==2){
        			hari2.setTextColor(Color.GREEN);
        		}if(acakMerdeka==1){
        			merdeka.setTextColor(Color.GREEN);
        		}if(acakMerdeka==2){
        			merdeka2.setTextColor(Color.GREEN);
        		}if(acakBangsa==1){
        			bangsa.setTextColor(Color.GREEN);
        		}if(acakBangsa==2){
        			bangsa2.setTextColor(Color.GREEN);
        		}if(jawab3.equalsIgnoreCase(acak)){
        			nusa.setTextColor(Color.GREEN);
        		}if(jawab4.equalsIgnoreCase(acak)){
        			dan.setTextColor(Color.GREEN);
        		}if(jawab7.equalsIgnoreCase(acak)){
        			lahirnya.setTextColor(Color.GREEN);
        		}if(jawab9.equalsIgnoreCase(acak)){
        			indonesia.setTextColor(Color.GREEN);
        		}if(jawab3.equalsIgnoreCase(acak2)){
        			nusa.setTextColor(Color.GREEN);
        		}if(jawab4.equalsIgnoreCase(acak2)){
        			dan.setTextColor(Color.GREEN);
        		}if(jawab7.equalsIgnoreCase(acak2)){
        			lahirnya.setTextColor(Color.GREEN);
        		}if(jawab9.equalsIgnoreCase(acak2)){
        			indonesia.setTextColor(Color.GREEN);
        		}
        		// The success sound is played as HariMerdeka3 opens, and finish keeps back from
        		// returning to the solved round.
        		Intent i = new Intent(HariMerdeka2.this, HariMerdeka3.class);
        		soundPool.play(benar, 1,1,0,0,1);
        		startActivity(i);
        		finish();
        	}else{
				// Every blank turns red, including one whose own answer was right, because only
				// the combined check is known here. The acak pass and the acak2 pass each mark one
				// blank.
				soundPool.play(salah, 1,1,0,0,1);
        		if(acak.equals(soal[0])){
        			if(acakHari==1){
						hari.setTextColor(Color.RED);
        			}if(acakHari==2){
						hari2.setTextColor(Color.RED);
        			}
        		}if(acak.equals(soal[1])){
        			if(acakMerdeka==1){
						merdeka.setTextColor(Color.RED);
        			}if(acakMerdeka==2){
						merdeka2.setTextColor(Color.RED);
        			}
        		}if(acak.equals(soal[4])){
        			if(acakBangsa==1){
						bangsa.setTextColor(Color.RED);
        			}if(acakBangsa==2){
						bangsa2.setTextColor(Color.RED);
        			}
        		}if(acak.equals(soal[2])){
					nusa.setTextColor(Color.RED);
        		}if(acak.equals(soal[3])){
					dan.setTextColor(Color.RED);
        		}if(acak.equals(soal[5])){
					lahirnya.setTextColor(Color.RED);
        		}if(acak.equals(soal[6])){
					indonesia.setTextColor(Color.RED);
        		}if(acak2.equals(soal[0])){
        			if(acakHari==1){
						hari.setTextColor(Color.RED);
        			}if(acakHari==2){
						hari2.setTextColor(Color.RED);
        			}
        		}if(acak2.equals(soal[1])){
        			if(acakMerdeka==1){
						merdeka.setTextColor(Color.RED);
        			}if(acakMerdeka==2){
						merdeka2.setTextColor(Color.RED);
        			}
        		}if(acak2.equals(soal[4])){
        			if(acakBangsa==1){
						bangsa.setTextColor(Color.RED);
        			}if(acakBangsa==2){
						bangsa2.setTextColor(Color.RED);
        			}
        		}if(acak2.equals(soal[2])){
					nusa.setTextColor(Color.RED);
        		}if(acak2.equals(soal[3])){
					dan.setTextColor(Color.RED);
        		}if(acak2.equals(soal[5])){
					lahirnya.setTextColor(Color.RED);
        		}if(acak2.equals(soal[6])){
					indonesia.setTextColor(Color.RED);
        		}
        	}
			// resets the answer fields' text colour after two seconds
			new CountDownTimer(2000, 1000){
				public void onTick(long millisUntilFinished) {

				}

				// Sets black on exactly the blanks the wrong-answer branch can colour, using the
				// same acak, acak2 and flag tests. It also runs after a correct answer, because
				// the timer starts in both cases.
				public void onFinish() {
            		if(acak.equals(soal[0])){
            			if(acakHari==1){
    						hari.setTextColor(Color.BLACK);
            			}if(acakHari==2){
    						hari2.setTextColor(Color.BLACK);
            			}
            		}if(acak.equals(soal[1])){
            			if(acakMerdeka==1){
    						merdeka.setTextColor(Color.BLACK);
            			}if(acakMerdeka==2){
    						merdeka2.setTextColor(Color.BLACK);
            			}
            		}if(acak.equals(soal[4])){
            			if(acakBangsa==1){
    						bangsa.setTextColor(Color.BLACK);
            			}if(acakBangsa==2){
    						bangsa2.setTextColor(Color.BLACK);
            			}
            		}if(acak.equals(soal[2])){
    					nusa.setTextColor(Color.BLACK);
            		}if(acak.equals(soal[3])){
    					dan.setTextColor(Color.BLACK);
            		}if(acak.equals(soal[5])){
    					lahirnya.setTextColor(Color.BLACK);
            		}if(acak.equals(soal[6])){
    					indonesia.setTextColor(Color.BLACK);
            		}if(acak2.equals(soal[0])){
            			if(acakHari==1){
    						hari.setTextColor(Color.BLACK);
            			}if(acakHari==2){
    						hari2.setTextColor(Color.BLACK);
            			}
            		}if(acak2.equals(soal[1])){
            			if(acakMerdeka==1){
    						merdeka.setTextColor(Color.BLACK);
            			}if(acakMerdeka==2){
    						merdeka2.setTextColor(Color.BLACK);
            			}
            		}if(acak2.equals(soal[4])){
            			if(acakBangsa==1){
    						bangsa.setTextColor(Color.BLACK);
            			}if(acakBangsa==2){
    						bangsa2.setTextColor(Color.BLACK);
            			}
            		}if(acak2.equals(soal[2])){
    					nusa.setTextColor(Color.BLACK);
            		}if(acak2.equals(soal[3])){
    					dan.setTextColor(Color.BLACK);
            		}if(acak2.equals(soal[5])){
    					lahirnya.setTextColor(Color.BLACK);
            		}if(acak2.equals(soal[6])){
    					indonesia.setTextColor(Color.BLACK);
            		}
            	}
			}.start();
		}
	}
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
    	// The back key asks for confirmation. The builder is created once and reused, and its
    	// message and buttons are set again on every press.
    	if(keyCode == KeyEvent.KEYCODE_BACK){
            if (alertDialogBuilder == null) {
                 alertDialogBuilder = new AlertDialog.Builder(this);
            }
            alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
                         .setCancelable(false)
                         .setPositiveButton("Ya",
                           new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface dialog, int id) {
                        	   // Ends the whole process, not just this activity.
                        	   System.exit(0);
                           }
                         })
                         .setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
                           public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                               }
                         }).show();	
    	}
    	// Reports the key as unhandled; super.onKeyUp is not called, so back is handled only
    	// through the dialog above.
    	return false;
    }
	@Override
	public void onPause() {
		super.onPause();
		// Pauses only a playing player; onResume starts it again.
		if(mediaPlayer.isPlaying()){
			mediaPlayer.pause();
		}
	}
	@Override
	public void onStop() {
		super.onStop();
		// Cancelling keeps onFinish from opening PilihanLagu while stopped. Setting the field to
		// null makes a later onStop skip the cancel.
		if(waitTimer!=null){
			waitTimer.cancel();
			waitTimer = null;
		}
		// The sound IDs in salah and benar cannot be played after this; onRestart leaves the
		// activity instead of using them.
		soundPool.release();
		if(mediaPlayer.isPlaying()){
			mediaPlayer.pause();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Also runs right after onCreate, when the player is already playing, and resumes it after
		// onPause.
		mediaPlayer.start();
	}
	@Override
	public void onRestart() {
		super.onRestart();
		// Coming back after onStop does not continue the round, since the timer was cancelled and
		// the sound pool released; the user is sent to PilihanLagu instead.
		Intent i = new Intent(this,PilihanLagu.class);
		startActivity(i);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player is released only here, because onPause and onStop only pause it.
		mediaPlayer.release();
	}
}
