/*
 * Runs one timed fill-in-the-blank round over six lyric words. onCreate picks two different words
 * from soal at random, turns their TextViews into editable blanks and shows the other four as
 * fixed text, then starts looping music and a 70-second countdown. onClick checks all six fields
 * against soal: a full match plays benar and moves on to IndonesiaRaya3, while anything else plays
 * salah and marks the blanks red until a 2-second timer turns them black again. Running out of
 * time, or coming back to the activity after it was stopped, sends the player to PilihanLagu. The
 * lifecycle methods pause, cancel or release the shared SoundPool, MediaPlayer and countdown
 * fields.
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

public class IndonesiaRaya2 extends Activity implements View.OnClickListener{
	
	/**
	 * Created on the first back press and reused afterwards; each press sets the message and
	 * buttons again before showing it.
	 */
	private AlertDialog.Builder alertDialogBuilder;
	
	Random random = new Random();
	SoundPool sp;
	MediaPlayer mp;
	CountDownTimer waitTimer;
	TextView disanalah,aku,berdiri,jadi,pandu,ibuku;
    /**
     * Answer key: index i holds the word expected in the i-th TextView declared above, in the same
     * order, and both picks acak and acak2 are drawn from it.
     */
    String[] soal = {"disanalah","aku","berdiri","jadi","pandu","ibuku"};
    /**
     * The two words hidden this round; onClick and its reset timer compare against them to find
     * the blank fields.
     */
    String acak,acak2;
    Button button_jawab;
    /**
     * Sound IDs returned by SoundPool.load, later passed to play for the wrong and right answer
     * cues.
     */
    int salah,benar;
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.indonesia_raya2);
        
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // At most two sounds play at once, on the music stream, so the volume keys set just above
        // control them too.
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        salah = sp.load(this, R.raw.salah, 1);
        benar = sp.load(this, R.raw.benar, 1);
        
        mp = MediaPlayer.create(this,R.raw.indonesia_raya);
        mp.setLooping(true);
        mp.setVolume(1.0f, 1.0f);
        mp.start();
        // Playback jumps to 10,000 ms into the track once started.
        mp.seekTo(10000);
        
        disanalah = (TextView)findViewById(R.id.disanalah);
        aku = (TextView)findViewById(R.id.aku);
        berdiri = (TextView)findViewById(R.id.berdiri);
        jadi = (TextView)findViewById(R.id.jadi);
        pandu = (TextView)findViewById(R.id.pandu);
        ibuku = (TextView)findViewById(R.id.ibuku);
        
        // The loop redraws acak2 until it differs from acak, e.g. acak = "jadi" and a drawn acak2
        // of "jadi" is drawn again until one of the other five words comes up.
        acak = soal[random.nextInt(soal.length)];
        acak2 = soal[random.nextInt(soal.length)];
        while(acak.equalsIgnoreCase(acak2)){
        	acak2 = soal[random.nextInt(soal.length)];
        }
        
        // The non-short-circuit | evaluates both sides but gives the same result as ||. A chosen
        // word becomes an enabled, edit-text-styled blank whose hint has one underscore per letter
        // (9 for disanalah); any other word is filled in as plain text.
        if((acak.equals(soal[0])) | (acak2.equals(soal[0]))){
        	disanalah.setBackgroundResource(android.R.drawable.edit_text);
        	disanalah.setEnabled(true);
        	disanalah.setCursorVisible(true);
        	disanalah.setHint("_________");
        }else{
        	disanalah.setText(soal[0]);
        }
        
        if((acak.equals(soal[1])) | (acak2.equals(soal[1]))){
        	aku.setBackgroundResource(android.R.drawable.edit_text);
        	aku.setEnabled(true);
        	aku.setCursorVisible(true);
        	aku.setHint("___");
        }else{
        	aku.setText(soal[1]);
        }
        
        if((acak.equals(soal[2])) | (acak2.equals(soal[2]))){
        	berdiri.setBackgroundResource(android.R.drawable.edit_text);
        	berdiri.setEnabled(true);
        	berdiri.setCursorVisible(true);
        	berdiri.setHint("_______");
        }else{
        	berdiri.setText(soal[2]);
        }
        
        if((acak.equals(soal[3])) | (acak2.equals(soal[3]))){
        	jadi.setBackgroundResource(android.R.drawable.edit_text);
        	jadi.setEnabled(true);
        	jadi.setCursorVisible(true);
        	jadi.setHint("____");
        }else{
        	jadi.setText(soal[3]);
        }
        
        if((acak.equals(soal[4])) | (acak2.equals(soal[4]))){
        	pandu.setBackgroundResource(android.R.drawable.edit_text);
        	pandu.setEnabled(true);
        	pandu.setCursorVisible(true);
        	pandu.setHint("_____");
        }else{
        	pandu.setText(soal[4]);
        }
        
        if((acak.equals(soal[5])) | (acak2.equals(soal[5]))){
        	ibuku.setBackgroundResource(android.R.drawable.edit_text);
        	ibuku.setEnabled(true);
        	ibuku.setCursorVisible(true);
        	ibuku.setHint("_____");
        }else{
        	ibuku.setText(soal[5]);
        }
        
        button_jawab = (Button)findViewById(R.id.Button_Jawab);
        button_jawab.setOnClickListener(this);
        
        // A 70 s round that ticks once a second; when it runs out, the player goes back to
        // PilihanLagu with no answer check.
        waitTimer = new CountDownTimer(70*1000,1000){

			@Override
			public void onFinish() {
			  Intent m2 = new Intent(IndonesiaRaya2.this, PilihanLagu.class);
			  startActivity(m2);
			  finish();
			}

			@Override
			public void onTick(long millisUntilFinished) {
			  TextView teks = (TextView)findViewById(R.id.waktu);
			  // Integer division shows whole seconds, e.g. 45,600 ms left shows "waktu : 45". The
			  // label turns yellow under 31 s and red under 11 s; the red check runs second, so it
			  // wins in the last ten seconds.
			  teks.setText("waktu : "+ millisUntilFinished/1000);
			  if(millisUntilFinished < 31*1000){
				((TextView)findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
			  }
			  if(millisUntilFinished < 11*1000){
				((TextView)findViewById(R.id.waktu)).setTextColor(Color.RED);
			  }
			}
			
		}.start();
	}
    
	@Override
	public void onClick(View v) {
		if(v==button_jawab){
			String jawab1 = disanalah.getText().toString();
			String jawab2 = aku.getText().toString();
			String jawab3 = berdiri.getText().toString();
			String jawab4 = jadi.getText().toString();
			String jawab5 = pandu.getText().toString();
			String jawab6 = ibuku.getText().toString();
			
			// Right only when every field holds its own word, ignoring case. The shown fields
			// already do, so this asks that each blank holds the word hidden there.
			if(jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
					jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
					jawab5.equalsIgnoreCase(soal[4]) && jawab6.equalsIgnoreCase(soal[5])){
					// All six fields matched, so the only fields equal to acak or acak2 are the
					// two blanks, and these turn green.
					if (jawab1.equalsIgnoreCase(acak)){
						disanalah.setTextColor(Color.GREEN);
					}
					if (jawab2.equalsIgnoreCase(acak)){
						aku.setTextColor(Color.GREEN);
					}
					if (jawab3.equalsIgnoreCase(acak)){
						berdiri.setTextColor(Color.GREEN);
					}
					if (jawab4.equalsIgnoreCase(acak)){
						jadi.setTextColor(Color.GREEN);
					}
					if (jawab5.equalsIgnoreCase(acak)){
						pandu.setTextColor(Color.GREEN);
					}
					if (jawab6.equalsIgnoreCase(acak)){
						ibuku.setTextColor(Color.GREEN);
					}
					if (jawab1.equalsIgnoreCase(acak2)){
						disanalah.setTextColor(Color.GREEN);
					}
					if (jawab2.equalsIgnoreCase(acak2)){
						aku.setTextColor(Color.GREEN);
					}
					if (jawab3.equalsIgnoreCase(acak2)){
						berdiri.setTextColor(Color.GREEN);
					}
					if (jawab4.equalsIgnoreCase(acak2)){
						jadi.setTextColor(Color.GREEN);
					}
					if (jawab5.equalsIgnoreCase(acak2)){
						pandu.setTextColor(Color.GREEN);
					}
					if (jawab6.equalsIgnoreCase(acak2)){
						ibuku.setTextColor(Color.GREEN);
					}
				
				// finish removes this round, so pressing back on the next screen does not return
				// to it.
				Intent m2 = new Intent(this,IndonesiaRaya3.class);
				sp.play(benar, 1, 1, 0, 0, 1);
				startActivity(m2);
				finish();
			}else{
				// Any mismatch, an empty blank included, plays the wrong cue and marks both blanks
				// red; the typed text stays for another try.
				sp.play(salah, 1, 1, 0, 0, 1);
				if(acak.equals(soal[0])){
					disanalah.setTextColor(Color.RED);
				}
				if(acak.equals(soal[1])){
					aku.setTextColor(Color.RED);
				}
				if(acak.equals(soal[2])){
					berdiri.setTextColor(Color.RED);
				}
				if(acak.equals(soal[3])){
					jadi.setTextColor(Color.RED);
				}
				if(acak.equals(soal[4])){
					pandu.setTextColor(Color.RED);
				}
				if(acak.equals(soal[5])){
					ibuku.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[0])){
					disanalah.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[1])){
					aku.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[2])){
					berdiri.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[3])){
					jadi.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[4])){
					pandu.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[5])){
					ibuku.setTextColor(Color.RED);
				}
			}
			
			// Runs after either outcome: after 2 s it sets the two blank fields back to black, and
			// the fixed words are not touched.
			new CountDownTimer(2000,1000){

				@Override
				public void onFinish() {
					// warna textview
					if(acak.equals(soal[0])){
						disanalah.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[1])){
						aku.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[2])){
						berdiri.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[3])){
						jadi.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[4])){
						pandu.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[5])){
						ibuku.setTextColor(Color.BLACK);
					}
					// warna textview
					if(acak2.equals(soal[0])){
						disanalah.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[1])){
						aku.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[2])){
						berdiri.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[3])){
						jadi.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[4])){
						pandu.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[5])){
						ibuku.setTextColor(Color.BLACK);
					}
				}

				@Override
				public void onTick(long millisUntilFinished) {
				}
				
			}.start();
			
		}
		
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// Back asks for confirmation instead of leaving. Ya ends the whole process, Tidak only
		// closes the dialog, and setCancelable(false) allows no other way out.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (alertDialogBuilder == null) {
				alertDialogBuilder = new AlertDialog.Builder(this);
			}
			alertDialogBuilder.setMessage(
					"Apakah Kamu Benar-Benar ingin keluar?").setCancelable(
					false).setPositiveButton("Ya",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							System.exit(0);
						}
					}).setNegativeButton("Tidak",
					new DialogInterface.OnClickListener() {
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
		// The music pauses whenever the screen is left, and onResume starts it again.
		if (mp.isPlaying()) {
			mp.pause();
		}
	}
	
	@Override
	public void onStop(){
		super.onStop();
		// The countdown is cancelled so it cannot fire onFinish later from a stopped screen; the
		// sound pool is released, so this instance plays no more cues.
		if(waitTimer !=null){
			waitTimer.cancel();
			waitTimer=null;
		}
		sp.release();
		if (mp.isPlaying()) {
			mp.pause();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		mp.start();
	}
	
	@Override
	public void onRestart() {
		// A stopped round is never resumed: returning to it opens PilihanLagu instead, which fits
		// with onStop having released the pool and cancelled the countdown.
		super.onRestart();
		Intent m1 = new Intent(this, PilihanLagu.class);
		startActivity(m1);
		finish();
	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player is released only here, because onPause and onStop just pause it.
		mp.release();
	}
}
