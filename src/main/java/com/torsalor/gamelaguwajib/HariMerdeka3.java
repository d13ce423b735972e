/*
 * Runs one fill-in-the-blank round for a song lyric. onCreate picks three different words from the
 * nine-word soal list, turns the views for those words into editable blanks and fills every other
 * view with its word, while a looping song plays and an 80-second countdown runs. Pressing the
 * answer button compares all ten views with their expected words. A full match plays the right
 * sound and moves on to HariMerdeka4; otherwise the blanks flash red for two seconds. The
 * countdown running out, or coming back to the screen after it was stopped, sends the player to
 * PilihanLagu, and the lifecycle methods pause and release the shared player, sound pool and
 * timer.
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

public class HariMerdeka3 extends Activity implements View.OnClickListener {
	/**
	 * Created on the first back press and reused for every later press.
	 */
	private AlertDialog.Builder alertDialogBuilder;
	/**
	 * The running 80-second countdown. onStop cancels it and sets it to null so that it is
	 * cancelled only once.
	 */
	CountDownTimer waitTimer;
	Button button_jawab;
	/**
	 * salah and benar hold the sound ids returned by SoundPool.load, not the sound data, and
	 * onClick passes them to play.
	 */
	int salah;
	int benar;
	SoundPool soundPool;
	MediaPlayer mediaPlayer;

	Random random = new Random();
	/**
	 * Nine words in lyric order. Index 1 belongs to two views, merdeka and merdeka2, so the layout
	 * has ten word views for nine entries.
	 */
	String[] soal = { "sekali","merdeka","tetap","selama","hayat","masih","di","kandung","badan"};
	/**
	 * acak, acak2 and acak3 are the three distinct words hidden this round. Each later step finds
	 * the matching view by comparing them with soal entries.
	 */
	String acak;
	String acak2;
	String acak3;
	
	/**
	 * Set to 1 or 2 to pick which merdeka view is the blank when soal[1] is hidden. It stays 0
	 * otherwise, so every merdeka colour change in onClick is skipped.
	 */
	int acakMerdeka;
	
	TextView sekali;
	TextView merdeka;
	TextView tetap;
	TextView merdeka2;
	TextView selama;
	TextView hayat;
	TextView masih;
	TextView di;
	TextView kandung;
	TextView badan;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.hari_merdeka3);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// At most two streams play at once, which covers the right and wrong sounds.
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		salah = soundPool.load(this, R.raw.salah, 1);
		benar = soundPool.load(this, R.raw.benar, 1);
		
		mediaPlayer = MediaPlayer.create(this, R.raw.hari_merdeka  );
		mediaPlayer.setLooping(true);
		mediaPlayer.setVolume(1, 1);
		mediaPlayer.start();
		// Jumps 30000 ms into the track right after playback starts.
		mediaPlayer.seekTo(30000);
		
		sekali = (TextView) findViewById(R.id.sekali);
		merdeka = (TextView) findViewById(R.id.merdeka);
		tetap = (TextView) findViewById(R.id.tetap);
		merdeka2 = (TextView) findViewById(R.id.merdeka2);
		selama = (TextView) findViewById(R.id.selama);
		hayat = (TextView) findViewById(R.id.hayat);
		masih = (TextView) findViewById(R.id.masih);
		di = (TextView) findViewById(R.id.di);
		kandung = (TextView) findViewById(R.id.kandung);
		badan = (TextView) findViewById(R.id.badan);
		
		// Three different words are drawn by redrawing on a clash. With nine words, each draw of
		// acak2 clashes with chance 1/9 and each draw of acak3 with chance 2/9, so the loops end
		// quickly.
		acak = soal[random.nextInt(soal.length)];
		acak2 = soal[random.nextInt(soal.length)];
		while (acak.equalsIgnoreCase(acak2)) {
			acak2 = soal[random.nextInt(soal.length)];
		}

		acak3 = soal[random.nextInt(soal.length)];
		while (acak3.equalsIgnoreCase(acak)| acak3.equalsIgnoreCase(acak2)) {
			acak3 = soal[random.nextInt(soal.length)];
		}
		// merdeka is one list entry but two views. When it is hidden, a coin flip blanks just one
		// of them and the other shows the word; when it is not hidden, both show it.
		if (acak.equals(soal[1]) | acak2.equals(soal[1]) | acak3.equals(soal[1])) {
			int[] pilihanMerdeka = { 1, 2};
			acakMerdeka = pilihanMerdeka[random.nextInt(pilihanMerdeka.length)];

			if (acakMerdeka == 1) {
				merdeka.setBackgroundResource(android.R.drawable.edit_text);
				merdeka.setEnabled(true);
				merdeka.setCursorVisible(true);
				merdeka.setHint("_______");
				merdeka2.setText(soal[1]);
			} else if (acakMerdeka == 2) {
				merdeka2.setBackgroundResource(android.R.drawable.edit_text);
				merdeka2.setEnabled(true);
				merdeka2.setCursorVisible(true);
				merdeka2.setHint("_______");
				merdeka.setText(soal[1]);
			}
		} else {
			merdeka.setHint("_______");
			merdeka2.setHint("_______");
			merdeka.setText(soal[1]);
			merdeka2.setText(soal[1]);
		}

		// Each remaining word follows the same rule. If it is hidden, its view becomes an enabled
		// blank with an edit-text background and an underscore hint; otherwise the view shows the
		// word itself, so onClick finds the correct text already in place.
		if (acak.equals(soal[0]) | acak2.equals(soal[0]) | acak3.equals(soal[0])) {
			sekali.setBackgroundResource(android.R.drawable.edit_text);
			sekali.setEnabled(true);
			sekali.setCursorVisible(true);
			sekali.setHint("______");
		} else {
			sekali.setText(soal[0]);
		}
		
		if (acak.equals(soal[2]) | acak2.equals(soal[2]) | acak3.equals(soal[2])  ) {
			tetap.setBackgroundResource(android.R.drawable.edit_text);
			tetap.setEnabled(true);
			tetap.setCursorVisible(true);
			tetap.setHint("_____");
		} else {
			tetap.setText(soal[2]);
		}
		
		if (acak.equals(soal[3]) | acak2.equals(soal[3])| acak3.equals(soal[3]) ) {
			selama.setBackgroundResource(android.R.drawable.edit_text);
			selama.setEnabled(true);
			selama.setCursorVisible(true);
			selama.setHint("______");
		} else {
			selama.setText(soal[3]);
		}
		if (acak.equals(soal[4]) | acak2.equals(soal[4])| acak3.equals(soal[4]) ) {
			hayat.setBackgroundResource(android.R.drawable.edit_text);
			hayat.setEnabled(true);
			hayat.setCursorVisible(true);
			hayat.setHint("_____");
		} else {
			hayat.setText(soal[4]);
		}
		if (acak.equals(soal[5]) | acak2.equals(soal[5])| acak3.equals(soal[5]) ) {
			masih.setBackgroundResource(android.R.drawable.edit_text);
			masih.setEnabled(true);
			masih.setCursorVisible(true);
			masih.setHint("_____");
		} else {
			masih.setText(soal[5]);
		}
		if (acak.equals(soal[6]) | acak2.equals(soal[6])| acak3.equals(soal[6]) ) {
			di.setBackgroundResource(android.R.drawable.edit_text);
			di.setEnabled( true);
			di.setCursorVisible(true);
			di.setHint("__");
		} else {
			di.setText(soal[6]);
		}
		if (acak.equals(soal[7]) | acak2.equals(soal[7])| acak3.equals(soal[7]) ) {
			kandung.setBackgroundResource(android.R.drawable.edit_text);
			kandung.setEnabled(true);
			kandung.setCursorVisible(true);
			kandung.setHint("_______");
		} else {
			kandung.setText(soal[7]);
		}
		if (acak.equals(soal[8]) | acak2.equals(soal[8])| acak3.equals(soal[8]) ) {
			badan.setBackgroundResource(android.R.drawable.edit_text);
			badan.setEnabled(true);
			badan.setCursorVisible(true);
			badan.setHint("_____");
		} else {
			badan.setText(soal[8]);
		}
		
		button_jawab = (Button) findViewById(R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);

		// Ticks once a second, and the label shows whole seconds left, e.g. 79500 ms displays as
		// 79.
		waitTimer = new CountDownTimer(80000, 1000) {

			public void onTick(long millisUntilFinished) {

				TextView teks = (TextView) findViewById(R.id.waktu);
				teks.setText("waktu : " + millisUntilFinished / 1000);
				
				// Both checks run on every tick, so below 11000 ms yellow is set and then replaced
				// by red. At 25000 ms the label is yellow; at 9000 ms it is red.
				if (millisUntilFinished < 31000) {
					((TextView) findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
				}
				if (millisUntilFinished < 11000) {
					((TextView) findViewById(R.id.waktu)).setTextColor(Color.RED);
				}
			}

			@Override
			public void onFinish() {
				// Running out of time ends the round without a result and returns to the song
				// list.
				Intent m2 = new Intent(HariMerdeka3.this, PilihanLagu.class);
				startActivity(m2);
				finish();
			}
		}.start();
	}

	@Override
	public void onClick(View view) {
		if (view == button_jawab) {
		
			String jawab1 = sekali.getText().toString();
			String jawab2 = merdeka.getText().toString();
			String jawab3 = tetap.getText().toString();
			String jawab4 = merdeka2.getText().toString();
			String jawab5 = selama.getText().toString();
			String jawab6 = hayat.getText().toString();
			String jawab7 = masih.getText().toString();
			String jawab8 = di.getText().toString();
			String jawab9 = kandung.getText().toString();
			String jawab10 = badan.getText().toString();
			

			// each of the three hidden words must have been typed into its own blank
			if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
					jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[1]) &&
					jawab5.equalsIgnoreCase(soal[3]) && jawab6.equalsIgnoreCase(soal[4]) &&
					jawab7.equalsIgnoreCase(soal[5]) && jawab8.equalsIgnoreCase(soal[6]) &&
					jawab9.equalsIgnoreCase(soal[7]) && jawab10.equalsIgnoreCase(soal[8])){
								
				// With every answer correct, each jawab equals its own list word, so a view turns
				// green exactly when its word is acak, acak2 or acak3. The merdeka views are left
				// out of those checks and handled through acakMerdeka instead.
				if (acakMerdeka == 1) {merdeka.setTextColor(Color.GREEN);}
				if (acakMerdeka == 2) {merdeka2.setTextColor(Color.GREEN);}
				if (jawab1.equalsIgnoreCase(acak)){sekali.setTextColor(Color.GREEN);}
				if (jawab3.equalsIgnoreCase(acak)){tetap.setTextColor(Color.GREEN);}
				if (jawab5.equalsIgnoreCase(acak)){selama.setTextColor(Color.GREEN);}
				if (jawab6.equalsIgnoreCase(acak)){hayat.setTextColor(Color.GREEN);}
				if (jawab7.equalsIgnoreCase(acak)){masih.setTextColor(Color.GREEN);}
				if (jawab8.equalsIgnoreCase(acak)){di.setTextColor(Color.GREEN);}
				if (jawab9.equalsIgnoreCase(acak)){kandung.setTextColor(Color.GREEN);}
				if (jawab10.equalsIgnoreCase(acak)){badan.setTextColor(Color.GREEN);}
				

				if (jawab1.equalsIgnoreCase(acak2)){sekali.setTextColor(Color.GREEN);}
				if (jawab3.equalsIgnoreCase(acak2)){tetap.setTextColor(Color.GREEN);}
				if (jawab5.equalsIgnoreCase(acak2)){selama.setTextColor(Color.GREEN);}
				if (jawab6.equalsIgnoreCase(acak2)){hayat.setTextColor(Color.GREEN);}
				if (jawab7.equalsIgnoreCase(acak2)){masih.setTextColor(Color.GREEN);}
				if (jawab8.equalsIgnoreCase(acak2)){di.setTextColor(Color.GREEN);}
				if (jawab9.equalsIgnoreCase(acak2)){kandung.setTextColor(Color.GREEN);}
				if (jawab10.equalsIgnoreCase(acak2)){badan.setTextColor(Color.GREEN);}

				if (jawab1.equalsIgnoreCase(acak3)){sekali.setTextColor(Color.GREEN);}
				if (jawab3.equalsIgnoreCase(acak3)){tetap.setTextColor(Color.GREEN);}
				if (jawab5.equalsIgnoreCase(acak3)){selama.setTextColor(Color.GREEN);}
				if (jawab6.equalsIgnoreCase(acak3)){hayat.setTextColor(Color.GREEN);}
				if (jawab7.equalsIgnoreCase(acak3)){masih.setTextColor(Color.GREEN);}
				if (jawab8.equalsIgnoreCase(acak3)){di.setTextColor(Color.GREEN);}
				if (jawab9.equalsIgnoreCase(acak3)){kandung.setTextColor(Color.GREEN);}
				if (jawab10.equalsIgnoreCase(acak3)){badan.setTextColor(Color.GREEN);}
				
				
				// The right sound plays on the shared pool, then HariMerdeka4 starts and this
				// screen finishes.
				Intent m2 = new Intent(HariMerdeka3.this, HariMerdeka4.class);
				soundPool.play(benar, 1, 1, 0, 0, 1.0f);
				startActivity(m2);
				finish();
			} else {
				// Every hidden blank turns red, not only the wrong ones, because the colours are
				// chosen from the hidden words rather than from what was typed.
				soundPool.play(salah, 1, 1, 0, 0, 1.0f);
				if (acak.equals(soal[1])){
					if (acakMerdeka == 1) {merdeka.setTextColor(Color.RED);}
					if (acakMerdeka == 2) {merdeka2.setTextColor(Color.RED);}
				}
				if (acak.equals(soal[0])){sekali.setTextColor(Color.RED);}
				if (acak.equals(soal[2])){tetap.setTextColor(Color.RED);}
				if (acak.equals(soal[3])){selama.setTextColor(Color.RED);}
				if (acak.equals(soal[4])){hayat.setTextColor(Color.RED);}
				if (acak.equals(soal[5])){masih.setTextColor(Color.RED);}
				if (acak.equals(soal[6])){di.setTextColor(Color.RED);}
				if (acak.equals(soal[7])){kandung.setTextColor(Color.RED);}
				if (acak.equals(soal[8])){badan.setTextColor(Color.RED);}
				
				if (acak2.equals(soal[1])){
					if (acakMerdeka == 1) {merdeka.setTextColor(Color.RED);}
					if (acakMerdeka == 2) {merdeka2.setTextColor(Color.RED);}
				}
				if (acak2.equals(soal[0])){sekali.setTextColor(Color.RED);}
				if (acak2.equals(soal[2])){tetap.setTextColor(Color.RED);}
				if (acak2.equals(soal[3])){selama.setTextColor(Color.RED);}
				if (acak2.equals(soal[4])){hayat.setTextColor(Color.RED);}
				if (acak2.equals(soal[5])){masih.setTextColor(Color.RED);}
				if (acak2.equals(soal[6])){di.setTextColor(Color.RED);}
				if (acak2.equals(soal[7])){kandung.setTextColor(Color.RED);}
				if (acak2.equals(soal[8])){badan.setTextColor(Color.RED);}
						
				if (acak3.equals(soal[1])){
					if (acakMerdeka == 1) {merdeka.setTextColor(Color.RED);}
					if (acakMerdeka == 2) {merdeka2.setTextColor(Color.RED);}
				}
				if (acak3.equals(soal[0])){sekali.setTextColor(Color.RED);}
				if (acak3.equals(soal[2])){tetap.setTextColor(Color.RED);}
				if (acak3.equals(soal[3])){selama.setTextColor(Color.RED);}
				if (acak3.equals(soal[4])){hayat.setTextColor(Color.RED);}
				if (acak3.equals(soal[5])){masih.setTextColor(Color.RED);}
				if (acak3.equals(soal[6])){di.setTextColor(Color.RED);}
				if (acak3.equals(soal[7])){kandung.setTextColor(Color.RED);}
				if (acak3.equals(soal[8])){badan.setTextColor(Color.RED);}			
  }
			
			// Runs after either branch. After two seconds the hidden blanks go back to black,
			// undoing the red, so the player can try again until the countdown ends.
			new CountDownTimer (2000,1000){

				public void onTick(long millisUntilFinished) {}

				@Override
				public void onFinish() {
					
					if (acak.equals(soal[1])){
						if (acakMerdeka == 1) {merdeka.setTextColor(Color.BLACK);}
						if (acakMerdeka == 2) {merdeka2.setTextColor(Color.BLACK);}
					}
						if (acak.equals(soal[0])){sekali.setTextColor(Color.BLACK);}
						if (acak.equals(soal[2])){tetap.setTextColor(Color.BLACK);}
						if (acak.equals(soal[3])){selama.setTextColor(Color.BLACK);}
						if (acak.equals(soal[4])){hayat.setTextColor(Color.BLACK);}
						if (acak.equals(soal[5])){masih.setTextColor(Color.BLACK);}
						if (acak.equals(soal[6])){di.setTextColor(Color.BLACK);}
						if (acak.equals(soal[7])){kandung.setTextColor(Color.BLACK);}
						if (acak.equals(soal[8])){badan.setTextColor(Color.BLACK);}	
						
						if (acak2.equals(soal[1])){
					if (acakMerdeka == 1) {merdeka.setTextColor(Color.BLACK);}
					if (acakMerdeka == 2) {merdeka2.setTextColor(Color.BLACK);}
						}
					if (acak2.equals(soal[0])){sekali.setTextColor(Color.BLACK);}
					if (acak2.equals(soal[2])){tetap.setTextColor(Color.BLACK);}
					if (acak2.equals(soal[3])){selama.setTextColor(Color.BLACK);}
					if (acak2.equals(soal[4])){hayat.setTextColor(Color.BLACK);}
					if (acak2.equals(soal[5])){masih.setTextColor(Color.BLACK);}
					if (acak2.equals(soal[6])){di.setTextColor(Color.BLACK);}
					if (acak2.equals(soal[7])){kandung.setTextColor(Color.BLACK);}
					if (acak2.equals(soal[8])){badan.setTextColor(Color.BLACK);}	
										
					if (acak3.equals(soal[1])){
					if (acakMerdeka == 1) {merdeka.setTextColor(Color.BLACK);}
					if (acakMerdeka == 2) {merdeka2.setTextColor(Color.BLACK);}
				}
					if (acak3.equals(soal[0])){sekali.setTextColor(Color.BLACK);}
					if (acak3.equals(soal[2])){tetap.setTextColor(Color.BLACK);}
					if (acak3.equals(soal[3])){selama.setTextColor(Color.BLACK);}
					if (acak3.equals(soal[4])){hayat.setTextColor(Color.BLACK);}
					if (acak3.equals(soal[5])){masih.setTextColor(Color.BLACK);}
					if (acak3.equals(soal[6])){di.setTextColor(Color.BLACK);}
					if (acak3.equals(soal[7])){kandung.setTextColor(Color.BLACK);}
					if (acak3.equals(soal[8])){badan.setTextColor(Color.BLACK);}
			}
		}.start();
	}
}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only the back key is handled. On each press the builder is given the same message and
		// buttons again, and show builds a new dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (alertDialogBuilder == null) {
				alertDialogBuilder = new AlertDialog.Builder(this);
			}
			alertDialogBuilder
					.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
					.setCancelable(false)
					.setPositiveButton("Ya",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									// Ya ends the whole process, not just this activity.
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
		// Returns false for every key, the back key included, so the event is reported as not
		// handled.
		return false;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Music pauses whenever the screen leaves the foreground, and onResume starts it again
		// from the same position.
		if(mediaPlayer.isPlaying()){
			mediaPlayer.pause();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Cancelling the countdown keeps its onFinish from opening the song list while the screen
		// is stopped. The null check skips cancelling a second time on a later onStop.
		if (waitTimer != null) {
			waitTimer.cancel();
			waitTimer = null;
		}
		// The sound pool is released here rather than in onDestroy. onRestart leaves this screen
		// for the song list, so the pool and timer are not used again after a stop.
		soundPool.release();
		if(mediaPlayer.isPlaying()){
			mediaPlayer.pause();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Also runs right after onCreate, where the player is already playing, and start keeps it
		// going.
		mediaPlayer.start();
	}
	
	// returning to this screen sends the player back to the song list
	@Override
	public void onRestart() {
		super.onRestart();
		Intent m1 = new Intent(this, PilihanLagu.class);
		startActivity(m1);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player made in onCreate is released only here; onPause and onStop only pause it.
		mediaPlayer.release();
	}
}
