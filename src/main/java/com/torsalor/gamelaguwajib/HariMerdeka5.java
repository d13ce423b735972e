/*
 * Runs one round of a fill-in-the-blank lyric game: onCreate hides five of six song words at
 * random, turns their fields into blanks, starts looping background music and a 100-second
 * countdown. onClick checks every field at once, plays a right or wrong sound and either moves on
 * to HariMerdekaFinal or flashes the hidden fields red for two seconds. The timer, sound pool and
 * music player live in fields shared by onCreate, onClick and the lifecycle methods. Running out
 * of time, or coming back after the activity was stopped, sends the player to PilihanLagu.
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

public class HariMerdeka5 extends Activity implements View.OnClickListener {
	/**
	 * Word order matters: index 0 goes to the twin fields kita and kita2, index 1 to tetap and
	 * tetap2, and indices 2 to 5 to setia, sedia, membela and negara, each shown once.
	 */
	String [] soal ={"kita","tetap","setia","sedia","membela","negara"};
	Random random = new Random();
	/**
	 * The five distinct words hidden this round. With six words, exactly one word stays visible
	 * everywhere it appears.
	 */
	String acak,acak2,acak3,acak4,acak5;
	TextView kita,kita2;
	/**
	 * Set to 1 or 2 to pick which twin field is blank. It stays 0 when the word was not drawn, so
	 * every later check for 1 or 2 skips both twins.
	 */
	int acakKita,acakTetap;
	TextView tetap,tetap2,setia,sedia,membela,negara;
	/**
	 * These hold sample IDs returned by SoundPool.load, not counters.
	 */
	int salah,benar;
	SoundPool sp;
	MediaPlayer mp;
	Button button_jawab;
    /**
     * Kept in a field so onStop can cancel the round timer.
     */
    CountDownTimer waitTimer;
	/**
	 * Created on the first back press and reused after that.
	 */
	private AlertDialog.Builder alertDialogBuilder;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.hari_merdeka5);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);		 
        // Allows up to two streams at once on the music stream, which the volume keys also
        // control.
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        salah = sp.load(this, R.raw.salah, 1);
        benar = sp.load(this, R.raw.benar, 1);	 
        // Music loops. The seek after start makes playback begin 46 000 ms into the track.
        mp = MediaPlayer.create(this, R.raw.hari_merdeka);
        mp.setLooping(true);
        mp.setVolume(1.0f, 1.0f);
        mp.start();
    	mp.seekTo(46000);		
		kita= (TextView) findViewById(R.id.kita);
		tetap= (TextView) findViewById(R.id.tetap);
		setia= (TextView) findViewById(R.id.setia);
		tetap2= (TextView) findViewById(R.id.tetap2);
		sedia= (TextView) findViewById(R.id.sedia);
		membela= (TextView) findViewById(R.id.membela);
		negara= (TextView) findViewById(R.id.negara);
		kita2= (TextView) findViewById(R.id.kita2);
		
		// Rejection sampling: each draw is repeated until it differs from all earlier picks. The
		// expected number of draws rises from 1.2 for acak2 to 3 for acak5, where four of six
		// words are rejected. The | operators evaluate every comparison but give the same result
		// as ||.
		acak = soal[random.nextInt(soal.length)];
		acak2 = soal[random.nextInt(soal.length)];
		while (acak2.equalsIgnoreCase(acak)) {
	       acak2 = soal[random.nextInt(soal.length)];			
		}
		acak3 = soal[random.nextInt(soal.length)];
		while (acak3.equalsIgnoreCase(acak) | acak3.equalsIgnoreCase(acak2)) {
	       acak3 = soal[random.nextInt(soal.length)];			
		}
		acak4 = soal[random.nextInt(soal.length)];
		while (acak4.equalsIgnoreCase(acak) | acak4.equalsIgnoreCase(acak2) |
				acak4.equalsIgnoreCase(acak3)) {
			acak4 = soal[random.nextInt(soal.length)];			
		}
		acak5 = soal[random.nextInt(soal.length)];
		while (acak5.equalsIgnoreCase(acak) | acak5.equalsIgnoreCase(acak2) |
				acak5.equalsIgnoreCase(acak3) | acak5.equalsIgnoreCase(acak4)) {
			acak5 = soal[random.nextInt(soal.length)];			
		}
		
		// Example: with acak to acak5 = kita, setia, sedia, membela, negara, this branch runs. If
		// 1 is drawn, kita becomes the blank and kita2 shows "kita". tetap is not drawn, so the
		// tetap branch below shows both of its twins and acakTetap stays 0.
		if(acak.equals(soal[0]) | acak2.equals(soal[0]) | acak3.equals(soal[0]) | acak4.equals(soal[0])
				| acak5.equals(soal[0])) {
			int[] pilihanKita = new int[]{
				    1,2
				};
			acakKita = pilihanKita[random.nextInt(pilihanKita.length)];
			if (acakKita==1){
			// A blank gets an edit-text background, is enabled with a cursor, and has a hint whose
			// underscore count matches the word length (four for "kita").
			kita.setBackgroundResource(android.R.drawable.edit_text);
			kita.setEnabled(true);
			kita.setCursorVisible(true);
			kita.setHint("____");
			kita2.setText(soal[0]);
			}
			else if (acakKita==2){
				kita2.setBackgroundResource(android.R.drawable.edit_text);
				kita2.setEnabled(true);
				kita2.setCursorVisible(true);
				kita2.setHint("____");
				kita.setText(soal[0]);
			}
		}
		else {
			// The word is not hidden, so both twins show it and the answer check passes for them
			// without input.
			kita.setHint("____");
			kita2.setHint("____");
			kita.setText(soal[0]);
			kita2.setText(soal[0]);
		}
		
		if(acak.equals(soal[1]) | acak2.equals(soal[1]) | acak3.equals(soal[1]) | acak4.equals(soal[1])
				| acak5.equals(soal[1])) {
			int[] pilihanTetap = new int[]{
				    1,2
				};
			acakTetap = pilihanTetap[random.nextInt(pilihanTetap.length)];
			if (acakTetap==1){
				tetap.setBackgroundResource(android.R.drawable.edit_text);
				tetap.setEnabled(true);
				tetap.setCursorVisible(true);
				tetap.setHint("_____");
				tetap2.setText(soal[1]);
			}
			else if (acakTetap==2){
				tetap2.setBackgroundResource(android.R.drawable.edit_text);
				tetap2.setEnabled(true);
				tetap2.setCursorVisible(true);
				tetap2.setHint("_____");
				tetap.setText(soal[1]);
			}

		}
		else {
			tetap.setHint("_____");
			tetap2.setHint("_____");
			tetap.setText(soal[1]);
			tetap2.setText(soal[1]);
		}
		
		if(acak.equals(soal[2]) | acak2.equals(soal[2]) | acak3.equals(soal[2]) | acak4.equals(soal[2])
				| acak5.equals(soal[2])) {
		// Single-field words either become a blank with a length-matched hint or simply show the
		// word.
		setia.setBackgroundResource(android.R.drawable.edit_text);
		setia.setEnabled(true);
		setia.setCursorVisible(true);
		setia.setHint("_____");
		}
		else {
			setia.setText(soal[2]);
		}
		
		if(acak.equals(soal[3]) | acak2.equals(soal[3]) | acak3.equals(soal[3]) | acak4.equals(soal[3])
				| acak5.equals(soal[3])) {
		sedia.setBackgroundResource(android.R.drawable.edit_text);
		sedia.setEnabled(true);
		sedia.setCursorVisible(true);
		sedia.setHint("_____");
		}
		else {
			sedia.setText(soal[3]);
		}
		
		if(acak.equals(soal[4]) | acak2.equals(soal[4]) | acak3.equals(soal[4]) | acak4.equals(soal[4])
				| acak5.equals(soal[4])) {
		membela.setBackgroundResource(android.R.drawable.edit_text);
		membela.setEnabled(true);
		membela.setCursorVisible(true);
		membela.setHint("_______");
		}
		else {
			membela.setText(soal[4]);
		}
		
		if(acak.equals(soal[5]) | acak2.equals(soal[5]) | acak3.equals(soal[5]) | acak4.equals(soal[5])
				| acak5.equals(soal[5])) {
		negara.setBackgroundResource(android.R.drawable.edit_text);
		negara.setEnabled(true);
		negara.setCursorVisible(true);
		negara.setHint("______");
		}
		else {
			negara.setText(soal[5]);
		}
		
		button_jawab = (Button) findViewById(R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);
	    // Ticks each second for 100 s. At 30 500 ms left, the label reads "waktu : 30" and turns
	    // yellow. At 10 500 ms, it reads "10" and the red check, coming second, overrides the
	    // yellow.
	    waitTimer = new CountDownTimer(100000,1000) {
		      @Override
		      public void onFinish() {
		    		// Time ran out before a correct answer, so the round ends and the song list
		    		// opens.
		    		Intent intent = new Intent(HariMerdeka5.this, PilihanLagu.class);
		    		startActivity(intent);
		    		finish();
		      }
		      @Override
		      public void onTick(long millisUntilFinished) {
		    	TextView teks = (TextView)findViewById(R.id.waktu);
		    	teks.setText("waktu : "+millisUntilFinished / 1000);
		    	if (millisUntilFinished<31000) {
		    		((TextView)findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
		    	}
		    	if (millisUntilFinished<11000) {
		    		((TextView)findViewById(R.id.waktu)).setTextColor(Color.RED);
		    	}
		      }
		    }.start();
	}

	@Override
	public void onClick(View v) {
	    // Only the answer button is handled; other clicks fall through without effect.
	    if (v == button_jawab) {
		//mendapatkan text yang di masukkan
		String jawab1 = kita.getText().toString();
		String jawab2 = tetap.getText().toString();
		String jawab3 = setia.getText().toString();
		String jawab4 = tetap2.getText().toString();
		String jawab5 = sedia.getText().toString();
		String jawab6 = membela.getText().toString();
		String jawab7 = negara.getText().toString();
		String jawab8 = kita2.getText().toString();
		
		// Right only when every field holds its own word, ignoring case. The shown fields already
		// do, so this asks that each blank holds the word hidden there.
		if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
				jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[1]) &&
				jawab5.equalsIgnoreCase(soal[3]) && jawab6.equalsIgnoreCase(soal[4]) &&
				jawab7.equalsIgnoreCase(soal[5]) && jawab8.equalsIgnoreCase(soal[0])) {
		//berpindah halaman
		if(acakKita==1){
			// The twin chosen as blank in onCreate turns green. When acakKita is 0, neither twin
			// changes.
			kita.setTextColor(Color.GREEN);
		}
		if(acakKita==2){
			kita2.setTextColor(Color.GREEN);
		}
		if(acakTetap==1){
			tetap.setTextColor(Color.GREEN);
		}
		if(acakTetap==2){
			tetap2.setTextColor(Color.GREEN);
		}
		// The whole answer is already correct at this point, so a single field's text equals its
		// own word. It therefore matches one of acak to acak5 only if that word was hidden, which
		// means only the blanks turn green.
		if(jawab3.equalsIgnoreCase(acak)) {
			setia.setTextColor(Color.GREEN);
		}
		if(jawab5.equalsIgnoreCase(acak)) {
			sedia.setTextColor(Color.GREEN);
		}
		if(jawab6.equalsIgnoreCase(acak)) {
			membela.setTextColor(Color.GREEN);
		}
		if(jawab7.equalsIgnoreCase(acak)) {
			negara.setTextColor(Color.GREEN);
		}
		if(jawab3.equalsIgnoreCase(acak2)) {
			setia.setTextColor(Color.GREEN);
		}
		if(jawab5.equalsIgnoreCase(acak2)) {
			sedia.setTextColor(Color.GREEN);
		}
		if(jawab6.equalsIgnoreCase(acak2)) {
			membela.setTextColor(Color.GREEN);
		}
		if(jawab7.equalsIgnoreCase(acak2)) {
			negara.setTextColor(Color.GREEN);
		}
		if(jawab3.equalsIgnoreCase(acak3)) {
			setia.setTextColor(Color.GREEN);
		}
		if(jawab5.equalsIgnoreCase(acak3)) {
			sedia.setTextColor(Color.GREEN);
		}
		if(jawab6.equalsIgnoreCase(acak3)) {
			membela.setTextColor(Color.GREEN);
		}
		if(jawab7.equalsIgnoreCase(acak3)) {
			negara.setTextColor(Color.GREEN);
		}
		if(jawab3.equalsIgnoreCase(acak4)) {
			setia.setTextColor(Color.GREEN);
		}
		if(jawab5.equalsIgnoreCase(acak4)) {
			sedia.setTextColor(Color.GREEN);
		}
		if(jawab6.equalsIgnoreCase(acak4)) {
			membela.setTextColor(Color.GREEN);
		}
		if(jawab7.equalsIgnoreCase(acak4)) {
			negara.setTextColor(Color.GREEN);
		}
		if(jawab3.equalsIgnoreCase(acak5)) {
			setia.setTextColor(Color.GREEN);
		}
		if(jawab5.equalsIgnoreCase(acak5)) {
			sedia.setTextColor(Color.GREEN);
		}
		if(jawab6.equalsIgnoreCase(acak5)) {
			membela.setTextColor(Color.GREEN);
		}
		if(jawab7.equalsIgnoreCase(acak5)) {
			negara.setTextColor(Color.GREEN);
		}
		// The correct sound plays, then the final screen opens and this activity finishes.
		Intent intent = new Intent(HariMerdeka5.this, HariMerdekaFinal.class);
		sp.play(benar, 1, 1, 0, 0, 1);
		startActivity(intent);
		finish();
		}
		else {
	        // One wrong or empty blank marks every hidden field red, not just the wrong ones.
	        // Visible fields keep their color.
	        sp.play(salah, 1, 1, 0, 0, 1);
	        // Each hidden word is mapped back to its field. For the twin words, acakKita or
	        // acakTetap picks which of the two is red.
	        if (acak.equals(soal[0])){
	        	if(acakKita==1){
	        		kita.setTextColor(Color.RED);
	        	}
	        	if(acakKita==2){
	        		kita2.setTextColor(Color.RED);
	        	}
	        }
	        if (acak.equals(soal[1])){
				if(acakTetap==1){
					tetap.setTextColor(Color.RED);
				}
				if(acakTetap==2){
					tetap2.setTextColor(Color.RED);
				}
	        }
	        if (acak.equals(soal[2]))
				setia.setTextColor(Color.RED);
	        if (acak.equals(soal[3]))
				sedia.setTextColor(Color.RED);
	        if (acak.equals(soal[4]))
				membela.setTextColor(Color.RED);
	        if (acak.equals(soal[5]))
				negara.setTextColor(Color.RED);
	        if (acak2.equals(soal[0])){
	        	if(acakKita==1){
	        		kita.setTextColor(Color.RED);
	        	}
	        	if(acakKita==2){
	        		kita2.setTextColor(Color.RED);
	        	}
	        }
	        if (acak2.equals(soal[1])){
				if(acakTetap==1){
					tetap.setTextColor(Color.RED);
				}
				if(acakTetap==2){
					tetap2.setTextColor(Color.RED);
				}
	        }
	        if (acak2.equals(soal[2]))
				setia.setTextColor(Color.RED);
	        if (acak2.equals(soal[3]))
				sedia.setTextColor(Color.RED);
	        if (acak2.equals(soal[4]))
				membela.setTextColor(Color.RED);
	        if (acak2.equals(soal[5]))
				negara.setTextColor(Color.RED);
	        if (acak3.equals(soal[0])){
	        	if(acakKita==1){
	        		kita.setTextColor(Color.RED);
	        	}
	        	if(acakKita==2){
	        		kita2.setTextColor(Color.RED);
	        	}
	        }
	        if (acak3.equals(soal[1])){
				if(acakTetap==1){
					tetap.setTextColor(Color.RED);
				}
				if(acakTetap==2){
					tetap2.setTextColor(Color.RED);
				}
	        }
	        if (acak3.equals(soal[2]))
				setia.setTextColor(Color.RED);
	        if (acak3.equals(soal[3]))
				sedia.setTextColor(Color.RED);
	        if (acak3.equals(soal[4]))
				membela.setTextColor(Color.RED);
	        if (acak3.equals(soal[5]))
				negara.setTextColor(Color.RED);
	        if (acak4.equals(soal[0])){
	        	if(acakKita==1){
	        		kita.setTextColor(Color.RED);
	        	}
	        	if(acakKita==2){
	        		kita2.setTextColor(Color.RED);
	        	}
	        }
	        if (acak4.equals(soal[1])){
				if(acakTetap==1){
					tetap.setTextColor(Color.RED);
				}
				if(acakTetap==2){
					tetap2.setTextColor(Color.RED);
				}
	        }
	        if (acak4.equals(soal[2]))
				setia.setTextColor(Color.RED);
	        if (acak4.equals(soal[3]))
				sedia.setTextColor(Color.RED);
	        if (acak4.equals(soal[4]))
				membela.setTextColor(Color.RED);
	        if (acak4.equals(soal[5]))
				negara.setTextColor(Color.RED);
	        if (acak5.equals(soal[0])){
	        	if(acakKita==1){
	        		kita.setTextColor(Color.RED);
	        	}
	        	if(acakKita==2){
	        		kita2.setTextColor(Color.RED);
	        	}
	        }
	        if (acak5.equals(soal[1])){
				if(acakTetap==1){
					tetap.setTextColor(Color.RED);
				}
				if(acakTetap==2){
					tetap2.setTextColor(Color.RED);
				}
	        }
	        if (acak5.equals(soal[2]))
				setia.setTextColor(Color.RED);
	        if (acak5.equals(soal[3]))
				sedia.setTextColor(Color.RED);
	        if (acak5.equals(soal[4]))
				membela.setTextColor(Color.RED);
	        if (acak5.equals(soal[5]))
				negara.setTextColor(Color.RED);
		}
		// Started after either branch. After 2 s it returns exactly the hidden fields, found by
		// the same mapping as the red step, to black. The 1 s tick does nothing.
		new CountDownTimer(2000,1000) {
		      @Override
		      public void onFinish() {
					if (acak.equals(soal[0])){
			        	if(acakKita==1){
			        		kita.setTextColor(Color.BLACK);
			        	}
			        	if(acakKita==2){
			        		kita2.setTextColor(Color.BLACK);
			        	}
					}
					if (acak.equals(soal[1])){
						if(acakTetap==1){
							tetap.setTextColor(Color.BLACK);
						}
						if(acakTetap==2){
							tetap2.setTextColor(Color.BLACK);
						}
					}
					if (acak.equals(soal[2]))
						setia.setTextColor(Color.BLACK);
					if (acak.equals(soal[3]))
						sedia.setTextColor(Color.BLACK);
					if (acak.equals(soal[4]))
						membela.setTextColor(Color.BLACK);
					if (acak.equals(soal[5]))
						negara.setTextColor(Color.BLACK);
					if (acak2.equals(soal[0])){
			        	if(acakKita==1){
			        		kita.setTextColor(Color.BLACK);
			        	}
			        	if(acakKita==2){
			        		kita2.setTextColor(Color.BLACK);
			        	}
			        }
					if (acak2.equals(soal[1])){
						if(acakTetap==1){
							tetap.setTextColor(Color.BLACK);
						}
						if(acakTetap==2){
							tetap2.setTextColor(Color.BLACK);
						}
					}
					if (acak2.equals(soal[2]))
						setia.setTextColor(Color.BLACK);
					if (acak2.equals(soal[3]))
						sedia.setTextColor(Color.BLACK);
					if (acak2.equals(soal[4]))
						membela.setTextColor(Color.BLACK);
					if (acak2.equals(soal[5]))
						negara.setTextColor(Color.BLACK);
					if (acak3.equals(soal[0])){
			        	if(acakKita==1){
			        		kita.setTextColor(Color.BLACK);
			        	}
			        	if(acakKita==2){
			        		kita2.setTextColor(Color.BLACK);
			        	}
			        }
					if (acak3.equals(soal[1])){
						if(acakTetap==1){
							tetap.setTextColor(Color.BLACK);
						}
						if(acakTetap==2){
							tetap2.setTextColor(Color.BLACK);
						}
					}
					if (acak3.equals(soal[2]))
						setia.setTextColor(Color.BLACK);
					if (acak3.equals(soal[3]))
						sedia.setTextColor(Color.BLACK);
					if (acak3.equals(soal[4]))
						membela.setTextColor(Color.BLACK);
					if (acak3.equals(soal[5]))
						negara.setTextColor(Color.BLACK);
					if (acak4.equals(soal[0])){
			        	if(acakKita==1){
			        		kita.setTextColor(Color.BLACK);
			        	}
			        	if(acakKita==2){
			        		kita2.setTextColor(Color.BLACK);
			        	}
			        }
					if (acak4.equals(soal[1])){
						if(acakTetap==1){
							tetap.setTextColor(Color.BLACK);
						}
						if(acakTetap==2){
							tetap2.setTextColor(Color.BLACK);
						}
					}
					if (acak4.equals(soal[2]))
						setia.setTextColor(Color.BLACK);
					if (acak4.equals(soal[3]))
						sedia.setTextColor(Color.BLACK);
					if (acak4.equals(soal[4]))
						membela.setTextColor(Color.BLACK);
					if (acak4.equals(soal[5]))
						negara.setTextColor(Color.BLACK);
					if (acak5.equals(soal[0])){
			        	if(acakKita==1){
			        		kita.setTextColor(Color.BLACK);
			        	}
			        	if(acakKita==2){
			        		kita2.setTextColor(Color.BLACK);
			        	}
			        }
					if (acak5.equals(soal[1])){
						if(acakTetap==1){
							tetap.setTextColor(Color.BLACK);
						}
						if(acakTetap==2){
							tetap2.setTextColor(Color.BLACK);
						}
					}
					if (acak5.equals(soal[2]))
						setia.setTextColor(Color.BLACK);
					if (acak5.equals(soal[3]))
						sedia.setTextColor(Color.BLACK);
					if (acak5.equals(soal[4]))
						membela.setTextColor(Color.BLACK);
					if (acak5.equals(soal[5]))
						negara.setTextColor(Color.BLACK);
		      }
		      @Override
		      public void onTick(long millisUntilFinished) {
		      }
		    }.start();
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    // The back key opens a confirmation dialog instead of leaving at once. Returning false
	    // still reports the event as unhandled.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        if (alertDialogBuilder == null)	            
	             alertDialogBuilder = new AlertDialog.Builder(this);						 	   
			// Each press sets the message and buttons again on the same builder, and show builds a
			// new dialog. setCancelable(false) means only the two buttons close it.
			alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
			.setCancelable(false)
			.setPositiveButton("Ya",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					// "Ya" ends the whole process, not just this activity.
					System.exit(0);
				}
			})
			.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
	        	public void onClick(DialogInterface dialog, int which) {
	        		// "Tidak" closes the dialog, and the round goes on with the timer still
	        		// running.
	        		dialog.cancel();
	        	}
	        }).show();
		  }
	    return false;
	}
	@Override
	public void onPause() {
		super.onPause();
		// Music stops while the activity is in the background. onResume restarts it.
		if (mp.isPlaying()) {
			mp.pause();
		}
	}
	@Override
	public void onStop() {
		super.onStop();
        // The timer is cancelled so its onFinish cannot open PilihanLagu from a stopped activity.
        // It is set to null so a second onStop skips the cancel.
        if(waitTimer!=null){
            waitTimer.cancel();
            waitTimer = null;
        }
        // After this the sound IDs no longer play. onRestart does not continue the round; it
        // leaves for PilihanLagu.
        sp.release();
        if (mp.isPlaying()) {
			mp.pause();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Also runs right after onCreate, where the music was already started, and after onPause,
		// where it picks up from the paused position.
		mp.start();
	}
	@Override
	public void onRestart() {
		super.onRestart();
		// Coming back after onStop, with the timer cancelled and the sound pool released, sends
		// the player to the song list and closes this round.
		Intent intent = new Intent(HariMerdeka5.this, PilihanLagu.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player is freed only here, so onPause, onStop and onResume can keep using it until
		// the activity is destroyed.
		mp.release();
	}
}
