/*
 * Runs one fill-in-the-blank round for a song lyric. onCreate picks two different words from soal
 * and turns their text views into blanks; "negeri" and "kami" each have two copies, so only one
 * copy, chosen at random, is blanked. It fills the other views, starts the looping song and starts
 * a 70-second countdown. onClick checks all nine views against soal: if every view matches, it
 * colours the blanks green and moves on to BagimuNegeriFinal; otherwise it plays a wrong sound,
 * colours the blanks red and resets them after two seconds. The fields acak, acak2, acaknegeri and
 * acakkami carry the round's choices from setup into onClick.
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

public class BagimuNegeri2 extends Activity implements View.OnClickListener{
	Random random = new Random();
	/**
	 * The word list in lyric order. Indices 1 and 2 each back two views (negeri/negeri2 and
	 * kami/kami2), so onClick compares both copies against the same entry.
	 */
	String [] soal  = new String []{"padamu","negeri","kami","mengabdi","bagimu","jiwa","raga"};
	/**
	 * The two words blanked this round. onCreate makes sure they differ, so exactly two distinct
	 * words of soal are hidden.
	 */
	String acak ;
	String acak2;
	/**
	 * Which copy of "negeri" is blank: 1 for negeri, 2 for negeri2. It stays at 0 when that word
	 * was not drawn, and then the ==1 and ==2 checks in onClick match nothing. acakkami does the
	 * same for kami and kami2.
	 */
	int acaknegeri;
	int acakkami;
	TextView mengabdi;
	TextView padamu;
	TextView negeri;
	TextView kami;
	TextView bagimu;
	TextView negeri2;
	TextView kami2;
	TextView jiwa;
	TextView raga;
	 
	Button button_jawab;
	
	CountDownTimer waitTimer;
	MediaPlayer mp;
	/**
	 * Sound ids returned by SoundPool.load for the wrong and right effects; onClick passes them to
	 * sp.play.
	 */
	int salah;
	int benar;
	SoundPool sp;

	private AlertDialog.Builder alertDialogBuilder;

	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    setContentView(R.layout.bagimu_negeri2);
			
		    this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		    // The pool plays at most two streams at once, on the music stream, so the effects
		    // follow the same volume keys set on the line above.
		    sp = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
		    salah = sp.load(this, R.raw.salah, 1);
		    benar = sp.load(this, R.raw.benar, 1);
			mp= MediaPlayer.create(this,R.raw.bagimu_negeri);  
			mp.setLooping(true);
			mp.setVolume(1.0f, 1.0f);
			mp.start();
			// Seeking right after start makes the song begin 35 seconds in. With looping on, it
			// restarts from the beginning of the track each time it reaches the end.
			mp.seekTo(35000);
		    
		    padamu = (TextView)findViewById(R.id.padamu);
		    negeri = (TextView)findViewById(R.id.negeri);
		    kami = (TextView)findViewById(R.id.kami);
		    mengabdi = (TextView)findViewById(R.id.mengabdi);
		    bagimu = (TextView)findViewById(R.id.bagimu);
		    negeri2 = (TextView)findViewById(R.id.negeri2);
		    jiwa = (TextView)findViewById(R.id.jiwa);
		    raga = (TextView)findViewById(R.id.raga);
		    kami2 = (TextView)findViewById(R.id.kami2);
		    
		     // Draws two words at random. The loop redraws acak2 until it differs from acak; the
		     // seven words are all distinct, so the loop always ends.
		     acak = soal[random.nextInt(soal.length)];
		     acak2 = soal[random.nextInt(soal.length)];
				while (acak.equalsIgnoreCase(acak2)) {
					acak2 = soal[random.nextInt(soal.length)];
				}
				
			// For each word used once in the layout: if it is one of the two drawn, the view
			// becomes an empty, enabled input with the edit-text background and a placeholder
			// hint; otherwise it just shows the word. The | operator evaluates both equals calls,
			// which gives the same result as || here.
			if(acak.equals(soal[0]) | acak2.equals(soal[0])) {
				padamu.setBackgroundResource(android.R.drawable.edit_text);
				padamu.setEnabled(true);
				padamu.setCursorVisible(true);
				padamu.setHint("______");
			}else{
				padamu.setText(soal[0]);
			}
			// When "negeri" is drawn, a coin flip (1 or 2) picks which copy is blanked, and the
			// other copy shows the word. When it is not drawn, both copies show it.
			if(acak.equals(soal[1]) | acak2.equals(soal[1])) {
				int[]pilihannegeri  = new int[]{1,2};
				acaknegeri = pilihannegeri[random.nextInt(pilihannegeri.length)];
				if (acaknegeri == 1) {
					negeri.setBackgroundResource(android.R.drawable.edit_text);
					negeri.setEnabled(true);
					negeri.setCursorVisible(true);
					negeri.setHint("______");
					negeri2.setText(soal[1]);
				}else if (acaknegeri == 2) {
					negeri2.setBackgroundResource(android.R.drawable.edit_text);
					negeri2.setEnabled(true);
					negeri2.setCursorVisible(true);
					negeri2.setHint("______");
					negeri.setText(soal[1]);
				}
			}else{
				negeri.setHint("______");
				negeri2.setHint("______");
				negeri.setText(soal[1]);
				negeri2.setText(soal[1]);
			}
			// Same two-copy handling for "kami", but with the condition inverted: the first branch
			// is the not-drawn case.
			if(!acak.equals(soal[2]) && !acak2.equals(soal[2])){
				kami.setHint("____");
				kami2.setHint("____");
				kami.setText(soal[2]);
				kami2.setText(soal[2]);
			}else{
				int[]pilihankami  = new int[]{1,2};
				acakkami = pilihankami[random.nextInt(pilihankami.length)];
				if (acakkami == 1) {
					kami.setBackgroundResource(android.R.drawable.edit_text);
					kami.setEnabled(true);
					kami.setCursorVisible(true);
					kami.setHint("____");
					kami2.setText(soal[2]);
				}else if (acakkami == 2) {
					kami2.setBackgroundResource(android.R.drawable.edit_text);
					kami2.setEnabled(true);
					kami2.setCursorVisible(true);
					kami2.setHint("____");
					kami.setText(soal[2]);
				}
			}
			if(acak.equals(soal[3]) | acak2.equals(soal[3])) {
				mengabdi.setBackgroundResource(android.R.drawable.edit_text);
				mengabdi.setEnabled(true);
				mengabdi.setCursorVisible(true);
				mengabdi.setHint("________");
			}else{
				mengabdi.setText(soal[3]);
			}
			if(acak.equals(soal[4]) | acak2.equals(soal[4])) {
				bagimu.setBackgroundResource(android.R.drawable.edit_text);
				bagimu.setEnabled(true);
				bagimu.setCursorVisible(true);
				bagimu.setHint("______");
			}else{
				bagimu.setText(soal[4]);
			}
			if(acak.equals(soal[5]) | acak2.equals(soal[5])) {
				jiwa.setBackgroundResource(android.R.drawable.edit_text);
				jiwa.setEnabled(true);
				jiwa.setCursorVisible(true);
				jiwa.setHint("____");
			}else{
				jiwa.setText(soal[5]);
			}
			if(acak.equals(soal[6]) | acak2.equals(soal[6])) {
				raga.setBackgroundResource(android.R.drawable.edit_text);
				raga.setEnabled(true);
				raga.setCursorVisible(true);
				raga.setHint("____");
			}else{
				raga.setText(soal[6]);
			}
			
			
	        button_jawab = (Button)findViewById(R.id.Button_Jawab);
	    	button_jawab.setOnClickListener(this);
	    	
		     // Round timer of 70 seconds that ticks once per second. When it runs out, the player
		     // is sent back to PilihanLagu without an answer being checked.
		     waitTimer = new CountDownTimer(70000L, 1000L) {

		         public void onFinish() {
		        	 Intent m1 = new Intent(BagimuNegeri2.this, PilihanLagu.class);
	    			
	    			startActivity(m1);	//start/run activity tersebut
	    			finish();		//destroy activity ini
	    			finish();
		         }

		         public void onTick(long millisUntilFinished) {
		             TextView mywaktu = (TextView) findViewById(R.id.waktu);
		             mywaktu.setText("waktu : "+millisUntilFinished / 1000);
		             // The label shows whole seconds left and turns yellow below 31 s and red
		             // below 11 s. For example, at 10400 ms left it shows "waktu : 10" in red,
		             // because the red check runs after the yellow one.
		             if (millisUntilFinished <31000) {		
						((TextView) findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
					}
					if (millisUntilFinished <11000) {		
						((TextView) findViewById(R.id.waktu)).setTextColor(Color.RED);// maka
																							// ubah
																							// warnanya
																							// menjadi
																							// merah
					}
		         }
		      }.start();
	    }
	 
	 

	  @Override
	  public void onClick(View v) {
	   // Only the answer button is handled. The text of all nine views is read, shown and blank
	   // alike.
	   if(v == button_jawab){
		   String jawab1 =  padamu.getText().toString();
		   String jawab2 = negeri.getText().toString();
		   String jawab3 = kami.getText().toString();
		   String jawab4 = mengabdi.getText().toString();
		   String jawab5 = bagimu.getText().toString();
		   String jawab6 = negeri2.getText().toString();
		   String jawab7 = jiwa.getText().toString();
		   String jawab8 = raga.getText().toString();
		   String jawab9 = kami2.getText().toString();
		    // Right only when every field holds its own word, ignoring case. The shown fields
		    // already do, so this asks that each blank holds the word hidden there.
		    if(jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
		    		jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
		    		jawab5.equalsIgnoreCase(soal[4]) && jawab6.equalsIgnoreCase(soal[1]) &&
		    		jawab7.equalsIgnoreCase(soal[5]) && jawab8.equalsIgnoreCase(soal[6]) &&
		    		jawab9.equalsIgnoreCase(soal[2])){
			     
			    // Only the drawn views turn green. acaknegeri and acakkami pick the blanked copy
			    // of a doubled word, and a single-use view turns green only when its text equals
			    // one of the drawn words; the views that were shown keep their colour.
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
				if(jawab1.equalsIgnoreCase(acak)){
					padamu.setTextColor(Color.GREEN);
				}
				if(jawab4.equalsIgnoreCase(acak)){
					mengabdi.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak)){
					bagimu.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak)){
					jiwa.setTextColor(Color.GREEN);
				}
				if(jawab8.equalsIgnoreCase(acak)){
					raga.setTextColor(Color.GREEN);
				}
				if(jawab1.equalsIgnoreCase(acak2)){
					padamu.setTextColor(Color.GREEN);
				}
				if(jawab4.equalsIgnoreCase(acak2)){
					mengabdi.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak2)){
					bagimu.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak2)){
					jiwa.setTextColor(Color.GREEN);
				}
				if(jawab8.equalsIgnoreCase(acak2)){
					raga.setTextColor(Color.GREEN);
				}
				
			     // Plays the right sound, opens the final screen and finishes this one.
			     Intent m2 = new Intent(BagimuNegeri2.this, BagimuNegeriFinal.class);
			     sp.play(benar, 1, 1, 0, 0, 1);
		     	 startActivity(m2);
			     finish();
		     }else{
					// Wrong answer: plays the wrong sound and marks both drawn words' blanks red,
					// whether or not each one was filled correctly.
					sp.play(salah, 1, 1, 0, 0, 1);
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
					if (acak.equals(soal[0])) {
						padamu.setTextColor(Color.RED);
					}
					if (acak.equals(soal[3])) {
						mengabdi.setTextColor(Color.RED);
					}
					if (acak.equals(soal[4])) {
						bagimu.setTextColor(Color.RED);
					}
					if (acak.equals(soal[5])) {
						jiwa.setTextColor(Color.RED);
					}
					if (acak.equals(soal[6])) {
						raga.setTextColor(Color.RED);
					}
					if (acak2.equals(soal[1])) {
						if (acaknegeri == 1) {
							negeri.setTextColor(Color.RED);
						}
						if (acaknegeri == 2) {
							negeri2.setTextColor(Color.RED);
						}
					}
					if (acak2.equals(soal[2])) {
						if (acakkami == 1) {
							kami.setTextColor(Color.RED);
						}
						if (acakkami == 2) {
							kami2.setTextColor(Color.RED);
						}
					}
					if (acak2.equals(soal[0])) {
						padamu.setTextColor(Color.RED);
					}
					if (acak2.equals(soal[3])) {
						mengabdi.setTextColor(Color.RED);
					}
					if (acak2.equals(soal[4])) {
						bagimu.setTextColor(Color.RED);
					}
					if (acak2.equals(soal[5])) {
						jiwa.setTextColor(Color.RED);
					}
					if (acak2.equals(soal[6])) {
						raga.setTextColor(Color.RED);
					}		     
		    	}
		    //kembalikan warna isian menjadi hitam setelah 2 detik
		    {
		    	// Runs after either branch. Two seconds later it turns the same drawn blanks black
		    	// again, using the same acak/acak2 and acaknegeri/acakkami mapping as the red
		    	// marking.
		    	new CountDownTimer(2000L, 1000L) {

		            public void onFinish() {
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
						if (acak.equals(soal[0])) {
							padamu.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[3])) {
							mengabdi.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[4])) {
							bagimu.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[5])) {
							jiwa.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[6])) {
							raga.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[1])) {
							if (acaknegeri == 1) {
								negeri.setTextColor(Color.BLACK);
							}
							if (acaknegeri == 2) {
								negeri2.setTextColor(Color.BLACK);
							}
						}
						if (acak2.equals(soal[2])) {
							if (acakkami == 1) {
								kami.setTextColor(Color.BLACK);
							}
							if (acakkami == 2) {
								kami2.setTextColor(Color.BLACK);
							}
						}
						if (acak2.equals(soal[0])) {
							padamu.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[3])) {
							mengabdi.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[4])) {
							bagimu.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[5])) {
							jiwa.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[6])) {
							raga.setTextColor(Color.BLACK);
						}
		             }

		            public void onTick(long millisUntilFinished) {
		            }
		         }.start();
		    	
		    }
		    
		    }
		   
	     }
	    
	  
	    
	    
	    
	   

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key opens a confirm dialog whose builder is made once and reused; its message
		// and buttons are set again on each press. "Ya" ends the whole process with
		// System.exit(0), and "Tidak" only closes the dialog. super.onKeyUp is never called, so
		// the back key does not reach Activity's own handling from here.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			
			if (alertDialogBuilder == null) {
				alertDialogBuilder = new AlertDialog.Builder(this);
				
			}
			alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
			.setCancelable(false)
			.setPositiveButton("Ya", new DialogInterface.OnClickListener()
			{
				
				public void onClick(DialogInterface dialog,int id){
					
					System.exit(0);
				}
			})
			.setNegativeButton("Tidak", new DialogInterface.OnClickListener(){
				
				public void onClick(DialogInterface dialog,int which){
					dialog.cancel();
				}
			}).show();
		}	
		
		return false;
	}
	
	 
	 
	@Override
	public void onPause(){
		super.onPause();
		// Pauses the song whenever the screen leaves the foreground; onResume starts it again from
		// where it stopped.
		if (mp.isPlaying()) {
		    mp.pause();
		 }
		}
		
		@Override
		public void onStop(){
			super.onStop();
			// Cancels and drops the round timer so it cannot fire while the screen is hidden, and
			// releases the sound pool. Neither is rebuilt, because onRestart leaves this screen
			// for PilihanLagu instead of continuing the round.
			if (waitTimer != null) {
		        waitTimer.cancel();
		        waitTimer= null;
		        }
			sp.release();
			if (mp.isPlaying()) {
			    mp.pause();
			 }
		}
		@Override
		public void onResume(){
			super.onResume();
			// Also runs right after onCreate, when the song is already playing; calling start on a
			// playing MediaPlayer keeps it playing.
			mp.start();	
			
		}	 
		
		@Override
		public void onRestart() {
			super.onRestart();
			// Coming back to a stopped round does not resume it: the player is sent to the song
			// list and this screen is finished.
			Intent m1 = new Intent(BagimuNegeri2.this,PilihanLagu.class);	//mengambil intent pada activity pilihan lagu
			startActivity(m1);	//start/run activity tersebut
			finish();		//destroy activity ini
		}

	@Override
	public void onDestroy(){
		super.onDestroy();
		// Frees the media player created in onCreate; mp must not be used after this.
		mp.release();
	}
}
