/*
 * Runs a timed fill-in-the-blank round over ten fixed strings while a song loops. onCreate picks
 * one string at random and makes its TextView an editable blank; the other nine views show their
 * own strings. A 60-second countdown shows the remaining seconds and returns to PilihanLagu when
 * it ends. Pressing the answer button compares all ten fields with the chosen string. A match
 * plays the benar sound and moves on to HariMerdeka2. A miss plays the salah sound and flashes the
 * blank red for two seconds. The back key asks for confirmation before exiting the whole process.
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

public class HariMerdeka1 extends Activity implements OnClickListener{
	/**
	 * Bound in onCreate in the same order as the soal entries. Index i of soal belongs to the i-th
	 * view here.
	 */
	TextView tujuh,belas,agustus,tahun,empat,lima,itulah,hari,kemerdekaan,kita; 
	private AlertDialog.Builder alertDialogBuilder;
	MediaPlayer mp;

	SoundPool sp;
	Button button_jawab;
	/**
	 * Kept in a field so that onStop can cancel it and null it; the null check there guards
	 * against a second stop.
	 */
	CountDownTimer waitTimer;
	Random random = new Random();
	/**
	 * All ten entries are distinct, even ignoring case. So the only field whose text can equal
	 * acak is the one left blank.
	 */
	String[] soal = {"tujuh","belas","agustus","tahun","empat","lima","itulah","hari","kemerdekaan","kita"};
	String acak;

	/**
	 * Sound IDs from SoundPool.load, not counters. They are passed only to sp.play.
	 */
	int benar,salah;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both window settings must come before setContentView, or requestWindowFeature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.hari_merdeka);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sp = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
		salah = sp.load(this, R.raw.salah, 1);
		benar = sp.load(this, R.raw.benar, 1);
		
		mp = MediaPlayer.create(HariMerdeka1.this, R.raw.hari_merdeka);
		// The song loops for the whole round. onPause and onStop pause it, and onResume starts it
		// again.
		mp.setLooping(true);
		mp.setVolume(1, 1);
		mp.start();
		
		tujuh = (TextView) findViewById(R.id.tujuh);
		belas = (TextView) findViewById(R.id.belas);
		agustus = (TextView) findViewById(R.id.agustus);
		tahun = (TextView) findViewById(R.id.tahun);
		empat = (TextView) findViewById(R.id.empat);
		lima = (TextView) findViewById(R.id.lima);
		itulah = (TextView) findViewById(R.id.itulah);
		hari = (TextView) findViewById(R.id.hari);
		kemerdekaan = (TextView) findViewById(R.id.kemerdekaan);
		kita = (TextView) findViewById(R.id.kita);
		
		// nextInt(10) gives an index from 0 to 9, so each of the ten strings is equally likely to
		// become the blank.
		acak = soal[random.nextInt(soal.length)];
		// Each of the ten blocks below either turns its view into an editable blank, with a hint
		// whose underscores match the word's length, or fills in the word. Exactly one block takes
		// the first branch.
		if (acak.equals(soal[0])){
			tujuh.setBackgroundResource(android.R.drawable.edit_text);
			tujuh.setEnabled(true);
			tujuh.setCursorVisible(true);
			tujuh.setHint("_____");
		}else{
			tujuh.setText(soal[0]);
		}
		if(acak.equals(soal[1])){
			belas.setBackgroundResource(android.R.drawable.edit_text);
			belas.setEnabled(true);
			belas.setCursorVisible(true);
			belas.setHint("_____");
		}else{
			belas.setText(soal[1]);
		}
		if(acak.equals(soal[2])){
			agustus.setBackgroundResource(android.R.drawable.edit_text);
			agustus.setEnabled(true);
			agustus.setCursorVisible(true);
			agustus.setHint("_______");
		}else{
			agustus.setText(soal[2]);
		}
		if(acak.equals(soal[3])){
			tahun.setBackgroundResource(android.R.drawable.edit_text);
			tahun.setEnabled(true);
			tahun.setCursorVisible(true);
			tahun.setHint("_____");
		}else{
			tahun.setText(soal[3]);
		}
		if(acak.equals(soal[4])){
			empat.setBackgroundResource(android.R.drawable.edit_text);
			empat.setEnabled(true);
			empat.setCursorVisible(true);
			empat.setHint("_____");
		}else{
			empat.setText(soal[4]);
		}
		if(acak.equals(soal[5])){
			lima.setBackgroundResource(android.R.drawable.edit_text);
			lima.setEnabled(true);
			lima.setCursorVisible(true);
			lima.setHint("____");
		}else{
			lima.setText(soal[5]);
		}
		if(acak.equals(soal[6])){
			itulah.setBackgroundResource(android.R.drawable.edit_text);
			itulah.setEnabled(true);
			itulah.setCursorVisible(true);
			itulah.setHint("______");
		}else{
			itulah.setText(soal[6]);
		}
		if(acak.equals(soal[7])){
			hari.setBackgroundResource(android.R.drawable.edit_text);
			hari.setEnabled(true);
			hari.setCursorVisible(true);
			hari.setHint("____");
		}else{
			hari.setText(soal[7]);
		}
		if(acak.equals(soal[8])){
			kemerdekaan.setBackgroundResource(android.R.drawable.edit_text);
			kemerdekaan.setEnabled(true);
			kemerdekaan.setCursorVisible(true);
			kemerdekaan.setHint("___________");
		}else{
			kemerdekaan.setText(soal[8]);
		}
		if(acak.equals(soal[9])){
			kita.setBackgroundResource(android.R.drawable.edit_text);
			kita.setEnabled(true);
			kita.setCursorVisible(true);
			kita.setHint("____");
		}else{
			kita.setText(soal[9]);
		}

	

		button_jawab = (Button) findViewById(R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);
	
		

		// Runs for 60000 ms with a tick each 1000 ms. The label shows whole seconds, rounded down.
		// Example: with 30500 ms left it reads "waktu : 30" and is already yellow, because 30500 <
		// 31000.
		waitTimer=new CountDownTimer(60000,1000){
			public void onFinish(){
				Intent intent = new Intent(HariMerdeka1.this, PilihanLagu.class);
				startActivity(intent);
				finish();
			}
			public void onTick(long millisUntilFinished){
				TextView teks = (TextView) findViewById(R.id.waktu);
				teks.setText("waktu : " + millisUntilFinished/1000);
				if(millisUntilFinished < 31000){
					((TextView) findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
				}
				// This check comes after the yellow one, so once fewer than 11000 ms remain, red
				// overrides yellow on every tick.
				if(millisUntilFinished < 11000){
					((TextView) findViewById(R.id.waktu)).setTextColor(Color.RED);
				}
			}
		}.start();
	}
	@Override
	public void onClick(View v) {
		if (v == button_jawab){
			String jawab1 = tujuh.getText().toString();
			String jawab2 = belas.getText().toString();
			String jawab3 = agustus.getText().toString();
			String jawab4 = tahun.getText().toString();
			String jawab5 = empat.getText().toString();
			String jawab6 = lima.getText().toString();
			String jawab7 = itulah.getText().toString();
			String jawab8 = hari.getText().toString();
			String jawab9 = kemerdekaan.getText().toString();
			String jawab10 = kita.getText().toString();

			// The single | operator evaluates every comparison. Only the blank can match, so this
			// amounts to checking the typed answer, ignoring case. Example: if acak is "hari",
			// typing "HARI" passes and an empty field fails.
			if(jawab1.equalsIgnoreCase(acak)|jawab5.equalsIgnoreCase(acak)|jawab2.equalsIgnoreCase(acak)|jawab6.equalsIgnoreCase(acak)
					|jawab3.equalsIgnoreCase(acak)|jawab7.equalsIgnoreCase(acak)|jawab4.equalsIgnoreCase(acak)|jawab8.equalsIgnoreCase(acak)
					|jawab9.equalsIgnoreCase(acak)|jawab10.equalsIgnoreCase(acak)){
				if(jawab1.equalsIgnoreCase(acak)){
					tujuh.setTextColor(Color.GREEN);
				}
				if(jawab2.equalsIgnoreCase(acak)){
					belas.setTextColor(Color.GREEN);
				}
				if(jawab3.equalsIgnoreCase(acak)){
					agustus.setTextColor(Color.GREEN);
				}
				if(jawab4.equalsIgnoreCase(acak)){
					tahun.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak)){
					empat.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak)){
					lima.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak)){
					itulah.setTextColor(Color.GREEN);
				}
				if(jawab8.equalsIgnoreCase(acak)){
					hari.setTextColor(Color.GREEN);
				}
				if(jawab9.equalsIgnoreCase(acak)){
					kemerdekaan.setTextColor(Color.GREEN);
				}
				if(jawab10.equalsIgnoreCase(acak)){
					kita.setTextColor(Color.GREEN);
				}
				// The sound is started just before switching screens. The next round is a separate
				// activity, and this one finishes.
				Intent intent = new Intent(HariMerdeka1.this, HariMerdeka2.class);
				sp.play(benar, 1, 1, 0, 0, 1);
				startActivity(intent);
				finish();
			}else{
				// A wrong answer leaves the blank editable so the player can try again while the
				// 60-second timer keeps running.
				sp.play(salah, 1, 1, 0, 0, 1);
				if(acak.equals(soal[0])){
					tujuh.setTextColor(Color.RED);
				}
				if(acak.equals(soal[1])){
					belas.setTextColor(Color.RED);
				}
				if(acak.equals(soal[2])){
					agustus.setTextColor(Color.RED);
				}
				if(acak.equals(soal[3])){
					tahun.setTextColor(Color.RED);
				}
				if(acak.equals(soal[4])){
					empat.setTextColor(Color.RED);
				}
				if(acak.equals(soal[5])){
					lima.setTextColor(Color.RED);
				}
				if(acak.equals(soal[6])){
					itulah.setTextColor(Color.RED);
				}
				if(acak.equals(soal[7])){
					hari.setTextColor(Color.RED);
				}
				if(acak.equals(soal[8])){
					kemerdekaan.setTextColor(Color.RED);
				}
				if(acak.equals(soal[9])){
					kita.setTextColor(Color.RED);
				}
			}
			// Two seconds after any answer, this timer sets the blank's text back to black, which
			// ends the green or red flash. On a correct answer the activity has already finished,
			// so the reset only matters after a miss.
			new CountDownTimer(2000,1000){
				public void onFinish() 
				{ 
					if(acak.equals(soal[0])){
						tujuh.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[1])){
						belas.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[2])){
						agustus.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[3])){
						tahun.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[4])){
						empat.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[5])){
						lima.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[6])){
						itulah.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[7])){
						hari.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[8])){
						kemerdekaan.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[9])){
						kita.setTextColor(Color.BLACK);
					}
				}
				public void onTick(long millisUntilFinished) { } 
			}.start();
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The builder is created once and reused on later back presses. Each press builds and
			// shows a new dialog from it.
			if (alertDialogBuilder == null) {
				alertDialogBuilder = new AlertDialog.Builder(HariMerdeka1.this);
			}
			alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?").setCancelable(false)
			.setPositiveButton("Ya",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Ends the whole process instead of navigating back.
					System.exit(0);
				}
			})
			.setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			}).show();
		}
		// Returning false reports the key event as not consumed, even after the dialog is shown.
		return false;
	}
	public void onPause() {
		super.onPause();
		if (mp.isPlaying()) {
			mp.pause();
		}
	}
	
	/**
	 * Leaving the screen stops the countdown, so its onFinish cannot later open PilihanLagu from a
	 * stopped activity.
	 */
	public void onStop() {
		super.onStop();
		if (waitTimer!=null) {
			waitTimer.cancel();
			waitTimer=null;
		}
		sp.release();
		if (mp.isPlaying()) {
			mp.pause();
		}
	}
	
	/**
	 * Also runs right after onCreate, where the song is already playing.
	 */
	public void onResume() {
		super.onResume();
		mp.start();
		
	}
	
	/**
	 * Coming back to this activity after a stop never resumes the round. It opens PilihanLagu and
	 * finishes this one.
	 */
	public void onRestart() {
		super.onRestart();
		Intent intent = new Intent(this, PilihanLagu.class);
		startActivity(intent);
		finish();
	}
	
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		mp.release();
	}
}
