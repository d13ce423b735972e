/*
 * Runs one round of a fill-in-the-blank game over the six words in soal. Three distinct words are
 * picked at random, and their TextViews become empty editable fields while the other three show
 * their word. A looping song plays from 33 seconds in, and an 80-second countdown sends the player
 * back to PilihanLagu when it runs out. The answer button checks all six fields against soal: a
 * full match plays the right sound and opens DariSabangSampaiMerauke4, otherwise the blank fields
 * flash red for 2 seconds. Lifecycle callbacks pause, resume and release the shared MediaPlayer
 * and SoundPool.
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

public class DariSabangSampaiMerauke3 extends Activity implements View.OnClickListener {

	/**
	 * Each TextView displays the word at the same index in soal: indonesia is index 0, through
	 * padamu at index 5.
	 */
	TextView indonesia, tanah, airku, aku, berjanji, padamu;
	/**
	 * The three distinct words hidden this round; set once in onCreate and read by onClick and its
	 * colour-reset timer.
	 */
	String acak, acak2, acak3;
	Random random = new Random();
	/**
	 * Index i is the exact text field i must hold for the answer to count as correct.
	 */
	String[] soal = new String[] { "indonesia", "tanah", "airku", "aku",
			"berjanji", "padamu" };
	Button button_jawab;
	CountDownTimer waitTimer;
	MediaPlayer mp;
	/**
	 * Sound IDs returned by SoundPool.load, passed to sp.play in onClick; they are not counters.
	 */
	int salah, benar;
	SoundPool sp;
	/**
	 * Created lazily on the first back-key press and reused by later presses.
	 */
	private AlertDialog.Builder alertDialogBuilder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dari_sabang_sampai_merauke3);
		// Hardware volume keys adjust the music stream, which both the SoundPool and the
		// MediaPlayer use.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// salah / benar
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		salah = sp.load(this, R.raw.salah, 1);
		benar = sp.load(this, R.raw.benar, 1);

		// sound backgroud
		mp = MediaPlayer.create(this, R.raw.dari_sabang_sampai_merauke);
		mp.setLooping(true);
		mp.setVolume(1, 1);
		mp.start();
		// Playback begins 33000 ms into the track; once looping wraps around, it restarts from the
		// beginning of the file, not from 33 seconds.
		mp.seekTo(33000);

		// inisialisasi
		indonesia = (TextView) findViewById(R.id.indonesia);
		tanah = (TextView) findViewById(R.id.tanah);

		airku = (TextView) findViewById(R.id.airku);
		aku = (TextView) findViewById(R.id.aku);

		berjanji = (TextView) findViewById(R.id.berjanji);
		padamu = (TextView) findViewById(R.id.padamu);

		// kata yang diacak
		acak = soal[random.nextInt(soal.length)]; // acak 1
		acak2 = soal[random.nextInt(soal.length)]; // acak 2
		while (acak.equalsIgnoreCase(acak2)) { // ketika acak 1 dan 2 sama
			acak2 = soal[random.nextInt(soal.length)]; // acak lagi
		}
		acak3 = soal[random.nextInt(soal.length)]; // acak 3
		// The non-short-circuit | evaluates both comparisons, but the result is the same as with
		// ||.
		while (acak3.equalsIgnoreCase(acak) | acak3.equalsIgnoreCase(acak2)) { // ketika
																				// acak
																				// 3
																				// sama
																				// dengan
																				// acak
																				// 1
																				// atau
																				// 2
			acak3 = soal[random.nextInt(soal.length)]; // acak lagi
		}

		// kata/kata2 yang diacak dan ditampilkan
		if (acak.equals(soal[0]) | acak2.equals(soal[0]) | acak3.equals(soal[0])) {
			indonesia.setBackgroundResource(android.R.drawable.edit_text);
			indonesia.setEnabled(true);
			indonesia.setCursorVisible(true);
			indonesia.setHint("_________");
		} else {
			indonesia.setText(soal[0]);
		}

		if (acak.equals(soal[1]) | acak2.equals(soal[1]) | acak3.equals(soal[1])) {
			tanah.setBackgroundResource(android.R.drawable.edit_text);
			tanah.setEnabled(true);
			tanah.setCursorVisible(true);
			tanah.setHint("_____");
		} else {
			tanah.setText(soal[1]);
		}

		if (acak.equals(soal[2]) | acak2.equals(soal[2]) | acak3.equals(soal[2])) {
			airku.setBackgroundResource(android.R.drawable.edit_text);
			airku.setEnabled(true);
			airku.setCursorVisible(true);
			airku.setHint("_____");
		} else {
			airku.setText(soal[2]);
		}

		if (acak.equals(soal[3]) | acak2.equals(soal[3]) | acak3.equals(soal[3])) {
			aku.setBackgroundResource(android.R.drawable.edit_text);
			aku.setEnabled(true);
			aku.setCursorVisible(true);
			aku.setHint("___");
		} else {
			aku.setText(soal[3]);
		}

		if (acak.equals(soal[4]) | acak2.equals(soal[4]) | acak3.equals(soal[4])) {
			berjanji.setBackgroundResource(android.R.drawable.edit_text);
			berjanji.setEnabled(true);
			berjanji.setCursorVisible(true);
			berjanji.setHint("________");
		} else {
			berjanji.setText(soal[4]);
		}

		if (acak.equals(soal[5]) | acak2.equals(soal[5]) | acak3.equals(soal[5])) {
			padamu.setBackgroundResource(android.R.drawable.edit_text);
			padamu.setEnabled(true);
			padamu.setCursorVisible(true);
			padamu.setHint("______");
		} else {
			padamu.setText(soal[5]);
		}
		// button jawab
		button_jawab = (Button) findViewById(R.id.Button_Jawab); // inisialisasi
																	// button_jawab
		button_jawab.setOnClickListener(this); // memberikan listener

		// set timer
		waitTimer = new CountDownTimer(80000, 1000) {
			public void onFinish() {
				// kembali ke pilihan_lagu
				Intent intent = new Intent(DariSabangSampaiMerauke3.this, PilihanLagu.class);
				startActivity(intent);
				finish();
			}

			public void onTick(long millisUntilFinished) {
				// waktunya di cetak di halaman
				TextView teks = (TextView) findViewById(R.id.waktu);
				// Integer division drops the fraction, so 45500 ms shows as 45.
				teks.setText("waktu : " + millisUntilFinished / 1000);
				// Below 31000 ms the shown value is 30 or less, so the text turns yellow. Below
				// 11000 ms both checks pass, and red, set second, wins.
				if (millisUntilFinished < 31000) {
					// set warnanya menjadi kuning saat waktunya 30 detik
					((TextView) findViewById(R.id.waktu))
							.setTextColor(Color.YELLOW);
				}

				if (millisUntilFinished < 11000) {
					// set warnanya menjadi merah saat waktunya 10 detik
					((TextView) findViewById(R.id.waktu))
							.setTextColor(Color.RED);
				}
			}
		}.start();
	}

	// ketika button jawab diklick
	public void onClick(View v) {
		// Only the answer button is handled; any other view is ignored.
		if (v == button_jawab) {
			// cek
			String jawab1 = indonesia.getText().toString(); // jawaban 1

			String jawab2 = tanah.getText().toString(); // jawaban 2

			String jawab3 = airku.getText().toString(); // jawaban 3
			String jawab4 = aku.getText().toString(); // jawaban 4
			String jawab5 = berjanji.getText().toString(); // jawaban 5
			String jawab6 = padamu.getText().toString(); // jawaban 6

			// cek jawabannya apakah sudah bener apa belum
			if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
					jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
					jawab5.equalsIgnoreCase(soal[4]) && jawab6.equalsIgnoreCase(soal[5])) {

				// set warnanya menjadi hijau
				if (jawab1.equalsIgnoreCase(acak)) {
					indonesia.setTextColor(Color.GREEN);
				}
				if (jawab2.equalsIgnoreCase(acak)) {
					tanah.setTextColor(Color.GREEN);
				}
				if (jawab3.equalsIgnoreCase(acak)) {
					airku.setTextColor(Color.GREEN);
				}

				if (jawab4.equalsIgnoreCase(acak)) {
					aku.setTextColor(Color.GREEN);
				}
				if (jawab5.equalsIgnoreCase(acak)) {
					berjanji.setTextColor(Color.GREEN);
				}

				if (jawab6.equalsIgnoreCase(acak)) {
					padamu.setTextColor(Color.GREEN);
				}

				if (jawab1.equalsIgnoreCase(acak2)) {
					indonesia.setTextColor(Color.GREEN);
				}
				if (jawab2.equalsIgnoreCase(acak2)) {
					tanah.setTextColor(Color.GREEN);
				}
				if (jawab3.equalsIgnoreCase(acak2)) {
					airku.setTextColor(Color.GREEN);
				}

				if (jawab4.equalsIgnoreCase(acak2)) {
					aku.setTextColor(Color.GREEN);
				}
				if (jawab5.equalsIgnoreCase(acak2)) {
					berjanji.setTextColor(Color.GREEN);
				}

				if (jawab6.equalsIgnoreCase(acak2)) {
					padamu.setTextColor(Color.GREEN);
				}

				if (jawab1.equalsIgnoreCase(acak3)) {
					indonesia.setTextColor(Color.GREEN);
				}
				if (jawab2.equalsIgnoreCase(acak3)) {
					tanah.setTextColor(Color.GREEN);
				}
				if (jawab3.equalsIgnoreCase(acak3)) {
					airku.setTextColor(Color.GREEN);
				}

				if (jawab4.equalsIgnoreCase(acak3)) {
					aku.setTextColor(Color.GREEN);
				}
				if (jawab5.equalsIgnoreCase(acak3)) {
					berjanji.setTextColor(Color.GREEN);
				}

				if (jawab6.equalsIgnoreCase(acak3)) {
					padamu.setTextColor(Color.GREEN);
				}

				// lanjut ke page_4
				Intent intent = new Intent(this,
						DariSabangSampaiMerauke4.class);
				// Plays the right-answer sound, then moves to the next page and finishes this
				// activity.
				sp.play(benar, 1, 1, 0, 0, 1f);
				startActivity(intent);
				finish();

			} else {
				// All three blanks turn red, whichever of them was actually wrong.
				sp.play(salah, 1, 1, 0, 0, 1f);
				// set warnanya menjadi merah

				if (acak.equals(soal[0])) {
					indonesia.setTextColor(Color.RED);
				}

				if (acak.equals(soal[1])) {
					tanah.setTextColor(Color.RED);
				}
				if (acak.equals(soal[2])) {
					airku.setTextColor(Color.RED);
				}
				if (acak.equals(soal[3])) {
					aku.setTextColor(Color.RED);
				}
				if (acak.equals(soal[4])) {
					berjanji.setTextColor(Color.RED);
				}
				if (acak.equals(soal[5])) {
					padamu.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[0])) {
					indonesia.setTextColor(Color.RED);
				}

				if (acak2.equals(soal[1])) {
					tanah.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[2])) {
					airku.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[3])) {
					aku.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[4])) {
					berjanji.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[5])) {
					padamu.setTextColor(Color.RED);
				}

				if (acak3.equals(soal[0])) {
					indonesia.setTextColor(Color.RED);
				}

				if (acak3.equals(soal[1])) {
					tanah.setTextColor(Color.RED);
				}
				if (acak3.equals(soal[2])) {
					airku.setTextColor(Color.RED);
				}
				if (acak3.equals(soal[3])) {
					aku.setTextColor(Color.RED);
				}
				if (acak3.equals(soal[4])) {
					berjanji.setTextColor(Color.RED);
				}
				if (acak3.equals(soal[5])) {
					padamu.setTextColor(Color.RED);
				}

			}

			// setelah mengcek jawaban warna dikembalikan ke semula
			new CountDownTimer(2000, 1000) {
				public void onFinish() {

					// warna color ditengah dikembalikan jadi hitam

					if (acak.equals(soal[0])) {
						indonesia.setTextColor(Color.BLACK);
					}

					if (acak.equals(soal[1])) {
						tanah.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[2])) {
						airku.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[3])) {
						aku.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[4])) {
						berjanji.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[5])) {
						padamu.setTextColor(Color.BLACK);
					}
					if (acak2.equals(soal[0])) {
						indonesia.setTextColor(Color.BLACK);
					}

					if (acak2.equals(soal[1])) {
						tanah.setTextColor(Color.BLACK);
					}
					if (acak2.equals(soal[2])) {
						airku.setTextColor(Color.BLACK);
					}
					if (acak2.equals(soal[3])) {
						aku.setTextColor(Color.BLACK);
					}
					if (acak2.equals(soal[4])) {
						berjanji.setTextColor(Color.BLACK);
					}
					if (acak2.equals(soal[5])) {
						padamu.setTextColor(Color.BLACK);
					}

					if (acak3.equals(soal[0])) {
						indonesia.setTextColor(Color.BLACK);
					}

					if (acak3.equals(soal[1])) {
						tanah.setTextColor(Color.BLACK);
					}
					if (acak3.equals(soal[2])) {
						airku.setTextColor(Color.BLACK);
					}
					if (acak3.equals(soal[3])) {
						aku.setTextColor(Color.BLACK);
					}
					if (acak3.equals(soal[4])) {
						berjanji.setTextColor(Color.BLACK);
					}
					if (acak3.equals(soal[5])) {
						padamu.setTextColor(Color.BLACK);
					}

				}

				public void onTick(long millisUntilFinished) {
				}
			}.start();
		}

	}

	// saat tombol kembali di tekan
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// On release of the back key, a confirmation dialog is shown. The reused builder gets its
		// message and buttons set again, and each show() creates a new dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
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
									// keluarkan
									System.exit(0);
								}
							})
					.setNegativeButton("Tidak",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// batal
									dialog.cancel();
								}
							}).show();
		}
		// Always returns false, so the key event is never reported as consumed.
		return false;
	}

	// saat aplikasi di pause
	@Override
	public void onPause() {
		super.onPause();
		// Music is paused only if it is playing; onResume starts it again.
		if (mp.isPlaying()) {
			// audio dipause
			mp.pause();
		}

	}

	// saat aplikasi di berhentikan
	@Override
	public void onStop() {
		super.onStop();
		// Cancelling stops onFinish from launching PilihanLagu after the activity is stopped.
		// Nulling the field makes a repeated onStop skip this block.
		if (waitTimer != null) { // apabila timer tidak null
			waitTimer.cancel(); // counter dibatalkan
			waitTimer = null;
		}
		
		// The SoundPool is created only in onCreate, so after this the right and wrong sounds are
		// gone for this instance.
		sp.release();
		if (mp.isPlaying()) { // apabila
								// sedang
								// diputar
			mp.pause(); // audio dipause
		}

	}

	// saat aplikasi di lanjutkan
	@Override
	public void onResume() {
		super.onResume(); // lanjutkan aktivitas
		// onResume also runs right after onCreate, when mp is already playing; start() then simply
		// continues playback.
		mp.start(); // audio diputar ( replay )

	}

	// saat aktivitas dimulai ulang, kembali ke pilihan lagu
	@Override
	public void onRestart() {
		// Coming back after a stop does not resume the round, whose timer was cancelled and
		// SoundPool released. Instead the player is sent to song selection.
		super.onRestart();
		Intent intent = new Intent(this, PilihanLagu.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the MediaPlayer created in onCreate.
		mp.release();
	}
}
