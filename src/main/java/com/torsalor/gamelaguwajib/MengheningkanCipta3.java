/*
 * Runs one fill-in-the-blank round for a song lyric: eight words sit in eight text fields, three
 * of them picked at random are shown as blanks, and the player must fill them before an 80-second
 * countdown ends. onCreate stores the picks in acak, acak2 and acak3, styles their fields as
 * inputs, and starts looping background music and the countdown. Each press of the answer button
 * compares all eight fields with soal by position, plays a right or wrong sound, tints the three
 * blank fields green or red, and resets them to black two seconds later. A correct answer opens
 * MengheningkanCipta4; a timeout, or returning to this screen after it was stopped, opens
 * PilihanLagu. The music, timer and sound pool are paused or released across pause, stop and
 * destroy.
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

public class MengheningkanCipta3 extends Activity implements View.OnClickListener {

	Button button_jawab;
	TextView kau;
	TextView harga;
	TextView kukenang;
	TextView wahai;
	TextView bunga;
	TextView putra;
	TextView jasa;
	TextView bangsa;
	CountDownTimer waitTimer;
	SoundPool sp;
	/**
	 * Sample IDs returned by SoundPool.load and later passed to sp.play; they are only valid while
	 * sp has not been released.
	 */
	int salah;
	int benar;
	MediaPlayer mp;
	Random random = new Random();
    /**
     * Index i is tied to one field (0 kau, 1 kukenang … 7 jasa); the reveal blocks, the answer
     * check and the colour blocks all rely on this order, so reordering it would pair words with
     * the wrong fields.
     */
    String[] soal = {"kau", "kukenang", "wahai", "bunga", "putra", "bangsa","harga", "jasa"};
    /**
     * The three hidden words; they are drawn from soal, so exact equals and equalsIgnoreCase give
     * the same result when comparing them with soal.
     */
    String acak, acak2, acak3;
    /**
     * Created on the first Back press and reused for later ones.
     */
    private AlertDialog.Builder alertDialogBuilder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		setContentView(R.layout.mengheningkan_cipta3);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // At most two sounds play at once on the music stream, so the right and wrong clips can
        // overlap.
        sp= new SoundPool(2, AudioManager.STREAM_MUSIC,0);
        salah = sp.load(this, R.raw.salah, 1);
        benar = sp.load(this, R.raw.benar, 1);
        mp = MediaPlayer.create(this, R.raw.mengheningkan_cipta);
    	mp.setLooping(true);
    	mp.setVolume(1, 1);
    	mp.start();
    	// Playback jumps to 52 000 ms into the track; once the track ends, looping restarts it
    	// from the beginning, not from 52 s.
    	mp.seekTo(52*1000);
    	
    	kau = (TextView)findViewById(R.id.kau);
    	kukenang  = (TextView)findViewById(R.id.kukenang);
    	wahai  = (TextView)findViewById(R.id.wahai);
    	bunga  = (TextView)findViewById(R.id.bunga);
    	putra  = (TextView)findViewById(R.id.putra);
    	bangsa  = (TextView)findViewById(R.id.bangsa);
    	harga  = (TextView)findViewById(R.id.harga);
    	jasa  = (TextView)findViewById(R.id.jasa);
    	// Pilih tiga kata berbeda yang harus diisi pemain
    	acak=soal[random.nextInt(soal.length)];
    	acak2=soal[random.nextInt(soal.length)];
    	// Draws again until the second word differs from the first; with eight words each draw
    	// repeats with chance 1/8, so the loop ends quickly but has no fixed bound.
    	while (acak.equalsIgnoreCase(acak2)){
    	  acak2=soal[random.nextInt(soal.length)];}
    	acak3=soal[random.nextInt(soal.length)];
    	// The non-short-circuit | evaluates both tests, but the result is the same as ||; each
    	// redraw here repeats with chance 2/8.
    	while (acak3.equalsIgnoreCase(acak)|acak3.equalsIgnoreCase(acak2)){
    	  acak3=soal[random.nextInt(soal.length)];}	
    	// Each field becomes a blank when any of the three picks is its word, and otherwise shows
    	// the word. Example: picks "wahai", "jasa", "kau" turn kau, wahai and jasa into blanks,
    	// while the other five fields show their text.
    	if(acak.equals(soal[0])|acak2.equals(soal[0])|acak3.equals(soal[0]))
    	{
    		kau.setBackgroundResource(android.R.drawable.edit_text);
    		kau.setEnabled(true);
    		kau.setCursorVisible(true);
    		kau.setHint("___");
    	}
    	else
    		kau.setText(soal[0]);
    	if(acak.equals(soal[1])|acak2.equals(soal[1])|acak3.equals(soal[1]))
    	{
    		kukenang.setBackgroundResource(android.R.drawable.edit_text);
    		kukenang.setEnabled(true);
    		kukenang.setCursorVisible(true);
    		kukenang.setHint("________");
    	}
    	else
    		kukenang.setText(soal[1]);
    	if(acak.equals(soal[2])|acak2.equals(soal[2])|acak3.equals(soal[2]))
    	{
    		wahai.setBackgroundResource(android.R.drawable.edit_text);
    		wahai.setEnabled(true);
    		wahai.setCursorVisible(true);
    		wahai.setHint("_____");
    	}
    	else
    		wahai.setText(soal[2]);
    	if(acak.equals(soal[3])|acak2.equals(soal[3])|acak3.equals(soal[3]))
    	{
    		bunga.setBackgroundResource(android.R.drawable.edit_text);
    		bunga.setEnabled(true);
    		bunga.setCursorVisible(true);
    		bunga.setHint("_____");
    	}
    	else
    		bunga.setText(soal[3]);
    	if(acak.equals(soal[4])|acak2.equals(soal[4])|acak3.equals(soal[4]))
    	{
    		putra.setBackgroundResource(android.R.drawable.edit_text);
    		putra.setEnabled(true);
    		putra.setCursorVisible(true);
    		putra.setHint("_____");
    	}
    	else
    		putra.setText(soal[4]);
    	if(acak.equals(soal[5])|acak2.equals(soal[5])|acak3.equals(soal[5]))
    	{
    		bangsa.setBackgroundResource(android.R.drawable.edit_text);
    		bangsa.setEnabled(true);
    		bangsa.setCursorVisible(true);
    		bangsa.setHint("______");
    	}
    	else
    		bangsa.setText(soal[5]);
    	if(acak.equals(soal[6])|acak2.equals(soal[6])|acak3.equals(soal[6]))
    	{
    		harga.setBackgroundResource(android.R.drawable.edit_text);
    		harga.setEnabled(true);
    		harga.setCursorVisible(true);
    		harga.setHint("_____");
    	}
    	else
    		harga.setText(soal[6]);
    	if(acak.equals(soal[7])|acak2.equals(soal[7])|acak3.equals(soal[7]))
    	{
    		jasa.setBackgroundResource(android.R.drawable.edit_text);
    		jasa.setEnabled(true);
    		jasa.setCursorVisible(true);
    		jasa.setHint("____");
    	}
    	else
    		jasa.setText(soal[7]);
	    
	    button_jawab = (Button)findViewById(R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);
		// 80 000 ms in 1 000 ms steps; the label shows millisUntilFinished / 1000 truncated, so 30
		// 500 shows 30.
		waitTimer = new CountDownTimer(80000, 1000) {
	        public void onFinish() {
	            
	              // Time is up: return to the song list and finish so this round is not left on
	              // the back stack.
	              Intent m2 = new Intent(MengheningkanCipta3.this, PilihanLagu.class);
	      		  startActivity(m2);
	      		  finish();

	        }
	        
	        public void onTick(long millisUntilFinished) {   
				TextView teks = (TextView)findViewById(R.id.waktu);
				teks.setText("waktu : " + millisUntilFinished / 1000);
				  // Below 31 000 ms the shown number is 30 or less, so the label turns yellow;
				  // below 11 000 ms it is 10 or less and turns red, overriding the yellow.
				  if(millisUntilFinished<31000){
					 	((TextView)findViewById(R.id.waktu)).setTextColor(Color.YELLOW);}
				  if(millisUntilFinished<11000){
					 	((TextView)findViewById(R.id.waktu)).setTextColor(Color.RED);}
	        }	
	   }.start();    

}

	@Override
	public void onClick(View v) {
		// The answer button is the only view registered with this listener.
		if (v == button_jawab) {
			String jawab1=kau.getText().toString();
			String jawab2=kukenang.getText().toString();
			String jawab3=wahai.getText().toString();
			String jawab4=bunga.getText().toString();
			String jawab5=putra.getText().toString();
			String jawab6=bangsa.getText().toString();
			String jawab7=harga.getText().toString();
			String jawab8=jasa.getText().toString();
			
			// Right only when every field holds its own word, ignoring case. The shown fields
			// already do, so this asks that each blank holds the word hidden there.
			if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
					jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
					jawab5.equalsIgnoreCase(soal[4]) && jawab6.equalsIgnoreCase(soal[5]) &&
					jawab7.equalsIgnoreCase(soal[6]) && jawab8.equalsIgnoreCase(soal[7])){
				// Every field already matched its own word, and the eight words are distinct, so
				// across these three passes only the three blank fields match a hidden word and
				// turn green.
				if(jawab1.equalsIgnoreCase(acak))
				{
					kau.setTextColor(Color.GREEN);
				}
				if(jawab2.equalsIgnoreCase(acak))
				{
					kukenang.setTextColor(Color.GREEN);
				}
				if(jawab3.equalsIgnoreCase(acak))
				{
					wahai.setTextColor(Color.GREEN);
				}
				if(jawab4.equalsIgnoreCase(acak))
				{
					bunga.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak))
				{
					putra.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak))
				{
					bangsa.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak))
				{
					harga.setTextColor(Color.GREEN);
				}
				if(jawab8.equalsIgnoreCase(acak))
				{
					jasa.setTextColor(Color.GREEN);
				}
				
				if(jawab1.equalsIgnoreCase(acak2))
				{
					kau.setTextColor(Color.GREEN);
				}
				if(jawab2.equalsIgnoreCase(acak2))
				{
					kukenang.setTextColor(Color.GREEN);
				}
				if(jawab3.equalsIgnoreCase(acak2))
				{
					wahai.setTextColor(Color.GREEN);
				}
				if(jawab4.equalsIgnoreCase(acak2))
				{
					bunga.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak2))
				{
					putra.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak2))
				{
					bangsa.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak2))
				{
					harga.setTextColor(Color.GREEN);
				}
				if(jawab8.equalsIgnoreCase(acak2))
				{
					jasa.setTextColor(Color.GREEN);
				}
				
				if(jawab1.equalsIgnoreCase(acak3))
				{
					kau.setTextColor(Color.GREEN);
				}
				if(jawab2.equalsIgnoreCase(acak3))
				{
					kukenang.setTextColor(Color.GREEN);
				}
				if(jawab3.equalsIgnoreCase(acak3))
				{
					wahai.setTextColor(Color.GREEN);
				}
				if(jawab4.equalsIgnoreCase(acak3))
				{
					bunga.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak3))
				{
					putra.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak3))
				{
					bangsa.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak3))
				{
					harga.setTextColor(Color.GREEN);
				}
				if(jawab8.equalsIgnoreCase(acak3))
				{
					jasa.setTextColor(Color.GREEN);
				}
					// The success sound is started before leaving for the next stage, and finish
					// removes this round from the back stack.
					Intent m2 = new Intent(this, MengheningkanCipta4.class);
					sp.play(benar, 1, 1, 0, 0, 1);
					startActivity(m2);
					finish();
			} 
			else {
				// Plays the wrong sound and marks all three blanks red by position, whichever of
				// them was actually wrong.
				sp.play(salah, 1, 1, 0, 0, 1);
				if(acak.equals(soal[0]))
				{
					kau.setTextColor(Color.RED);
				}
				if(acak.equals(soal[1]))
				{
					kukenang.setTextColor(Color.RED);
				}
				if(acak.equals(soal[2]))
				{
					wahai.setTextColor(Color.RED);
				}
				if(acak.equals(soal[3]))
				{
					bunga.setTextColor(Color.RED);
				}
				if(acak.equals(soal[4]))
				{
					putra.setTextColor(Color.RED);
				}
				if(acak.equals(soal[5]))
				{
					bangsa.setTextColor(Color.RED);
				}
				if(acak.equals(soal[6]))
				{
					harga.setTextColor(Color.RED);
				}
				if(acak.equals(soal[7]))
				{
					jasa.setTextColor(Color.RED);
				}
				
				if(acak2.equals(soal[0]))
				{
					kau.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[1]))
				{
					kukenang.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[2]))
				{
					wahai.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[3]))
				{
					bunga.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[4]))
				{
					putra.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[5]))
				{
					bangsa.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[6]))
				{
					harga.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[7]))
				{
					jasa.setTextColor(Color.RED);
				}
				
				if(acak3.equals(soal[0]))
				{
					kau.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[1]))
				{
					kukenang.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[2]))
				{
					wahai.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[3]))
				{
					bunga.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[4]))
				{
					putra.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[5]))
				{
					bangsa.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[6]))
				{
					harga.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[7]))
				{
					jasa.setTextColor(Color.RED);
				}				
			}
			// Kembalikan warna kolom jawaban ke hitam setelah 2 detik
			new CountDownTimer(2000, 1000) {
			    // After two seconds the three blank fields return to black; the same index pairing
			    // decides which fields change.
			    public void onFinish() {
			    	if(acak.equals(soal[0]))
					{
						kau.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[1]))
					{
						kukenang.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[2]))
					{
						wahai.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[3]))
					{
						bunga.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[4]))
					{
						putra.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[5]))
					{
						bangsa.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[6]))
					{
						harga.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[7]))
					{
						jasa.setTextColor(Color.BLACK);
					}
					
					if(acak2.equals(soal[0]))
					{
						kau.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[1]))
					{
						kukenang.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[2]))
					{
						wahai.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[3]))
					{
						bunga.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[4]))
					{
						putra.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[5]))
					{
						bangsa.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[6]))
					{
						harga.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[7]))
					{
						jasa.setTextColor(Color.BLACK);
					}
					
					if(acak3.equals(soal[0]))
					{
						kau.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[1]))
					{
						kukenang.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[2]))
					{
						wahai.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[3]))
					{
						bunga.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[4]))
					{
						putra.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[5]))
					{
						bangsa.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[6]))
					{
						harga.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[7]))
					{
						jasa.setTextColor(Color.BLACK);
					}
			    }

				// Nothing happens per tick; only the end of the two seconds matters.
				public void onTick(long millisUntilFinished) {
					
				}
			}.start();	
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    // Only the Back key is handled here; every path returns false, so the key-up is never
	    // reported as consumed.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        if(alertDialogBuilder == null) {
	            alertDialogBuilder = new AlertDialog.Builder(this);
	        }
	        // The dialog cannot be dismissed by tapping outside it; "Ya" ends the whole process
	        // with System.exit(0), and "Tidak" only closes the dialog so the round continues.
	        alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
	            .setCancelable(false)
	            .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                    System.exit(0);
	                }
	            })
	            .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                    dialog.cancel();
	                }
	            })
	            .show();
	    }
	    return false;
	}

	@Override
	public void onPause() {
		super.onPause();
			// Jika pause, music dihentikan
			if (mp.isPlaying()) {
				mp.pause();
			}
		}
	
	@Override
	public void onStop() {
		super.onStop();
		// Cancelling stops onFinish from opening PilihanLagu after the screen is gone; nulling the
		// field makes a second onStop skip this.
		if (waitTimer != null) {
			waitTimer.cancel();
			waitTimer = null;
		}
		// After release the sample IDs in benar and salah can no longer be played.
		sp.release();
		if (mp.isPlaying()) {
			mp.pause();
		}
	}
	@Override
    public void onResume() {
        super.onResume();
        // Restarts the music paused in onPause; it also runs right after onCreate, when the player
        // is already playing.
        mp.start();
    }
	@Override
	public void onRestart(){
		super.onRestart();
		// A stopped round is not resumed: its timer was cancelled and its sound pool released in
		// onStop, so the player is sent back to the song list.
		Intent m1 = new Intent(this, PilihanLagu.class);
	    startActivity(m1);
	    finish();		
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only here is the media player freed; pause and stop merely pause it.
		mp.release();
	}
}
