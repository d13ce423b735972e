/*
 * Runs one fill-in-the-blank round for a song lyric. onCreate picks which words of soal become
 * blanks, plays the song on a loop starting 40 seconds in, and starts a 90-second countdown that
 * returns to PilihanLagu when it runs out. onClick checks all six word fields against soal: on
 * success it moves on to DariSabangSampaiMeraukeFinal, and otherwise it colours the blanks red for
 * two seconds. The fields acak to acak4, acakTanah and acakAirku are written once in onCreate, and
 * onClick reads them to find the blanks. onStop cancels the timer and releases the sound pool, so
 * onRestart leaves for PilihanLagu instead of resuming.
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

public class DariSabangSampaiMerauke4 extends Activity implements View.OnClickListener{
	Button button_jawab;
	TextView menjunjung,tanah,airku,tanah2,airku2,indonesia;
	CountDownTimer waitTimer;
	Random random = new Random();
	/**
	 * The answer words. The words at indices 1 and 2 each fill two fields (tanah/tanah2 and
	 * airku/airku2), while those at 0 and 3 fill one field each.
	 */
	String[] soal = {"menjunjung","tanah","airku","indonesia"};
	String acak;
	String acak2;
	String acak3;
	String acak4;
	/**
	 * A value of 1 makes tanah the blank and 2 makes tanah2 the blank; onClick and its reset timer
	 * read it to colour the right field.
	 */
	int acakTanah;
	/**
	 * Same meaning as acakTanah, but choosing between airku and airku2.
	 */
	int acakAirku;
	SoundPool sp;
	MediaPlayer mp;
	/**
	 * Sound IDs returned by sp.load, which are passed to sp.play for a wrong answer and a right
	 * answer.
	 */
	int salah;
	int benar;
	private AlertDialog.Builder alertDialogBuilder; 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);


		setContentView(R.layout.dari_sabang_sampai_merauke4);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// At most two effects play at once; both sounds are loaded here so they are ready before
		// the first answer.
		sp = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
		salah = sp.load(this,R.raw.salah,1);
		benar = sp.load(this,R.raw.benar,1);
		
		mp = MediaPlayer.create(this,R.raw.dari_sabang_sampai_merauke);
		mp.setLooping(true);
		mp.setVolume(1.0f, 1.0f);
		mp.start();		
		// Playback starts 40 000 ms into the track; when looping, it restarts from the beginning
		// of the track.
		mp.seekTo(40000);
		
		menjunjung = (TextView) findViewById(R.id.menjunjung);	
		tanah = (TextView) findViewById(R.id.tanah);
		airku = (TextView) findViewById(R.id.airku);

		tanah2 = (TextView) findViewById(R.id.tanah2);
		airku2 = (TextView) findViewById(R.id.airku2);

		indonesia = (TextView) findViewById(R.id.indonesia);


		// Four words are drawn, and any repeat is redrawn, so acak to acak4 are distinct entries
		// of soal. For example, if acak is "tanah" and acak2 also draws "tanah", acak2 is drawn
		// again until it gets another word such as "airku".
		acak = soal[random.nextInt(soal.length)];
		acak2 = soal[random.nextInt(soal.length)];
		while(acak2.equalsIgnoreCase(acak)){
			acak2 = soal[random.nextInt(soal.length)];}

		acak3 = soal[random.nextInt(soal.length)];
		// The non-short-circuit | evaluates every comparison; the loop repeats while the new pick
		// equals any earlier pick.
		while(acak3.equalsIgnoreCase(acak)|acak3.equalsIgnoreCase(acak2)){
			acak3 = soal[random.nextInt(soal.length)];}
		acak4 = soal[random.nextInt(soal.length)];
		while(acak4.equalsIgnoreCase(acak)|acak4.equalsIgnoreCase(acak2)|acak4.equalsIgnoreCase(acak3)){
			acak4 = soal[random.nextInt(soal.length)];}

		// When "tanah" is among the drawn words, one of its two fields is chosen at random as the
		// blank. The blank gets an edit-text background and is enabled for typing, and the other
		// field shows the word.
		if (acak.equals(soal[1])|acak2.equals(soal[1])|acak3.equals(soal[1])|acak4.equals(soal[1])){
			final int[] pilihanTanah = {1,2}; 
			acakTanah = pilihanTanah[random.nextInt(pilihanTanah.length)];
			if (acakTanah == 1){ 
				tanah.setBackgroundResource(android.R.drawable.edit_text);
				tanah.setEnabled(true);
				tanah.setCursorVisible(true);
				tanah.setHint("_____");
				tanah2.setText(soal[1]);

			}else if(acakTanah == 2){ 
				tanah2.setBackgroundResource(android.R.drawable.edit_text);
				tanah2.setEnabled(true);
				tanah2.setCursorVisible(true);
				tanah2.setHint("_____");
				tanah.setText(soal[1]);
			}
		}else { 
			tanah.setHint("_____");
			tanah2.setHint("_____");
			tanah.setText(soal[1]);
			tanah2.setText(soal[1]);}


		// Makes the same random choice for "airku" between airku and airku2 and stores it in
		// acakAirku.
		if (acak.equals(soal[2])|acak2.equals(soal[2])|acak3.equals(soal[2])|acak4.equals(soal[2])){
			final int[] pilihanAirku = {1,2}; 
			acakAirku = pilihanAirku[random.nextInt(pilihanAirku.length)];
			if (acakAirku == 1){ 
				airku.setBackgroundResource(android.R.drawable.edit_text);
				airku.setEnabled(true);
				airku.setCursorVisible(true);
				airku.setHint("_____");
				airku2.setText(soal[2]);
			}else if(acakAirku == 2){ 
				airku2.setBackgroundResource(android.R.drawable.edit_text);
				airku2.setEnabled(true);
				airku2.setCursorVisible(true);
				airku2.setHint("_____");
				airku.setText(soal[2]);}
		}else{ 
			airku.setHint("_____");
			airku2.setHint("_____");
			airku.setText(soal[2]);
			airku2.setText(soal[2]);}


		// menjunjung and indonesia have one field each, so a drawn word blanks that field;
		// otherwise the field is shown filled in.
		if (acak.equals(soal[0])|acak2.equals(soal[0])|acak3.equals(soal[0])|acak4.equals(soal[0])){
			menjunjung.setBackgroundResource(android.R.drawable.edit_text);
			menjunjung.setEnabled(true);
			menjunjung.setCursorVisible(true);
			menjunjung.setHint("__________");
		}else{menjunjung.setText(soal[0]);}

		if (acak.equals(soal[3])|acak2.equals(soal[3])|acak3.equals(soal[3])|acak4.equals(soal[3])){
			indonesia.setBackgroundResource(android.R.drawable.edit_text);
			indonesia.setEnabled(true);
			indonesia.setCursorVisible(true);
			indonesia.setHint("_________");
		}else{indonesia.setText(soal[3]);}

		button_jawab = (Button) findViewById(R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);

		// A 90-second countdown that ticks every second. The label shows whole seconds left by
		// integer division, so 45 999 ms shows 45.
		waitTimer = new CountDownTimer(90000, 1000) {
			public void onTick(long millisUntilFinished) {
				TextView teks = (TextView) findViewById(R.id.waktu);
				teks.setText("waktu : " + millisUntilFinished / 1000 );	
				// Below 31 000 ms (a label of 30 or less) the text turns yellow, and below 11 000
				// ms (a label of 10 or less) it turns red. The red check runs second, so red
				// overrides yellow.
				if(millisUntilFinished < 31000){
					((TextView)findViewById(R.id.waktu)).setTextColor(Color.YELLOW);	
				}
				if(millisUntilFinished < 11000){
					((TextView)findViewById(R.id.waktu)).setTextColor(Color.RED);	
				}
			}
			// When time runs out, the screen returns to PilihanLagu and finish() removes this
			// round from the back stack.
			public void onFinish() {
				Intent m2 = new Intent(DariSabangSampaiMerauke4.this,PilihanLagu.class);
				startActivity(m2);
				finish();}
		}.start();
	}
	public void onClick(View v) {

		if(v == button_jawab){
			// All six fields are read, including the filled ones, because the answer counts only
			// if every field matches its word.
			String jawab1 = menjunjung.getText().toString();
			String jawab2 = tanah.getText().toString();
			String jawab3 = airku.getText().toString();
			String jawab4 = tanah2.getText().toString();
			String jawab5 = airku2.getText().toString();
			String jawab6 = indonesia.getText().toString();


			// The comparison ignores case. tanah2 and airku2 must match the same words as tanah
			// and airku.
			if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
					jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[1]) &&
					jawab5.equalsIgnoreCase(soal[2]) && jawab6.equalsIgnoreCase(soal[3])){

				// Marks the blanks green. tanah and airku are chosen by the stored choice;
				// menjunjung and indonesia are chosen when their text equals one of the drawn
				// words.
				if(acakTanah == 1){ tanah.setTextColor(Color.GREEN);}
				if(acakTanah == 2){ tanah2.setTextColor(Color.GREEN);}
				if(acakAirku == 1){ airku.setTextColor(Color.GREEN);}
				if(acakAirku == 2){ airku2.setTextColor(Color.GREEN);}
				if(jawab1.equalsIgnoreCase(acak)){ menjunjung.setTextColor(Color.GREEN);}
				if(jawab6.equalsIgnoreCase(acak)){ indonesia.setTextColor(Color.GREEN);}	

				if(jawab1.equalsIgnoreCase(acak2)){ menjunjung.setTextColor(Color.GREEN);}
				if(jawab6.equalsIgnoreCase(acak2)){ indonesia.setTextColor(Color.GREEN);}	

				if(jawab1.equalsIgnoreCase(acak3)){ menjunjung.setTextColor(Color.GREEN);}
				if(jawab6.equalsIgnoreCase(acak3)){ indonesia.setTextColor(Color.GREEN);}

				if(jawab1.equalsIgnoreCase(acak4)){ menjunjung.setTextColor(Color.GREEN);}
				if(jawab6.equalsIgnoreCase(acak4)){ indonesia.setTextColor(Color.GREEN);}

				// Plays the correct-answer sound and opens the final screen; finish() keeps this
				// round off the back stack.
				Intent m2 = new Intent(this,DariSabangSampaiMeraukeFinal.class);
				sp.play(benar, 1, 1, 0, 0, 1);	
				startActivity(m2);
				finish();

			}else{			
				// For a wrong answer, the error sound plays and every blank turns red, with each
				// drawn word checked against each field. Blanks that were typed correctly turn red
				// too, because the verdict covers the whole round.
				sp.play(salah, 1, 1, 0, 0, 1);	

				if(acak.equals(soal[1])){		
					if (acakTanah == 1){ tanah.setTextColor(Color.RED);}
					if (acakTanah == 2){ tanah2.setTextColor(Color.RED);}
				}
				if(acak.equals(soal[2])){		
					if (acakAirku == 1){ airku.setTextColor(Color.RED);}
					if (acakAirku == 2){ airku2.setTextColor(Color.RED);}
				}
				if(acak.equals(soal[0])){menjunjung.setTextColor(Color.RED);}
				if(acak.equals(soal[3])){indonesia.setTextColor(Color.RED);}
				if(acak2.equals(soal[1])){		
					if (acakTanah == 1){ tanah.setTextColor(Color.RED);}
					if (acakTanah == 2){ tanah2.setTextColor(Color.RED);}
				}
				if(acak2.equals(soal[2])){		
					if (acakAirku == 1){ airku.setTextColor(Color.RED);	}
					if (acakAirku == 2){ airku2.setTextColor(Color.RED);}
				}

				if(acak2.equals(soal[0])){menjunjung.setTextColor(Color.RED);}
				if(acak2.equals(soal[3])){indonesia.setTextColor(Color.RED);}



				if(acak3.equals(soal[1])){		
					if (acakTanah == 1){ tanah.setTextColor(Color.RED);}
					if (acakTanah == 2){ tanah2.setTextColor(Color.RED);}
				}
				if(acak3.equals(soal[2])){		
					if (acakAirku == 1){ airku.setTextColor(Color.RED);}
					if (acakAirku == 2){ airku2.setTextColor(Color.RED);}
				}

				if(acak3.equals(soal[0])){menjunjung.setTextColor(Color.RED);}
				if(acak3.equals(soal[3])){indonesia.setTextColor(Color.RED);}

				if(acak4.equals(soal[1])){	
					if (acakTanah == 1){ tanah.setTextColor(Color.RED);}
					if (acakTanah == 2){ tanah2.setTextColor(Color.RED);}
				}

				if(acak4.equals(soal[2])){		
					if (acakAirku == 1){ airku.setTextColor(Color.RED);}
					if (acakAirku == 2){ airku2.setTextColor(Color.RED);}
				}
				if(acak4.equals(soal[0])){menjunjung.setTextColor(Color.RED);}
				if(acak4.equals(soal[3])){indonesia.setTextColor(Color.RED);}

			} 
			// Runs after either branch: two seconds later it sets the blanks back to black using
			// the same per-word checks. This timer is not stored, so onStop does not cancel it.
			new CountDownTimer(2000, 1000) {
				public void onTick(long millisUntilFinished) {}
				public void onFinish() {

					if(acak.equals(soal[1])){		
						if (acakTanah == 1){ tanah.setTextColor(Color.BLACK);}
						if (acakTanah == 2){ tanah2.setTextColor(Color.BLACK);}
					}
					if(acak.equals(soal[2])){		
						if (acakAirku == 1){ airku.setTextColor(Color.BLACK);}
						if (acakAirku == 2){ airku2.setTextColor(Color.BLACK);}
					}
					if(acak.equals(soal[0])){menjunjung.setTextColor(Color.BLACK);}
					if(acak.equals(soal[3])){indonesia.setTextColor(Color.BLACK);} 


					if(acak2.equals(soal[1])){		
						if (acakTanah == 1){ tanah.setTextColor(Color.BLACK);}
						if (acakTanah == 2){ tanah2.setTextColor(Color.BLACK);}
					}
					if(acak2.equals(soal[2])){		
						if (acakAirku == 1){ airku.setTextColor(Color.BLACK);}
						if (acakAirku == 2){ airku2.setTextColor(Color.BLACK);}}
					if(acak2.equals(soal[0])){menjunjung.setTextColor(Color.BLACK);}
					if(acak2.equals(soal[3])){indonesia.setTextColor(Color.BLACK);}


					if(acak3.equals(soal[1])){		
						if (acakTanah == 1){ tanah.setTextColor(Color.BLACK);}
						if (acakTanah == 2){ tanah2.setTextColor(Color.BLACK);}}
					if(acak3.equals(soal[2])){		
						if (acakAirku == 1){ airku.setTextColor(Color.BLACK);}
						if (acakAirku == 2){ airku2.setTextColor(Color.BLACK);}}
					if(acak3.equals(soal[0])){menjunjung.setTextColor(Color.BLACK);}
					if(acak3.equals(soal[3])){indonesia.setTextColor(Color.BLACK);}


					if(acak4.equals(soal[1])){		
						if (acakTanah == 1){ tanah.setTextColor(Color.BLACK);}
						if (acakTanah == 2){ tanah2.setTextColor(Color.BLACK);}}
					if(acak4.equals(soal[2])){		
						if (acakAirku == 1){ airku.setTextColor(Color.BLACK);}
						if (acakAirku == 2){ airku2.setTextColor(Color.BLACK);}}
					if(acak4.equals(soal[0])){menjunjung.setTextColor(Color.BLACK);}
					if(acak4.equals(soal[3])){indonesia.setTextColor(Color.BLACK);}}
			}.start();
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key asks for confirmation: "Ya" ends the whole process with System.exit(0), and
		// "Tidak" closes the dialog. The builder is created on the first press and reused after
		// that.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (alertDialogBuilder == null) {
				alertDialogBuilder = new AlertDialog.Builder(this);
			}

			alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
			.setCancelable(false)
			.setPositiveButton("Ya",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					System.exit(0);
				}
			}).setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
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
		// Pauses only if the song is playing; onResume then continues from the paused position.
		if(mp.isPlaying()){ mp.pause();}
	}
	@Override
	public void onStop() {
		// Cancelling the countdown stops onFinish from opening PilihanLagu while this screen is
		// stopped. The sound pool is released below and is not recreated here.
		if (waitTimer != null) {
			waitTimer.cancel();
			waitTimer = null;
			}
		super.onStop();
		sp.release();
		if(mp.isPlaying()){mp.pause();}
	}
	@Override
	public void onResume() {
		super.onResume();
		mp.start();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// After onStop the timer is gone and the sound pool is released, so the round is abandoned
		// and PilihanLagu opens instead.
		Intent m1 = new Intent(this,PilihanLagu.class);
		startActivity(m1);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player created in onCreate is freed only here.
		mp.release();
	}
}
