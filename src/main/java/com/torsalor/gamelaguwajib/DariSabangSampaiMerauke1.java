/*
 * Runs a timed fill-in-the-blank quiz on one lyric line. It hides one word chosen at random and
 * turns that word's TextView into an editable blank, while the song loops and a 60-second
 * countdown runs. A correct answer turns the blank green, plays a sound and moves on to
 * DariSabangSampaiMerauke2. A wrong answer turns it red and plays another sound, and a two-second
 * timer then restores it to black for another try. If time runs out, or the screen is reopened
 * after being stopped, the player goes to PilihanLagu. The back key asks for confirmation and then
 * exits the process.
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

public class DariSabangSampaiMerauke1 extends Activity implements OnClickListener {

	private AlertDialog.Builder alertDialogBuilder;
	SoundPool sp;
	MediaPlayer mp;
	int salah;
	int benar;
	
	TextView dari,sabang,sampai,merauke,berjajar,pulau,pulau2;
	Button button_jawab;
	Random random = new Random();
	/**
	 * Indexes 0–4 map to the views dari through berjajar, and index 5 is the word shown twice, in
	 * both pulau and pulau2.
	 */
	String[] soal = {"dari","sabang","sampai","merauke","berjajar","pulau"};
	String acak;
	/**
	 * Set to 1 or 2 only when the hidden word is index 5, choosing which of the two pulau views is
	 * blank; it stays 0 otherwise, and the later checks rely on that.
	 */
	int acakPulau;
	CountDownTimer waitTimer;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,                     
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.dari_sabang_sampai_merauke);
		
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sp = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
		salah = sp.load(this, R.raw.salah, 1);
		benar = sp.load(this, R.raw.benar, 1);
		
		mp = MediaPlayer.create(this, R.raw.dari_sabang_sampai_merauke);
		mp.setLooping(true);
		mp.setVolume(1.0f, 1.0f);
		mp.start();

		dari 	= (TextView) findViewById(R.id.dari);
		sabang 	= (TextView) findViewById(R.id.sabang);
		sampai 	= (TextView) findViewById(R.id.sampai);
		merauke = (TextView) findViewById(R.id.merauke);
		berjajar = (TextView) findViewById(R.id.berjajar);
		pulau 	= (TextView) findViewById(R.id.pulau);
		pulau2 	= (TextView) findViewById(R.id.pulau2);
		
		// Each of the six words is equally likely to be hidden, one chance in six.
		acak = soal[random.nextInt(soal.length)];

		// Only one of the word's two occurrences is blanked, and the other one shows the word.
		if (acak.equals(soal[5])) {
			int[] pilihanPulau = {1,2};
			acakPulau = pilihanPulau[random.nextInt(pilihanPulau.length)];
			if (acakPulau == 1) {	
				pulau.setBackgroundResource(android.R.drawable.edit_text);
				pulau.setEnabled(true);
				pulau.setCursorVisible(true);
				pulau.setHint("_____");
				pulau2.setText(soal[5]);
				
			}
			else {
				pulau2.setBackgroundResource(android.R.drawable.edit_text);
				pulau2.setEnabled(true);
				pulau2.setCursorVisible(true);
				pulau2.setHint("_____");
				pulau.setText(soal[5]);			
			}
		}
		else {
			// These hints stay invisible because both views get text, and a hint shows only when
			// the text is empty.
			pulau.setHint("_____");
			pulau2.setHint("_____");
			pulau.setText(soal[5]);
			pulau2.setText(soal[5]);
		}
		
		// Each remaining view either becomes an editable blank (edit-text background, enabled,
		// visible cursor) or shows its own word. Since acak holds one value, exactly one view in
		// the whole line ends up blank.
		if   (acak.equals(soal[0])) { 
			dari.setBackgroundResource(android.R.drawable.edit_text);
			dari.setEnabled(true);
			dari.setCursorVisible(true);
			dari.setHint("____");				
		}
		else {
			dari.setText(soal[0]);
		}
		
		if   (acak.equals(soal[1])) { 
			sabang.setBackgroundResource(android.R.drawable.edit_text);
			sabang.setEnabled(true);
			sabang.setCursorVisible(true);
			sabang.setHint("______");	
		}
		else {
			sabang.setText(soal[1]);	
		}
		
		if (acak.equals(soal[2])) {
			sampai.setBackgroundResource(android.R.drawable.edit_text);
			sampai.setEnabled(true);
			sampai.setCursorVisible(true);
			sampai.setHint("______");
		}
		else {
			sampai.setText(soal[2]);	
		}
		
		if (acak.equals(soal[3])) {
			merauke.setBackgroundResource(android.R.drawable.edit_text);
			merauke.setEnabled(true);
			merauke.setCursorVisible(true);
			merauke.setHint("_______");
			
		}
		else {
			merauke.setText(soal[3]);
		}
		
		if (acak.equals(soal[4])) {
			berjajar.setBackgroundResource(android.R.drawable.edit_text);
			berjajar.setEnabled(true);
			berjajar.setCursorVisible(true);
			berjajar.setHint("________");
			
		}
		else {
			berjajar.setText(soal[4]);
		}
		button_jawab 	= (Button) findViewById (R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);
		
		// millis/1000 truncates, so 59999 ms shows 59. The label turns yellow below 31000 ms, when
		// it reads 30, and red below 11000 ms, when it reads 10.
		waitTimer = new CountDownTimer(60000, 1000) {
	           public void onTick(long millis) {
	            TextView teks = (TextView) findViewById(R.id.waktu);
	            teks.setText("waktu : " + millis/1000);

	            if (millis < 31000) {
	            	((TextView) findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
	            }

	            if (millis < 11000) {
	            	((TextView) findViewById(R.id.waktu)).setTextColor(Color.RED);
	            }
	       	}

	    	public void onFinish () {
	    		// When time runs out the player goes back to song selection.
	    		Intent i = new Intent (DariSabangSampaiMerauke1.this,PilihanLagu.class);
			    startActivity(i);
			    finish();
	    	}
	       
	    }.start();
		
	}
	
	public void onClick(View v) {
		if (v == button_jawab) {
			String jawab1 = dari.getText().toString();
			String jawab2 = sabang.getText().toString();
			String jawab3 = sampai.getText().toString();
			String jawab4 = merauke.getText().toString();
			String jawab5 = berjajar.getText().toString();
			String jawab6 = pulau.getText().toString();
			String jawab7 = pulau2.getText().toString();
			
			// & binds tighter than |, so this passes when both pulau views match or when any of
			// the other five matches. Case is ignored. Every non-blank view holds its own word, so
			// only the blank can supply a new match. Example: acak is "pulau" and acakPulau is 1;
			// pulau2 already holds "pulau", so typing "Pulau" into pulau passes.
			if (jawab6.equalsIgnoreCase(acak) & jawab7.equalsIgnoreCase(acak) | jawab1.equalsIgnoreCase(acak) | jawab2.equalsIgnoreCase(acak)
					| jawab3.equalsIgnoreCase(acak)| jawab4.equalsIgnoreCase(acak)| jawab5.equalsIgnoreCase(acak)
					){
				// acakPulau is 0 unless index 5 was hidden, so these two checks leave the pulau
				// views alone for the other words.
				if (acakPulau == 1) 
					{
					pulau.setTextColor(Color.GREEN);
					}
				if(acakPulau == 2) 
				{
				pulau2.setTextColor(Color.GREEN);
				}
				if  (jawab1.equalsIgnoreCase(acak)) {
					dari.setTextColor(Color.GREEN);
				}
				if  (jawab2.equalsIgnoreCase(acak)) {
					sabang.setTextColor(Color.GREEN);
				}
				if  (jawab3.equalsIgnoreCase(acak)) {
					sampai.setTextColor(Color.GREEN);
				}
				if  (jawab4.equalsIgnoreCase(acak)) {
					merauke.setTextColor(Color.GREEN);
				}
				if  (jawab5.equalsIgnoreCase(acak)) {
					berjajar.setTextColor(Color.GREEN);
				}

				Intent intent = new Intent(this,DariSabangSampaiMerauke2.class);
				sp.play(benar, 1.0f, 1.0f, 0, 0, 1.0f);
				startActivity(intent);
				finish();
			}
			else {
				// The activity stays open after a miss, so the player can edit the blank and press
				// the button again.
				sp.play(salah, 1.0f, 1.0f, 0, 0, 1.0f);

				if  (acak.equals(soal[5])) {
					if (acakPulau == 1) 
					{
						pulau.setTextColor(Color.RED);
					}
					if(acakPulau == 2) 
					{
						pulau2.setTextColor(Color.RED);
					}
				}

				if  (acak.equals(soal[0])) {
					dari.setTextColor(Color.RED);	
				}
				if  (acak.equals(soal[1])) {
					sabang.setTextColor(Color.RED);
				}
				if  (acak.equals(soal[2])) {
					sampai.setTextColor(Color.RED);	
				}
				if  (acak.equals(soal[3])) {
					merauke.setTextColor(Color.RED);	
				}
				if  (acak.equals(soal[4])) {
					berjajar.setTextColor(Color.RED);	
				}
			}
				
			// Runs after either outcome; two seconds after a miss it returns the blank to black,
			// ready for another attempt.
			new CountDownTimer(2000, 1000) {
				public void onTick(long millisUntilFinished) {
				}
				public void onFinish() {
					if  (acak.equals(soal[5])) {
						if (acakPulau == 1) 
						{
							pulau.setTextColor(Color.BLACK);
						}
						if(acakPulau == 2) 
						{
							pulau2.setTextColor(Color.BLACK);
						}
					}
					if  (acak.equals(soal[0])) {
						dari.setTextColor(Color.BLACK);	
					}
					if  (acak.equals(soal[1])) {
						sabang.setTextColor(Color.BLACK);
					}
					if  (acak.equals(soal[2])) {
						sampai.setTextColor(Color.BLACK);	
					}
					if  (acak.equals(soal[3])) {
						merauke.setTextColor(Color.BLACK);	
					}
					if  (acak.equals(soal[4])) {
						berjajar.setTextColor(Color.BLACK);	
					}
				}
			}.start();
		}
	}
	
	// saat activity dijeda, musik di-pause
		public void onPause () {
			super.onPause();
				if (mp.isPlaying()) {
						mp.pause();
					}
			}
	
	// saat activity berhenti, timer dihentikan
		@Override
		public void onStop()
		{
		    super.onStop();  // Always call the superclass method first
			// Cancelling keeps onFinish from launching the selection screen while this activity is
			// in the background. Nulling the field makes a repeated onStop skip the cancel.
			if (waitTimer != null) {
				waitTimer.cancel();
				waitTimer = null;
			}
			// The sound pool is released at stop rather than at destroy; onRestart then replaces
			// this screen, so the released pool is not played again there.
			sp.release();
			if (mp.isPlaying()) {
				mp.pause();
				}
		}
		
		@Override
		public void onResume () {
			super.onResume();
			// This also runs right after onCreate, when the song is already playing, and on a
			// later resume it continues the paused song.
			mp.start();
		}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The builder is created once and reused on later back presses.
			if(alertDialogBuilder == null){
	            alertDialogBuilder = new AlertDialog.Builder(this);
			}

			alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
						.setCancelable(false)
						.setPositiveButton("Ya",	new DialogInterface.OnClickListener() {
			                   public void onClick(DialogInterface dialog,int id) {
			                        // Ends the whole app process, not just this activity.
			                        System.exit(0);
			                   }
						}).setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
			                   public void onClick(DialogInterface dialog,int id) {
			                        dialog.cancel();
			                   }
						}).show();
		}
		return false;
	}
	
	/**
	 * The timer and sound pool were torn down in onStop, so the player goes to song selection
	 * instead of resuming this quiz.
	 */
	public void onRestart () {
		super.onRestart();
		Intent in = new Intent(this,PilihanLagu.class);
		startActivity(in);
		finish();
	}
	

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Only the MediaPlayer is released here, because onStop already released the sound
			// pool.
			mp.release();
		}
}
