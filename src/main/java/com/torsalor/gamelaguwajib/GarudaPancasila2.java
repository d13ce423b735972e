/*
 * Runs a timed fill-in round over five words: two of them are hidden at random and must be typed
 * back, while looping music plays and 70 seconds count down. onCreate picks the two words, turns
 * their fields into editable blanks and fills the other three with text. onClick checks all five
 * fields, plays a right or wrong sound, and on success moves on to GarudaPancasila3. The fields
 * acak and acak2 are set once in onCreate and decide which fields onClick colours and resets. The
 * lifecycle methods pause and release the media, and coming back after a stop sends the player to
 * PilihanLagu.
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

public class GarudaPancasila2 extends Activity implements View.OnClickListener  {

	
	private AlertDialog.Builder alertDialogBuilder;
	Button button_jawab;
	TextView patriot, proklamasi, sedia, berkorban, untukmu;
	Random random = new Random();
	/**
	 * Expected word for each field in fixed order, index 0 for patriot through index 4 for
	 * untukmu; both the blanking and the answer check rely on this order.
	 */
	String[] soal = { "patriot", "proklamasi", "sedia", "berkorban", "untukmu" };
	/**
	 * The two words blanked this round; onClick and its reset timer read them, so they must be set
	 * before any click.
	 */
	String acak, acak2;
	CountDownTimer waitTimer;
	MediaPlayer mp;
	SoundPool sp;
	/**
	 * Sound IDs returned by SoundPool.load, later passed to sp.play.
	 */
	int salah, benar;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.garuda_pancasila2);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// At most two sounds can play at once on the music stream, which is also the stream the
		// volume keys control.
		sp=new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		salah=sp.load(this, R.raw.salah, 1);
		benar=sp.load(this, R.raw.benar, 1);
		mp = MediaPlayer.create(this, R.raw.garuda_pancasila);
		mp.setLooping(true);
		mp.setVolume(1f, 1f);
		mp.start();
		// Playback jumps to 14000 ms right after starting.
		mp.seekTo(14000);
		
		
		patriot = (TextView) findViewById(R.id.patriot);
		proklamasi = (TextView) findViewById(R.id.proklamasi);
		sedia = (TextView) findViewById(R.id.sedia);
		berkorban = (TextView) findViewById(R.id.berkorban);
		untukmu = (TextView) findViewById(R.id.untukmu);
		
		// pick two different words to blank out
		acak = soal[random.nextInt(soal.length)];
		// Each redraw matches acak with chance 1 in 5, so the loop ends quickly; for example acak
		// "sedia" and draws "sedia" then "patriot" leave those two as blanks.
		acak2 = soal[random.nextInt(soal.length)];
		
		while (acak.equalsIgnoreCase(acak2)) {
			acak2 = soal[random.nextInt(soal.length)];
		}
		
		// Each of the five blocks checks one index, so exactly two fields become enabled blanks
		// with an underscore hint and the other three show their own word.
		if (acak.equals(soal[0]) | acak2.equals(soal[0])) {
			patriot.setBackgroundResource(android.R.drawable.edit_text);
			patriot.setEnabled(true);
			patriot.setCursorVisible(true);
			patriot.setHint("_______");
		} else {
			patriot.setText(soal[0]);
		}
		if (acak.equals(soal[1]) | acak2.equals(soal[1])) {
			proklamasi.setBackgroundResource(android.R.drawable.edit_text);
			proklamasi.setEnabled(true);
			proklamasi.setCursorVisible(true);
			proklamasi.setHint("__________");
		} else {
			proklamasi.setText(soal[1]);
		}
		if (acak.equals(soal[2]) | acak2.equals(soal[2])) {
			sedia.setBackgroundResource(android.R.drawable.edit_text);
			sedia.setEnabled(true);
			sedia.setCursorVisible(true);
			sedia.setHint("_____");
		} else {
			sedia.setText(soal[2]);
		}
		if (acak.equals(soal[3]) | acak2.equals(soal[3])) {
			berkorban.setBackgroundResource(android.R.drawable.edit_text);
			berkorban.setEnabled(true);
			berkorban.setCursorVisible(true);
			berkorban.setHint("_________");
		} else {
			berkorban.setText(soal[3]);
		}
		if (acak.equals(soal[4]) | acak2.equals(soal[4])) {
			untukmu.setBackgroundResource(android.R.drawable.edit_text);
			untukmu.setEnabled(true);
			untukmu.setCursorVisible(true);
			untukmu.setHint("_______");
		} else {
			untukmu.setText(soal[4]);
		}

		
		button_jawab = (Button) findViewById(R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);
		// The round lasts 70000 ms with a tick each second; onTick shows whole seconds left, so
		// 45500 ms reads "waktu : 45".
		waitTimer = new CountDownTimer(70000, 1000) {

			public void onTick(long millisUntilFinished) {
				TextView teks = (TextView) GarudaPancasila2.this
						.findViewById(R.id.waktu);
				teks.setText("waktu : " + millisUntilFinished / 1000);
				if (millisUntilFinished < 31000) {
					((TextView) GarudaPancasila2.this.findViewById(R.id.waktu))
							.setTextColor(Color.YELLOW);
				}
				// Both checks run on every tick, so below 11000 ms red is set after yellow and
				// stays.
				if (millisUntilFinished < 11000) {
					((TextView) GarudaPancasila2.this.findViewById(R.id.waktu))
							.setTextColor(Color.RED);
				}
			}

			// When time runs out the round is dropped and the player returns to PilihanLagu.
			public void onFinish() {
				Intent intent = new Intent(GarudaPancasila2.this, PilihanLagu.class);
				startActivity(intent);
				finish();
			}

		}.start();

	}

	/**
	 * Only the answer button is handled; any other view passed in does nothing.
	 */
	public void onClick(View v) {
		if (v == button_jawab) {
			String jawab1 = patriot.getText().toString();
			String jawab2 = proklamasi.getText().toString();
			String jawab3 = sedia.getText().toString();
			String jawab4 = berkorban.getText().toString();
			String jawab5 = untukmu.getText().toString();

			// Right only when every field holds its own word, ignoring case. The shown fields
			// already do, so this asks that each blank holds the word hidden there.
			if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
					jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
					jawab5.equalsIgnoreCase(soal[4])) {

				
				// Only fields whose text equals a blanked word turn green.
				if (jawab1.equalsIgnoreCase(acak)) {
					patriot.setTextColor(Color.GREEN);

				}
				if (jawab2.equalsIgnoreCase(acak)) {
					proklamasi.setTextColor(Color.GREEN);
				} 
				if (jawab3.equalsIgnoreCase(acak)) {
					sedia.setTextColor(Color.GREEN);
				} 
				if (jawab4.equalsIgnoreCase(acak)) {
					berkorban.setTextColor(Color.GREEN);
				} 
				if (jawab5.equalsIgnoreCase(acak)) {
					untukmu.setTextColor(Color.GREEN);
				}
				if (jawab1.equalsIgnoreCase(acak2)) {
					patriot.setTextColor(Color.GREEN);
				}
				if (jawab2.equalsIgnoreCase(acak2)) {
					proklamasi.setTextColor(Color.GREEN);
				}
				if (jawab3.equalsIgnoreCase(acak2)) {
					sedia.setTextColor(Color.GREEN);
				}
				if (jawab4.equalsIgnoreCase(acak2)) {
					berkorban.setTextColor(Color.GREEN);
				}
				if (jawab5.equalsIgnoreCase(acak2)) {
					untukmu.setTextColor(Color.GREEN);
				}

				
				// The right sound is started before finish, so it can still be heard over the next
				// activity.
				Intent intent = new Intent(this, GarudaPancasila3.class);
				sp.play(benar, 1, 1, 0, 0, 1);
				startActivity(intent);
				finish();
			} else {
				
				// On a wrong answer both blanks turn red, whatever was typed in them, while the
				// three filled fields keep their colour.
				sp.play(salah, 1,1, 0, 0, 1);

				if (acak.equals(soal[0])) {
					patriot.setTextColor(Color.RED);
				}
				if (acak.equals(soal[1])) {
					proklamasi.setTextColor(Color.RED);
				}
				if (acak.equals(soal[2])) {
					sedia.setTextColor(Color.RED);
				}
				if (acak.equals(soal[3])) {
					berkorban.setTextColor(Color.RED);
				}
				if (acak.equals(soal[4])) {
					untukmu.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[0])) {
					patriot.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[1])) {
					proklamasi.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[2])) {
					sedia.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[3])) {
					berkorban.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[4])) {
					untukmu.setTextColor(Color.RED);
				}
				
			}
			// reset the answer colours after two seconds
			new CountDownTimer(2000, 1000) {

				public void onTick(long millisUntilFinished) {

				}

				// Runs 2000 ms after either branch and sets only the two blank fields back to
				// black, undoing both green and red; it still runs after finish on the success
				// path.
				public void onFinish() {
					if (acak.equals(soal[0])) {
						patriot.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[1])) {
						proklamasi.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[2])) {
						sedia.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[3])) {
						berkorban.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[4])) {
						untukmu.setTextColor(Color.BLACK);
					}
										
					if (acak2.equals(soal[0])) {
						patriot.setTextColor(Color.BLACK);
					}
					if (acak2.equals(soal[1])) {
						proklamasi.setTextColor(Color.BLACK);
					}
					if (acak2.equals(soal[2])) {
						sedia.setTextColor(Color.BLACK);
					}
					if (acak2.equals(soal[3])) {
						berkorban.setTextColor(Color.BLACK);
					}
					if (acak2.equals(soal[4])) {
						untukmu.setTextColor(Color.BLACK);
					}

				}
			}.start();

		}
	}

	/**
	 * The back key opens a confirmation dialog, and the builder is created once and reused on
	 * later presses. Returning false for every key leaves the event unhandled.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (alertDialogBuilder == null)
				alertDialogBuilder = new AlertDialog.Builder(GarudaPancasila2.this);
			alertDialogBuilder
			.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
			.setCancelable(false)
			.setPositiveButton("Ya",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int id) {
							// Choosing "Ya" ends the whole process, not just this activity.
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
	
		return false;

	}
	/**
	 * Music is paused only if playing, so a player already paused is left as it is.
	 */
	public void onPause() {
		super.onPause(); 
        if(mp.isPlaying()) {
        	mp.pause();    
        }
	}
	
	/**
	 * Cancelling and clearing the round timer stops its onFinish from opening PilihanLagu while
	 * the activity is stopped.
	 */
	public void onStop() {
		super.onStop();
		if (waitTimer != null) {
			waitTimer.cancel();
			waitTimer = null;
		} 
		// After release the SoundPool cannot play again, which matches onRestart leaving this
		// activity instead of resuming the round.
		sp.release();
        if (mp.isPlaying()){
        	mp.pause();
        }
	}
	@Override
	public void onResume() {
		super.onResume(); 
		// Runs on every resume, including the first one right after onCreate has already started
		// the player.
		mp.start();
	}
	
	/**
	 * A stopped round is never resumed; returning to it opens PilihanLagu and closes this
	 * activity.
	 */
	public void onRestart() {
		super.onRestart();
		Intent intent=new Intent(this, PilihanLagu.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Released last, after onPause and onStop have already paused the player.
		mp.release();
	}
}
