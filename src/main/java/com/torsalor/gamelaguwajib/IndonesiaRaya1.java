/*
 * Runs a fill-in-the-blank quiz on one lyric line: a randomly chosen word is left blank for the
 * player to type, the other words are shown, the song loops in the background and a 60-second
 * limit counts down. onCreate sets up sound, music, the question and the timer. onClick checks the
 * typed answer, plays a right or wrong sound, colors the blank green or red and moves on to
 * IndonesiaRaya2 when the answer is correct; a two-second timer then resets the blank to black.
 * Running out of time, or returning after the screen was stopped, leads to PilihanLagu, and the
 * Back key asks before ending the process.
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

public class IndonesiaRaya1 extends Activity implements OnClickListener{

	// define
	Random random = new Random();
	/**
	 * The word chosen as the blank, always one of the entries in soal.
	 */
	String acak;
	TextView indonesia,tanah,airku,tanah2,tumpah,darahku;
	Button button_jawab;
	MediaPlayer mp;
	SoundPool sp;
	/**
	 * salah and benar are SoundPool IDs. acakTanah is 1 or 2 only when the blank is tanah;
	 * otherwise it stays 0, which keeps every acakTanah check below false.
	 */
	int salah, benar,acakTanah;
	// milli = waktu ditunggu ; detik = waktu tiap kali tick
	CountDownTimer waitTimer;

	//alert dialog
	private AlertDialog.Builder alertDialogBuilder;

	/**
	 * Five distinct words. tanah appears twice in the line, so it has two views, tanah and tanah2.
	 */
	String [] soal = new String [] {
			"indonesia",
			"tanah",
			"airku",
			"tumpah",
			"darahku",
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.indonesia_raya);
		// suara
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		salah = sp.load(this, R.raw.salah, 1);
		benar = sp.load(this, R.raw.benar, 1);

		mp = MediaPlayer.create(this, R.raw.indonesia_raya);
		mp.setLooping(true);
		mp.setVolume(1, 1);
		mp.start();

		// connect
		indonesia = (TextView) findViewById(R.id.indonesia);
		tanah = (TextView) findViewById(R.id.tanah);
		airku = (TextView) findViewById(R.id.airku);
		tanah2 = (TextView) findViewById(R.id.tanah2);
		tumpah = (TextView) findViewById(R.id.tumpah);
		darahku = (TextView) findViewById(R.id.darahku);

		// random soal
		acak = soal[random.nextInt(soal.length)];
		if (acak.equals(soal[1])) {
			int[] pilihanTanah = { 1, 2 };
			acakTanah = pilihanTanah[random.nextInt(pilihanTanah.length)];
			if (acakTanah == 1) {
				// This turns the view into the blank: input background, enabled, cursor and an
				// underscore hint. The other tanah view gets the word filled in.
				tanah.setBackgroundResource(android.R.drawable.edit_text);
				tanah.setEnabled(true);
				tanah.setCursorVisible(true);
				tanah.setHint("_____");
				tanah2.setText(soal[1]);
			} else {
				tanah2.setBackgroundResource(android.R.drawable.edit_text);
				tanah2.setEnabled(true);
				tanah2.setCursorVisible(true);
				tanah2.setHint("_____");
				tanah.setText(soal[1]);
			}
		} else {
			// When tanah is not the blank, both views show the word, so their hints never appear.
			tanah.setHint("_____");
			tanah2.setHint("_____");
			tanah.setText(soal[1]);
			tanah2.setText(soal[1]);
		}

		// Each remaining word is either the blank or has its own text filled in, so exactly one
		// view is left empty.
		if (acak.equals(soal[0])) {
			indonesia.setBackgroundResource(android.R.drawable.edit_text);
			indonesia.setEnabled(true);
			indonesia.setCursorVisible(true);
			indonesia.setHint("_________");
		} else {
			indonesia.setText(soal[0]);
		}
		if (acak.equals(soal[2])) {
			airku.setBackgroundResource(android.R.drawable.edit_text);
			airku.setEnabled(true);
			airku.setCursorVisible(true);
			airku.setHint("_____");
		} else {
			airku.setText(soal[2]);
		}
		if (acak.equals(soal[3])) {
			tumpah.setBackgroundResource(android.R.drawable.edit_text);
			tumpah.setEnabled(true);
			tumpah.setCursorVisible(true);
			tumpah.setHint("______");
		} else {
			tumpah.setText(soal[3]);
		}
		if (acak.equals(soal[4])) {
			darahku.setBackgroundResource(android.R.drawable.edit_text);
			darahku.setEnabled(true);
			darahku.setCursorVisible(true);
			darahku.setHint("_______");
		} else {
			darahku.setText(soal[4]);
		}

		// cek jawaban
		button_jawab = (Button) findViewById(R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);

		// batas waktu menjawab
		waitTimer = new CountDownTimer(60000, 1000) {

			@Override
			public void onFinish() {
				// back to song selection
				Intent mainIntent = new Intent(IndonesiaRaya1.this, PilihanLagu.class);
				startActivity(mainIntent);
				finish();
			}

			@Override
			public void onTick(long millisUntilFinished) {
				TextView teks = (TextView) findViewById(R.id.waktu);
				teks.setText(new StringBuilder().append("waktu : ")
						.append(millisUntilFinished / 1000).toString());
				if (millisUntilFinished < 31000)
					((TextView) findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
				if (millisUntilFinished < 11000)
					((TextView) findViewById(R.id.waktu)).setTextColor(Color.RED);
			}
		}.start();
	}

	public void onClick(View v){
		if (v == button_jawab)
		{
			// ambil jawaban
			String jawab1 = indonesia.getText().toString();
			String jawab2 = tanah.getText().toString();
			String jawab3 = airku.getText().toString();
			String jawab4 = tanah2.getText().toString();
			String jawab5 = tumpah.getText().toString();
			String jawab6 = darahku.getText().toString();

			// cek bila benar
			if (jawab2.equalsIgnoreCase(acak) & jawab4.equalsIgnoreCase(acak)	|
					jawab1.equalsIgnoreCase(acak) | jawab3.equalsIgnoreCase(acak)	|
					jawab5.equalsIgnoreCase(acak) | jawab6.equalsIgnoreCase(acak)) {

				// warna benar
				if (acakTanah == 1)
					tanah.setTextColor(Color.GREEN);
				if (acakTanah == 2)
					tanah2.setTextColor(Color.GREEN);
				if (jawab1.equalsIgnoreCase(acak))
					indonesia.setTextColor(Color.GREEN);
				if (jawab3.equalsIgnoreCase(acak))
					airku.setTextColor(Color.GREEN);
				if (jawab5.equalsIgnoreCase(acak))
					tumpah.setTextColor(Color.GREEN);
				if (jawab6.equalsIgnoreCase(acak))
					darahku.setTextColor(Color.GREEN);

				// to next part
				Intent mainIntent = new Intent(this, IndonesiaRaya2.class);
				// A correct answer plays the success sound and replaces this screen with the next
				// part.
				sp.play(benar, 1, 1, 0, 0, 1);
				startActivity(mainIntent);
				finish();
			} else {
				sp.play(salah, 1, 1, 0, 0, 1);
				// warna salah jawaban
				if (acak.equals(soal[1])) {
					if (acakTanah == 1)
						tanah.setTextColor(Color.RED);
					if (acakTanah == 2)
						tanah2.setTextColor(Color.RED);
				}
				if (acak.equals(soal[0])) {
					indonesia.setTextColor(Color.RED);
				}
				if (acak.equals(soal[2])) {
					airku.setTextColor(Color.RED);
				}
				if (acak.equals(soal[3])) {
					tumpah.setTextColor(Color.RED);
				}
				if (acak.equals(soal[4])) {
					darahku.setTextColor(Color.RED);
				}
			} 
			// kembalikan warna jawaban setelah 2 detik
			new CountDownTimer(2000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
				}

				@Override
				public void onFinish() {
					if (acak.equals(soal[1])) {
						if (acakTanah == 1)
							tanah.setTextColor(Color.BLACK);
						if (acakTanah == 2)
							tanah2.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[0])) {
						indonesia.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[2])) {
						airku.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[3])) {
						tumpah.setTextColor(Color.BLACK);
					}
					if (acak.equals(soal[4])) {
						darahku.setTextColor(Color.BLACK);
					}
				}
			}.start();
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The builder is created once and reused, but each Back release shows a new dialog. Ya
			// ends the whole process, and Tidak just closes the dialog.
			if(alertDialogBuilder == null)alertDialogBuilder = new AlertDialog.Builder(this);

			alertDialogBuilder
			.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
			.setCancelable(false)
			.setPositiveButton("Ya",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					System.exit(0);
				}
			}).setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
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
		if(mp.isPlaying()) { 
			mp.pause();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Cancelling and nulling the timer stops its onFinish from starting song selection after
		// the user has left. The null check lets a repeated stop skip this step.
		if (waitTimer != null) {
			waitTimer.cancel();
			waitTimer = null;
		}
		// The SoundPool is not recreated here, and onRestart always finishes this screen, so this
		// instance never plays effects again.
		sp.release();
		if(mp.isPlaying()) { 
			mp.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Continues the song after onPause. On first launch it was already started in onCreate.
		mp.start();
	}

	@Override
	public void onRestart() {
		super.onRestart();

		// back to song selection
		Intent backIntent = new Intent(this, PilihanLagu.class);
		startActivity(backIntent);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only the MediaPlayer is released here, because the SoundPool was already released in
		// onStop.
		mp.release();
	}
}
