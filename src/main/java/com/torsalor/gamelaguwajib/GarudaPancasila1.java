/*
 * Runs a one-word fill-in-the-blank round over four song words while the song loops. onCreate
 * picks one word at random, shows it as an empty editable field and fills in the other three.
 * Pressing the answer button compares the typed text, ignoring case. A correct answer plays a
 * success sound and moves on to GarudaPancasila2; a wrong one plays an error sound and flashes the
 * blank red for two seconds. A 60-second countdown shows the seconds left and sends the player to
 * PilihanLagu when it runs out, while the lifecycle methods pause and resume the music and onStop
 * cancels the countdown.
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

public class GarudaPancasila1 extends Activity implements View.OnClickListener {
	TextView garuda, pancasila, akulah, pendukungmu;
	Random random = new Random();
	private AlertDialog.Builder alertDialogBuilder;
	/**
	 * The four words in on-screen order; index i pairs with the i-th TextView, and the checks
	 * below rely on that pairing and on the words being distinct.
	 */
	String[] soal = {"garuda", "pancasila", "akulah", "pendukungmu"};

	/**
	 * The word chosen as the blank for this round; it is set once in onCreate and read by onClick
	 * and the color-reset timer.
	 */
	String acak;
	CountDownTimer waitTimer;
	MediaPlayer mp;
	SoundPool sp;
	/**
	 * Sound IDs returned by load, not counts of right or wrong answers.
	 */
	int benar, salah;
	Button button_jawab;
	
	/**
	 * The sound pool and the looping music start before the views are bound; the music keeps
	 * looping until it is paused or released.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // tanpa judul
		// layar penuh
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.garuda_pancasila);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		//sound pool 2 adalah jumlah stream maksimalnya
		sp =  new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		salah = sp.load(GarudaPancasila1.this, R.raw.salah, 1);
		benar = sp.load(GarudaPancasila1.this, R.raw.benar, 1);
		
		mp = MediaPlayer.create(GarudaPancasila1.this, R.raw.garuda_pancasila);
		mp.setLooping(true);
		mp.setVolume(1, 1);
		mp.start();
		garuda		= (TextView)findViewById(R.id.garuda);
		pancasila	= (TextView)findViewById(R.id.pancasila);
		akulah		= (TextView)findViewById(R.id.akulah);
		pendukungmu = (TextView)findViewById(R.id.pendukungmu);
		
		//memilih kata acak yang harus diisi
		acak = soal[random.nextInt(soal.length)];
		// Each of the four blocks either turns its view into an empty edit-style field with an
		// underscore hint or writes its word into it, so exactly one view is blank. E.g. if acak
		// is pancasila, only pancasila is enabled and empty, while garuda, akulah and pendukungmu
		// show their words.
		if(acak.equals(soal[0])){
			garuda.setBackgroundResource(android.R.drawable.edit_text);
			garuda.setEnabled(true);
			garuda.setCursorVisible(true);
			garuda.setHint("______");
		}else{
			garuda.setText(soal[0]);
		}
		
		if(acak.equals(soal[1])){
			pancasila.setBackgroundResource(android.R.drawable.edit_text);
			pancasila.setEnabled(true);
			pancasila.setCursorVisible(true);
			pancasila.setHint("_________");
		}else{
			pancasila.setText(soal[1]);
		}
		
		if(acak.equals(soal[2])){
			akulah.setBackgroundResource(android.R.drawable.edit_text);
			akulah.setEnabled(true);
			akulah.setCursorVisible(true);
			akulah.setHint("______");
		}else{
			akulah.setText(soal[2]);
		}
		
		if(acak.equals(soal[3])){
			pendukungmu.setBackgroundResource(android.R.drawable.edit_text);
			pendukungmu.setEnabled(true);
			pendukungmu.setCursorVisible(true);
			pendukungmu.setHint("___________");
		}else{
			pendukungmu.setText(soal[3]);
		}
		
		button_jawab = (Button)findViewById(R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);
		
		//yang pertama jumlah totalIntervalnya, kedua fungsinya dari 1 detik berkurang jadi 0
		waitTimer = new CountDownTimer(60000, 1000) {
			// The label shows whole seconds left by integer division, e.g. 30999 ms shows 30. It
			// turns yellow from 30 seconds and red from 10; the red check comes second, so it wins
			// once both hold.
			@Override
			public void onTick(long millisUntilFinished) {
				TextView teks = (TextView) findViewById(R.id.waktu);
				teks.setText("waktu : " + millisUntilFinished / 1000);
				
				if(millisUntilFinished < 31000) {
					((TextView) findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
				}
				
				if(millisUntilFinished < 11000) {
					((TextView) findViewById(R.id.waktu)).setTextColor(Color.RED);
				}
			}//end onTick
			// When time runs out, the round ends without an answer and the player goes back to
			// PilihanLagu.
			@Override
			public void onFinish() {
				Intent intent = new Intent(GarudaPancasila1.this, PilihanLagu.class);
				startActivity(intent);
				finish();
			}//end onFinish
		}.start();
	}//end onCreate

	@Override
	public void onClick(View v) {
		if(v == button_jawab){
			// The single | operators evaluate all four comparisons. The filled views start with
			// words different from acak, so a match comes from what was typed into the blank.
			String jawab1 = garuda.getText().toString();
			String jawab2 = pancasila.getText().toString();
			String jawab3 = akulah.getText().toString();
			String jawab4 = pendukungmu.getText().toString();

			//mencocokkan kata jawaban dengan kata acak
			if(jawab1.equalsIgnoreCase(acak)|jawab2.equalsIgnoreCase(acak)|
				jawab3.equalsIgnoreCase(acak)|jawab4.equalsIgnoreCase(acak)){
				
			if(jawab1.equalsIgnoreCase(acak)){
				garuda.setTextColor(Color.GREEN);
			}
			if(jawab2.equalsIgnoreCase(acak)){
				pancasila.setTextColor(Color.GREEN);
			}
			if(jawab3.equalsIgnoreCase(acak)){
				akulah.setTextColor(Color.GREEN);
			}
			if(jawab4.equalsIgnoreCase(acak)){
				pendukungmu.setTextColor(Color.GREEN);
			}
			// Correct answer: plays the success sound, opens GarudaPancasila2 and finishes this
			// round.
			Intent intent = new Intent(GarudaPancasila1.this, GarudaPancasila2.class);
			sp.play(benar, 1, 1, 0, 0, 1);
			startActivity(intent);		
			finish();
					
			}else{
				//ketika jawaban salah maka kata yang diisi berubah merah
				sp.play(salah, 1, 1, 0, 0, 1);
				// Only the blank word is marked red, whichever view held the wrong text.
				if(acak.equals(soal[0])){
					garuda.setTextColor(Color.RED);
				}
				if(acak.equals(soal[1])){
					pancasila.setTextColor(Color.RED);
				}
				if(acak.equals(soal[2])){
					akulah.setTextColor(Color.RED);
				}
				if(acak.equals(soal[3])){
					pendukungmu.setTextColor(Color.RED);
				}
			}
			
			// Runs after every answer, right or wrong; after two seconds it sets the blank word
			// back to black, so the next attempt starts uncolored.
			new CountDownTimer(2000, 1000) {
				public void onTick(long millisUntilFinished) {
				}
				public void onFinish() {
					//mengembalikan warna hitam
					if(acak.equals(soal[0])){
						garuda.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[1])){
						pancasila.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[2])){
						akulah.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[3])){
						pendukungmu.setTextColor(Color.BLACK);
					}
				}//end onFinish
			}.start();
		}
	}//end onClick
	
	/**
	 * Back opens a confirmation dialog: Ya ends the whole process with System.exit(0), and Tidak
	 * just closes the dialog. The builder is made once and reused on later presses.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (alertDialogBuilder == null){
		 		  alertDialogBuilder = new AlertDialog.Builder(this); 
			}
	 			alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
					.setCancelable(false)
					.setPositiveButton("Ya", new DialogInterface.OnClickListener()
				  {
					public void onClick(DialogInterface dialog, int id)
					{
					   System.exit(0);
					} //end setPositiveButton
				  })
				  .setNegativeButton("Tidak", new DialogInterface.OnClickListener()
				  {
					public void onClick(DialogInterface dialog, int which)
					{
					   dialog.cancel();
					} //end setNegativeButton
				  }).show();
			break;
			default:
				break;
		}
		return false;
	}//end onKeyUp
	
	@Override
	public void onPause() { //auto pause jika menerima, menutup, mengunci
		super.onPause();
		if (mp.isPlaying()){
			mp.pause();
		}
	}//end onPause
	
	/**
	 * Cancelling and nulling the countdown here keeps onFinish from launching PilihanLagu while
	 * the screen is hidden. The sound pool is released too, and a later return goes through
	 * onRestart, which leaves this screen.
	 */
	@Override
	public void onStop() { //ketika program di hentikan
		super.onStop();
		if(waitTimer != null){
			waitTimer.cancel();
			waitTimer = null;
		}
		sp.release();
		if (mp.isPlaying()){
			mp.pause();
		}
	}//end onStop
	
	/**
	 * Starts the music on every resume, including the first one, right after onCreate has already
	 * started it.
	 */
	@Override
	public void onResume() { //melanjutkan musik
		super.onResume();
		mp.start();
	}//end onResume

	/**
	 * Coming back after a stop does not continue the round; it opens PilihanLagu and finishes this
	 * activity.
	 */
	@Override
	public void onRestart() { //kembali ke pilihan lagu
		super.onRestart();
		Intent i = new Intent(GarudaPancasila1.this, PilihanLagu.class);
		startActivity(i);
		finish();
	}//end onRestart

	/**
	 * Only the music player is released here; the sound pool was released in onStop.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mp.release();
	}
}
