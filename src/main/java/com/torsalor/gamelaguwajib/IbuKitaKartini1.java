/*
 * A fill-in-the-blank lyric game: onCreate picks one of the eight words in soal at random, turns
 * the matching TextView into an editable blank, and fills every other view with its own word. It
 * also starts looping background music and a 60-second countdown that returns to PilihanLagu when
 * time runs out. onClick compares the typed text with the chosen word, ignoring case: a match
 * colors it green, plays the benar sound and opens IbuKitaKartini2, otherwise it colors it red and
 * plays salah. The lifecycle methods pause the music, drop the timer and SoundPool on stop, and
 * send any restart back to PilihanLagu.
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

public class IbuKitaKartini1 extends Activity implements View.OnClickListener {
		Button button_jawab;
		TextView ibu,kita,kartini,putri,putri2,sejati,indonesia,harum,namanya;
		// Deklarasi timer
		CountDownTimer waitTimer;
		// Deklarasi dialog keluar
		private AlertDialog.Builder alertDialogBuilder;
		// Deklarasi suara
		MediaPlayer mp;
		SoundPool sp;
		/**
		 * benar and salah hold the sound IDs returned by SoundPool.load, which onClick passes to
		 * sp.play; they are not counters.
		 */
		int benar;
		int salah;
		// Deklarasi .random
		Random random = new Random();
		/**
		 * The index order matters, because onCreate and onClick refer to words by index; soal[3]
		 * is the word shown twice, in both putri and putri2.
		 */
		String[] soal = { "ibu", "kita", "kartini", "putri", "sejati",
				"indonesia", "harum","namanya" };
		String acak;
		/**
		 * Set to 1 or 2 only when acak is soal[3]; otherwise it keeps its default 0, so every
		 * acakPutri check in onClick matches nothing.
		 */
		int acakPutri;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.ibu_kita_kartini);
			// -- SOUND --
			// jadikan kontrol volume ke stream musik
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			// Up to two streams, so the correct and wrong sounds can overlap.
			sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
			salah = sp.load(this, R.raw.salah, 1);
			benar = sp.load(this, R.raw.benar, 1);

			mp = MediaPlayer.create(this, R.raw.ibu_kita_kartini); // nama
																		// music
			mp.setLooping(true); // Set looping
			mp.setVolume(1F, 1F); // Set Volume
			mp.start(); // Mulai

			ibu = (TextView) findViewById(R.id.ibu);
			kita = (TextView) findViewById(R.id.kita);
			kartini = (TextView) findViewById(R.id.kartini);
			putri = (TextView) findViewById(R.id.putri);
			sejati = (TextView) findViewById(R.id.sejati);
			putri2 = (TextView) findViewById(R.id.putri2);
			indonesia = (TextView) findViewById(R.id.indonesia);
			harum = (TextView) findViewById(R.id.harum);
			namanya = (TextView) findViewById(R.id.namanya);
			
			// For example, nextInt(8) returning 2 picks "kartini", so only the kartini view
			// becomes editable, with a seven-underscore hint.
			acak = soal[random.nextInt(soal.length)];
			// Because this word sits in two views, a second random draw picks which one becomes
			// the blank, and the other gets the word as fixed text.
			if (acak.equals(soal[3])){
			int[] pilihanPutri = {1,2};
			acakPutri=pilihanPutri[random.nextInt(pilihanPutri.length)];
				if(acakPutri==1){
					putri.setBackgroundResource(android.R.drawable.edit_text);
					putri.setEnabled(true);
					putri.setCursorVisible(true);
					putri.setHint("_____");
					putri2.setText(soal[3]);
				}
				else
				{
					putri2.setBackgroundResource(android.R.drawable.edit_text);
					putri2.setEnabled(true);
					putri2.setCursorVisible(true);
					putri2.setHint("_____");
					putri.setText(soal[3]);
				}
			}
			else
			{
				// When putri is not the target, both views get the word as text, so their hints
				// stay hidden behind it.
				putri.setHint("_____");
				putri2.setHint("_____");
				putri.setText(soal[3]);
				putri2.setText(soal[3]);
			}

			// Each block below makes its view editable only when it holds the target word,
			// otherwise it writes the fixed word; each hint has one underscore per letter, e.g.
			// "___" for "ibu".
			if (acak.equals(soal[0])){
				ibu.setBackgroundResource(android.R.drawable.edit_text);
				ibu.setEnabled(true);
				ibu.setCursorVisible(true);
				ibu.setHint("___");
			}
			else {
				ibu.setText(soal[0]);
			}

			if (acak.equals(soal[1])){
				kita.setBackgroundResource(android.R.drawable.edit_text);
				kita.setEnabled(true);
				kita.setCursorVisible(true);
				kita.setHint("____");
			}
			else {
				kita.setText(soal[1]);
			}

			if (acak.equals(soal[2])){
				kartini.setBackgroundResource(android.R.drawable.edit_text);
				kartini.setEnabled(true);
				kartini.setCursorVisible(true);
				kartini.setHint("_______");
			}
			else {
				kartini.setText(soal[2]);
			}

			if (acak.equals(soal[4])){
				sejati.setBackgroundResource(android.R.drawable.edit_text);
				sejati.setEnabled(true);
				sejati.setCursorVisible(true);
				sejati.setHint("______");
			}
			else {
				sejati.setText(soal[4]);
			}

			if (acak.equals(soal[5])){
				indonesia.setBackgroundResource(android.R.drawable.edit_text);
				indonesia.setEnabled(true);
				indonesia.setCursorVisible(true);
				indonesia.setHint("_________");
			}
			else {
				indonesia.setText(soal[5]);
			}
			
			if (acak.equals(soal[6])){
				harum.setBackgroundResource(android.R.drawable.edit_text);
				harum.setEnabled(true);
				harum.setCursorVisible(true);
				harum.setHint("_____");
			}
			else {
				harum.setText(soal[6]);
			}

			if (acak.equals(soal[7])){
				namanya.setBackgroundResource(android.R.drawable.edit_text);
				namanya.setEnabled(true);
				namanya.setCursorVisible(true);
				namanya.setHint("_______");
			}
			else {
				namanya.setText(soal[7]);
			}
			
			button_jawab = (Button) findViewById(R.id.Button_Jawab);
			button_jawab.setOnClickListener(this);

			// Runs 60000 ms with a tick every 1000 ms; the shown seconds use integer division, so
			// 59999 ms shows 59. The text turns yellow below 31000 ms (shown as 30) and red below
			// 11000 ms (shown as 10).
			waitTimer = new CountDownTimer(60000, 1000) // adjust the milli seconds here
			{
				public void onTick(long millisUntilFinished) {
					TextView teks = (TextView) findViewById(R.id.waktu);
					teks.setText("waktu : " + millisUntilFinished / 1000);
					if (millisUntilFinished < 31000) {
						((TextView) findViewById(R.id.waktu))
								.setTextColor(Color.YELLOW);
					}
					if (millisUntilFinished < 11000) {
						((TextView) findViewById(R.id.waktu))
								.setTextColor(Color.RED);
					}
				}

				public void onFinish() {
					Intent m2 = new Intent(IbuKitaKartini1.this,
							PilihanLagu.class);
					startActivity(m2);
					finish();
				}
			}.start();
		}

		public void onClick(View v) {
			if (v == button_jawab) {
				String jawab1 = ibu.getText().toString();
				String jawab2 = kita.getText().toString();
				String jawab3 = kartini.getText().toString();
				String jawab4 = putri.getText().toString();
				String jawab5 = sejati.getText().toString();
				String jawab6 = putri2.getText().toString();
				String jawab7 = indonesia.getText().toString();
				String jawab8 = harum.getText().toString();
				String jawab9 = namanya.getText().toString();

				// & binds tighter than |, so this reads as (jawab4 and jawab6 both match) or any
				// other view matches. Only the blank can match, since the other views hold their
				// own distinct words. Example: acak "putri" with acakPutri 1 means putri2 already
				// holds "putri", so the pair holds once the user types putri into putri.
				if (jawab4.equalsIgnoreCase(acak) & jawab6.equalsIgnoreCase(acak) | jawab1.equalsIgnoreCase(acak) | 
						jawab2.equalsIgnoreCase(acak) | jawab3.equalsIgnoreCase(acak) | jawab5.equalsIgnoreCase(acak) |
						jawab7.equalsIgnoreCase(acak) | jawab8.equalsIgnoreCase(acak) | jawab9.equalsIgnoreCase(acak)) {
					// acakPutri still holds the value drawn in onCreate, so only the putri view
					// that was the blank turns green.
					if(acakPutri==1){
						putri.setTextColor(Color.GREEN);
					}
					if(acakPutri==2){
						putri2.setTextColor(Color.GREEN);
					}
					if (jawab1.equalsIgnoreCase(acak)) {
						ibu.setTextColor(Color.GREEN);
					}
					if (jawab2.equalsIgnoreCase(acak)) {
						kita.setTextColor(Color.GREEN);
					}
					if (jawab3.equalsIgnoreCase(acak)) {
						kartini.setTextColor(Color.GREEN);
					}
					if (jawab5.equalsIgnoreCase(acak)) {
						sejati.setTextColor(Color.GREEN);
					}
					if (jawab7.equalsIgnoreCase(acak)) {
						indonesia.setTextColor(Color.GREEN);
					}
					if (jawab8.equalsIgnoreCase(acak)) {
						harum.setTextColor(Color.GREEN);
					}
					if (jawab9.equalsIgnoreCase(acak)) {
						namanya.setTextColor(Color.GREEN);
					}
					
					// The next verse screen replaces this one on a correct answer.
					Intent m2 = new Intent(this, IbuKitaKartini2.class);
					sp.play(benar, 1, 1, 0, 0, 1);
					startActivity(m2);
					finish();
				} else {
					// On a wrong answer the activity stays open, so the user can edit the blank
					// and press the button again.
					sp.play(salah, 1, 1, 0, 0, 1);
					if (acak.equals(soal[3])){
						if(acakPutri==1){
						putri.setTextColor(Color.RED);
						}
						if(acakPutri==2){
							putri2.setTextColor(Color.RED);
						}
					}
					if (acak.equals(soal[0])){
						ibu.setTextColor(Color.RED);
					}
					if (acak.equals(soal[1])){
						kita.setTextColor(Color.RED);
					}
					if (acak.equals(soal[2])){
						kartini.setTextColor(Color.RED);
					}
					if (acak.equals(soal[4])){
						sejati.setTextColor(Color.RED);
					}
					if (acak.equals(soal[5])){
						indonesia.setTextColor(Color.RED);
					}
					if (acak.equals(soal[6])){
						harum.setTextColor(Color.RED);
					}
					if (acak.equals(soal[7])){
						namanya.setTextColor(Color.RED);
					}
						
				}

				// After 2000 ms the blank's text color goes back to black, for both a correct and
				// a wrong answer, so the red mark shows only briefly.
				new CountDownTimer(2000, 1000) // adjust the milli seconds here
				{
					public void onTick(long millisUntilFinished) {
					}
					public void onFinish() {
						if (acak.equals(soal[3])){
							if(acakPutri==1){
							putri.setTextColor(Color.BLACK);
							}
							if(acakPutri==2){
								putri2.setTextColor(Color.BLACK);
							}
						}
						if (acak.equals(soal[0])){
							ibu.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[1])){
							kita.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[2])){
							kartini.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[4])){
							sejati.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[5])){
							indonesia.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[6])){
							harum.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[7])){
							namanya.setTextColor(Color.BLACK);
						}
					}
				}.start();
			}
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			// ketika tombol back ditekan
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// The builder is created once and reused; each back press sets the message and
				// buttons again and shows a new dialog.
				if (alertDialogBuilder == null) {
					alertDialogBuilder = new AlertDialog.Builder(this);
				}
				alertDialogBuilder
						.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
						.setCancelable(false)
						.setPositiveButton("Ya",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										// Ends the whole process, not just this activity.
										System.exit(0);
									}
								})
						.setNegativeButton("Tidak",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.cancel();
									}
								}).show();
			}
			// Returns false for every key, including back, so the event is reported as not
			// handled.
			return false;

		}

		@Override
		public void onPause() {
			super.onPause();
			if (mp.isPlaying())
				mp.pause();
		}

		@Override
		public void onStop() {
			super.onStop();
			// Nulling the reference makes a second onStop skip the cancel; the timer is not
			// rebuilt, because onRestart leaves this screen.
			if (waitTimer != null) {
				waitTimer.cancel();
				waitTimer = null;
			}
			// The SoundPool is released on every stop and never recreated here, since a restart
			// finishes the activity.
			sp.release();
			if (mp.isPlaying())
				mp.pause();
		}

		@Override
		public void onResume() {
			super.onResume();
			// Also runs right after onCreate, where mp has already started; it resumes the music
			// paused in onPause.
			mp.start();
		}

		@Override
		public void onRestart() {
			super.onRestart();
			// A stopped puzzle is not resumed: the timer and sounds were dropped in onStop, so the
			// user returns to the song list instead.
			Intent m1 = new Intent(this, PilihanLagu.class);
			startActivity(m1);
			finish();
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// The only place the MediaPlayer is released; onPause and onStop only pause it.
			mp.release();
		}
}
