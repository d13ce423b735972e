/*
 * Runs one fill-in-the-blank round of a lyric game. onCreate picks one of five words at random,
 * turns one matching text view into an editable blank and fills the others, then starts looping
 * background music and a 60-second countdown. Tapping the answer button compares the view contents
 * with the chosen word, ignoring case. A match turns the blank green, plays a sound and opens
 * BagimuNegeri2; a miss turns it red and plays another sound, and a two-second timer restores
 * black. The fields acak, acakpadamu, acaknegeri and acakkami are set in onCreate and read by
 * onClick to find the blank. Running out of time, or coming back after the activity was stopped,
 * opens PilihanLagu.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class BagimuNegeri1 extends Activity implements OnClickListener {
	Button button_jawab;
	TextView padamu, negeri, kami, berjanji, padamu2, negeri2, kami2,
			berbakti;

	Random random = new Random();
	/**
	 * acakpadamu, acaknegeri and acakkami say which of the two views for that word is the blank: 1
	 * for the first, 2 for the second, and 0 (the int default) when that word was not chosen.
	 * salah and benar hold the sound IDs returned by SoundPool.load.
	 */
	int acakpadamu, acaknegeri, acakkami, salah, benar;

	private AlertDialog.Builder alertDialogBuilder;
	SoundPool sp;
	CountDownTimer waitTimer;
	MediaPlayer mp;

	/**
	 * The five candidate words. Each is also the exact text placed in the non-blank views, so
	 * onClick can compare view contents with acak.
	 */
	String[] soal = { "padamu", "negeri", "kami", "berjanji", "berbakti" };
	String acak;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.bagimu_negeri);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Up to two streams at once, enough for the correct and wrong sounds.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		salah = sp.load(this, R.raw.salah, 1);
		benar = sp.load(this, R.raw.benar, 1);
		mp = MediaPlayer.create(this, R.raw.bagimu_negeri);
		mp.setLooping(true);
		mp.setVolume(1, 1);
		mp.start();
		padamu = (TextView) findViewById(R.id.padamu);
		negeri = (TextView) findViewById(R.id.negeri);
		kami = (TextView) findViewById(R.id.kami);
		berjanji = (TextView) findViewById(R.id.berjanji);
		padamu2 = (TextView) findViewById(R.id.padamu2);
		negeri2 = (TextView) findViewById(R.id.negeri2);
		kami2 = (TextView) findViewById(R.id.kami2);
		berbakti = (TextView) findViewById(R.id.berbakti);
		// pick the word the player has to fill in
		acak = soal[random.nextInt(soal.length)];
		// This word appears twice, so a coin flip between 1 and 2 decides which copy is blanked;
		// the other copy gets the word as text.
		if (acak.equals(soal[0])) {

			int[] pilihanpadamu = { 1, 2 };
			acakpadamu = pilihanpadamu[random
					.nextInt(pilihanpadamu.length)];
			if (acakpadamu == 1) {
				padamu.setBackgroundResource(android.R.drawable.edit_text);
				padamu.setEnabled(true);
				padamu.setCursorVisible(true);
				padamu.setHint("______");
				padamu2.setText(soal[0]);
			} else {
				padamu2.setBackgroundResource(android.R.drawable.edit_text);
				padamu2.setEnabled(true);
				padamu2.setCursorVisible(true);
				padamu2.setHint("______");
				padamu.setText(soal[0]);

			}

		} else {

			// When padamu is not the answer, both copies show the word, and the hints stay hidden
			// behind the set text.
			padamu.setHint("______");
			padamu2.setHint("______");
			padamu.setText(soal[0]);
			padamu2.setText(soal[0]);
		}

		if (acak.equals(soal[1])) {
			int[] pilihannegeri = { 1, 2 };
			acaknegeri = pilihannegeri[random
					.nextInt(pilihannegeri.length)];

			if (acaknegeri == 1) {
				negeri.setBackgroundResource(android.R.drawable.edit_text);
				negeri.setEnabled(true);
				negeri.setCursorVisible(true);
				negeri.setHint("______");
				negeri2.setText(soal[1]);

			} else {
				negeri2.setBackgroundResource(android.R.drawable.edit_text);
				negeri2.setEnabled(true);
				negeri2.setCursorVisible(true);
				negeri2.setHint("______");
				negeri.setText(soal[1]);
			}
		} else {

			negeri.setHint("______");
			negeri2.setHint("______");
			negeri.setText(soal[1]);
			negeri2.setText(soal[1]);
		}

		if (acak.equals(soal[2])) {
			int[] pilihankami = { 1, 2 };
			acakkami = pilihankami[random
					.nextInt(pilihankami.length)];
			if (acakkami == 1) {
				kami.setBackgroundResource(android.R.drawable.edit_text);
				kami.setEnabled(true);
				kami.setCursorVisible(true);
				kami.setHint("____");
				kami2.setText(soal[2]);

			} else {
				kami2.setBackgroundResource(android.R.drawable.edit_text);
				kami2.setEnabled(true);
				kami2.setCursorVisible(true);
				kami2.setHint("____");
				kami.setText(soal[2]);
			}
		} else {
			kami.setHint("____");
			kami2.setHint("____");
			kami.setText(soal[2]);
			kami2.setText(soal[2]);
		}
		// berjanji and berbakti appear once, so no coin flip is needed.
		if (acak.equals(soal[3])) {
			berjanji.setBackgroundResource(android.R.drawable.edit_text);
			berjanji.setEnabled(true);
			berjanji.setCursorVisible(true);
			berjanji.setHint("________");
		} else
			berjanji.setText(soal[3]);
		if (acak.equals(soal[4])) {
			berbakti.setBackgroundResource(android.R.drawable.edit_text);
			berbakti.setEnabled(true);
			berbakti.setCursorVisible(true);
			berbakti.setHint("________");
		} else
			berbakti.setText(soal[4]);
		// Button
		button_jawab = (Button) findViewById(R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);

		// Ticks every second for 60 seconds; when it runs out, the round is abandoned for
		// PilihanLagu.
		waitTimer = new CountDownTimer(60000, 1000) {

			public void onFinish() {
				Intent m1 = new Intent(BagimuNegeri1.this, PilihanLagu.class);
				BagimuNegeri1.this.startActivity(m1);
				finish();
			}

			public void onTick(long millisUntilFinished) {
				TextView teks = (TextView) findViewById(R.id.waktu);
				// Integer division drops the remainder, so 30500 ms left shows 30. Below 31000 ms
				// the text turns yellow, and below 11000 ms it turns red.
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

		}.start();
	}

	@Override
	public void onClick(View v) {

		if (v == button_jawab) {
			String jawab1 = padamu.getText().toString();
			String jawab2 = negeri.getText().toString();
			String jawab3 = kami.getText().toString();
			String jawab4 = berjanji.getText().toString();
			String jawab5 = padamu2.getText().toString();
			String jawab6 = negeri2.getText().toString();
			String jawab7 = kami2.getText().toString();
			String jawab8 = berbakti.getText().toString();

			// Because & binds tighter than |, this reads as (padamu pair) or (negeri pair) or
			// (kami pair) or berjanji or berbakti. A pair passes only when both copies equal acak,
			// which works because the non-blank copy already holds the word. Example: acak is
			// "kami" and acakkami is 2, so kami holds "kami"; the player types "KAMI" in kami2,
			// and jawab3 and jawab7 both match.
			if (jawab1
					.equalsIgnoreCase(acak)
					& jawab5.equalsIgnoreCase(acak)
					| jawab2.equalsIgnoreCase(acak)
					& jawab6.equalsIgnoreCase(acak)
					| jawab3.equalsIgnoreCase(acak)
					& jawab7.equalsIgnoreCase(acak)
					| jawab4.equalsIgnoreCase(acak)
					| jawab8.equalsIgnoreCase(acak)) {
				// Only the chosen pair has a nonzero choice, so only its blank is coloured.
				if (acakpadamu == 1) {
					padamu.setTextColor(Color.GREEN);
				}
				if (acakpadamu == 2) {
					padamu2.setTextColor(Color.GREEN);
				}
				if (acaknegeri == 1) {
					negeri.setTextColor(Color.GREEN);
				}
				if (acaknegeri == 2) {
					negeri2.setTextColor(Color.GREEN);
				}
				if (acakkami == 1) {
					kami.setTextColor(Color.GREEN);
				}
				if (acakkami == 2) {
					kami2.setTextColor(Color.GREEN);
				}

				if (jawab4.equalsIgnoreCase(acak)) {
					berjanji.setTextColor(Color.GREEN);
				}
				if (jawab8.equalsIgnoreCase(acak)) {
					berbakti.setTextColor(Color.GREEN);
				}

				// benar plays before the next round starts and this activity finishes.
				Intent m2 = new Intent(this, BagimuNegeri2.class);
				sp.play(benar, 1, 1, 0, 0, 1);
				startActivity(m2);
				finish();
			} else {

				sp.play(salah, 1, 1, 0, 0, 1);
				if (acak.equals(soal[0])) {
					if (acakpadamu == 1) {
						padamu.setTextColor(Color.RED);
					}
					if (acakpadamu == 2) {
						padamu2.setTextColor(Color.RED);
					}
				}
				if (acak.equals(soal[1])) {
					if (acaknegeri == 1) {
						negeri.setTextColor(Color.RED);
					}
					if (acaknegeri == 2) {
						negeri2.setTextColor(Color.RED);
					}
				}
				if (acak.equals(soal[2])) {
					if (acakkami == 1) {
						kami.setTextColor(Color.RED);
					}
					if (acakkami == 2) {
						kami2.setTextColor(Color.RED);
					}
				}

				if (acak.equals(soal[3])) {
					berjanji.setTextColor(Color.RED);
				}
				if (acak.equals(soal[4])) {
					berbakti.setTextColor(Color.RED);
				}

			}

			// Two seconds after any answer, the blank returns to black, so a retry starts from the
			// normal colour.
			new CountDownTimer(2000, 1000) {

				public void onFinish() {
					if (acak.equals(soal[0])) {
						if (acakpadamu == 1) {
							padamu.setTextColor(Color.BLACK);
						}
						if (acakpadamu == 2) {
							padamu2.setTextColor(Color.BLACK);
						}
					}
					if (acak.equals(soal[1])) {
						if (acaknegeri == 1) {
							negeri.setTextColor(Color.BLACK);
						}
						if (acaknegeri == 2) {
							negeri2.setTextColor(Color.BLACK);
						}
					}
					if (acak.equals(soal[2])) {
						if (acakkami == 1) {
							kami.setTextColor(Color.BLACK);
						}
						if (acakkami == 2) {
							kami2.setTextColor(Color.BLACK);
						}
					}

					if (acak.equals(soal[3])) {
						berjanji.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[4])) {
						berbakti.setTextColor(Color.BLACK);
					}

				}

				public void onTick(long millisUntilFinished) {
				}

			}.start();

		}

	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The builder is created once and reused on later back presses.
			if (alertDialogBuilder == null)
				alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder
					.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
					.setCancelable(false)
					.setPositiveButton("Ya",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// System.exit ends the whole process, not just this activity.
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
			break;
		default:
			break;
		}

		// Always returns false, reporting the key as not handled.
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Music pauses while the activity is paused; onStart starts it again.
		if (mp.isPlaying())
			mp.pause();
	}

	public void onStop() {
		super.onStop();
		// Cancelling and clearing the countdown stops its onFinish from opening PilihanLagu while
		// the activity is stopped.
		if (waitTimer != null) {
			waitTimer.cancel();
			waitTimer = null;
		}
		// The sound pool is released here and not recreated, so after a stop this activity cannot
		// play its sounds; onRestart leaves the screen instead.
		sp.release();
		if (mp.isPlaying())
			mp.pause();
	}

	public void onStart() {
		super.onStart();
		// onStart also runs right after onCreate, so start is called on the player that onCreate
		// has already started.
		mp.start();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Coming back after onStop does not resume this round, since its countdown and sound pool
		// are gone. PilihanLagu opens and this activity finishes.
		final Intent m1 = new Intent(this, PilihanLagu.class);
		startActivity(m1);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The media player is released only here, after which mp must not be used.
		mp.release();
	}
}
