/*
 * Runs a timed fill-in-the-blank round over one song's lyric line. onCreate hides three distinct,
 * randomly picked words from the thirteen in soal and shows the rest as plain text, then loops the
 * song from 60 seconds in and starts an 80-second countdown. Pressing the answer button makes
 * onClick compare every field with its soal word, ignoring case: a full match plays the benar
 * sound, tints the blanks green and moves to IbuKitaKartiniFinal, otherwise the salah sound plays
 * and the blanks turn red, and either way a two-second timer then sets the blanks black. The
 * fields acak, acak2 and acak3 are the state that onCreate, onClick and that timer share. If the
 * countdown ends first the screen goes to PilihanLagu, the back key asks before ending the
 * process, and the lifecycle methods pause and resume the music, cancel the countdown, free the
 * sounds and send a restarted screen back to PilihanLagu.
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

/**
 * Acts as its own click listener, so onClick must check which view was pressed; only the answer
 * button is registered here.
 */
public class IbuKitaKartini3 extends Activity implements  View.OnClickListener{

	 /**
	  * The three hidden words for this round, each taken from soal in onCreate and kept distinct
	  * from one another; onClick and the two-second timer use them to find which fields are
	  * blanks.
	  */
	 String acak;
	    String acak2;
	    String acak3;
	    /**
	     * One view per entry in soal, in the same order, so wahai pairs with soal[0] and indonesia
	     * with soal[12]; every branch below relies on this pairing.
	     */
	    TextView wahai;
	    TextView ibu;
	    TextView kita;
	    TextView kartini;
	    TextView putri;
	    TextView yang;
	    TextView mulia;
	    TextView sungguh;
	    TextView besar;
	    TextView cita;
	    TextView citanya;
	    TextView bagi;
	    TextView indonesia;
	    /**
	     * The 80-second round countdown; onStop cancels it and sets it to null so that its
	     * onFinish cannot send the user to PilihanLagu after the screen is gone.
	     */
	    CountDownTimer waitTimer;
	    Button button_jawab;
	    /**
	     * A single generator that serves all three picks in onCreate.
	     */
	    Random random = new Random();
	    /**
	     * Built on the first back-key press and then kept, so later presses reuse the same builder
	     * and only reset its message and buttons.
	     */
	    private AlertDialog.Builder alertDialogBuilder;
	    

	    /**
	     * Plays the short benar and salah effects over the looping song held in mp.
	     */
	    SoundPool sp;
	    MediaPlayer mp;
	    /**
	     * These hold the sound IDs that SoundPool.load returns and that sp.play takes, not scores
	     * or counts.
	     */
	    int salah;
	    int benar;
	    /**
	     * All thirteen words are different from each other, so each random pick matches exactly
	     * one index and therefore exactly one view.
	     */
	    String[] soal = {"wahai","ibu","kita","kartini","putri","yang","mulia","sungguh","besar","cita","citanya","bagi","indonesia"};
	    
	    
	    /**
	     * Sets up the whole round: the window, both audio players, the three blanks, the answer
	     * button and the countdown, all on one pass.
	     */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Must come before setContentView, because the platform refuses window feature
	        // requests once content has been added.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.ibu_kita_kartini3);
	        // Makes the hardware volume keys change the music stream, which both the song and the
	        // effects use.
	        setVolumeControlStream(AudioManager.STREAM_MUSIC);
	        // At most two effects can sound at once, and both go to the music stream so they
	        // follow the same volume.
	        sp = new SoundPool(2, AudioManager.STREAM_MUSIC,0);
	        // Loading runs in the background; a play call made before a sound has finished loading
	        // may stay silent.
	        salah = sp.load(this, R.raw.salah, 1);
	        benar = sp.load(this, R.raw.benar, 1);
	       
	        // create returns a player that is already prepared, so start can follow straight away.
	        mp = MediaPlayer.create(this, R.raw.ibu_kita_kartini);
	        // Looping repeats the whole file, so after the jump below the song starts again from
	        // its real beginning each time it wraps, not from 60 seconds.
	        mp.setLooping(true); 
	        mp.setVolume(1.0f, 1.0f);
	        mp.start();
	        
	        // Moves playback to 60000 ms, 60 seconds into the track, so the round begins at that
	        // point of the song.
	        mp.seekTo(60000);
	        
	        // Each lookup depends on the ids in ibu_kita_kartini3; the casts treat every word slot
	        // as a TextView.
	        wahai = (TextView) findViewById(R.id.wahai);
	        ibu = (TextView) findViewById(R.id.ibu);
	        kita = (TextView) findViewById(R.id.kita);
	        kartini = (TextView) findViewById(R.id.kartini);
	        putri = (TextView) findViewById(R.id.putri);
	        yang = (TextView) findViewById(R.id.yang);
	        mulia = (TextView) findViewById(R.id.mulia);
	        sungguh = (TextView) findViewById(R.id.sungguh);
	        besar = (TextView) findViewById(R.id.besar);
	        cita = (TextView) findViewById(R.id.cita);
	        citanya = (TextView) findViewById(R.id.citanya);
	        bagi = (TextView) findViewById(R.id.bagi);
	        indonesia = (TextView) findViewById(R.id.indonesia);
	       
	        
	        
	        
	        // The first pick can be any of the 13 words; the two loops below re-draw until all
	        // three are different.
	        acak = soal[random.nextInt(soal.length)];
	        acak2 = soal[random.nextInt(soal.length)];
	        // Each draw succeeds with chance 12 in 13, so the loop almost always ends after one or
	        // two tries.
	        while(acak.equalsIgnoreCase(acak2)) {
	        	acak2 = soal[random.nextInt(soal.length)];
	        }
	        //jika didalam due soal terdapat duplikat maka dilakukan pengacakan untuk soal 2
	        acak3 = soal[random.nextInt(soal.length)];
	        // The single bar evaluates both comparisons every time, which changes nothing here
	        // since both are plain checks; a draw is kept only when it differs from both earlier
	        // picks, 11 chances in 13.
	        while(acak3.equalsIgnoreCase(acak)|acak3.equalsIgnoreCase(acak2)) {
	        	acak3 = soal[random.nextInt(soal.length)];
	        }
	       //jika didalam due soal terdapat duplikat maka dilakukan pengacakan untuk soal 3
	       
	        
	        
	        if (acak.equals(soal[0])|acak2.equals(soal[0])|acak3.equals(soal[0])){
	        	
	        	
	        // A picked word becomes a blank: it gets the platform edit_text background, is enabled
	        // with a visible cursor and shows underscores as its hint; the hint has one underscore
	        // per letter, five for wahai.
	        wahai.setBackgroundResource(android.R.drawable.edit_text);
	        wahai.setEnabled(true);
	        wahai.setCursorVisible(true);
	        wahai.setHint("_____");
	        }else {
	        	
	        	// Words that were not picked are filled in already, so in onClick they match their
	        	// soal entry by themselves.
	        	wahai.setText(soal[0]);
	            
	        } if (acak.equals(soal[1])|acak2.equals(soal[1])|acak3.equals(soal[1])){
	        	
	        	
	        ibu.setBackgroundResource(android.R.drawable.edit_text);
	        ibu.setEnabled(true);
	        ibu.setCursorVisible(true);
	        // Three underscores match the three letters of ibu, in the same way that four stand
	        // for kita below.
	        ibu.setHint("___");
	        }else {
	        	
	        	ibu.setText(soal[1]);
	               
	        } if (acak.equals(soal[2])|acak2.equals(soal[2])|acak3.equals(soal[2])){
	        	
	        	
	            kita.setBackgroundResource(android.R.drawable.edit_text);
	            kita.setEnabled(true);
	            kita.setCursorVisible(true);
	            kita.setHint("____");
	            }else {
	            	kita.setText(soal[2]);
	                
	        } if (acak.equals(soal[3])|acak2.equals(soal[3])|acak3.equals(soal[3])){
	        	
	        	
	            kartini.setBackgroundResource(android.R.drawable.edit_text);
	            kartini.setEnabled(true);
	            kartini.setCursorVisible(true);
	            // Seven underscores for the seven letters of kartini.
	            kartini.setHint("_______");
	            }else {
	            kartini.setText(soal[3]);
	                
	        } if (acak.equals(soal[4])|acak2.equals(soal[4])|acak3.equals(soal[4])){
	        	
	        	
	            putri.setBackgroundResource(android.R.drawable.edit_text);
	            putri.setEnabled(true);
	            putri.setCursorVisible(true);
	            putri.setHint("_____");
	            }else {
	            putri.setText(soal[4]);
	                
	        } if (acak.equals(soal[5])|acak2.equals(soal[5])|acak3.equals(soal[5])){
	        	
	        	
	            yang.setBackgroundResource(android.R.drawable.edit_text);
	            yang.setEnabled(true);
	            yang.setCursorVisible(true);
	            yang.setHint("____");
	            }else {
	            yang.setText(soal[5]);
	                
	        } if (acak.equals(soal[6])|acak2.equals(soal[6])|acak3.equals(soal[6])){
	        	
	        	
	            mulia.setBackgroundResource(android.R.drawable.edit_text);
	            mulia.setEnabled(true);
	            mulia.setCursorVisible(true);
	            mulia.setHint("_____");
	            }else {
	            mulia.setText(soal[6]);
	                
	        } if (acak.equals(soal[7])|acak2.equals(soal[7])|acak3.equals(soal[7])){
	        	
	        	
	            sungguh.setBackgroundResource(android.R.drawable.edit_text);
	            sungguh.setEnabled(true);
	            sungguh.setCursorVisible(true);
	            sungguh.setHint("_______");
	            }else {
	            sungguh.setText(soal[7]);
	                
	        } if (acak.equals(soal[8])|acak2.equals(soal[8])|acak3.equals(soal[8])){
	        	
	        	
	            besar.setBackgroundResource(android.R.drawable.edit_text);
	            besar.setEnabled(true);
	            besar.setCursorVisible(true);
	            besar.setHint("_____");
	            }else {
	            besar.setText(soal[8]);
	                
	        } if (acak.equals(soal[9])|acak2.equals(soal[9])|acak3.equals(soal[9])){
	        	
	        	
	            cita.setBackgroundResource(android.R.drawable.edit_text);
	            cita.setEnabled(true);
	            cita.setCursorVisible(true);
	            cita.setHint("____");
	            }else {
	            cita.setText(soal[9]);
	                
	        } if (acak.equals(soal[10])|acak2.equals(soal[10])|acak3.equals(soal[10])){
	        	
	        	
	            citanya.setBackgroundResource(android.R.drawable.edit_text);
	            citanya.setEnabled(true);
	            citanya.setCursorVisible(true);
	            citanya.setHint("_______");
	            }else {
	            citanya.setText(soal[10]);
	                
	        } if (acak.equals(soal[11])|acak2.equals(soal[11])|acak3.equals(soal[11])){
	        	
	        	
	            bagi.setBackgroundResource(android.R.drawable.edit_text);
	            bagi.setEnabled(true);
	            bagi.setCursorVisible(true);
	            bagi.setHint("____");
	            }else {
	            bagi.setText(soal[11]);
	                
	        } if (acak.equals(soal[12])|acak2.equals(soal[12])|acak3.equals(soal[12])){
	        	
	        	
	            indonesia.setBackgroundResource(android.R.drawable.edit_text);
	            indonesia.setEnabled(true);
	            indonesia.setCursorVisible(true);
	            // Nine underscores for indonesia, the longest word in soal.
	            indonesia.setHint("_________");
	            }else {
	            indonesia.setText(soal[12]);
	                
	        }
	     

	        // The answer button triggers every check in onClick; a blank with no text makes that
	        // check fail.
	        button_jawab = (Button) findViewById(R.id.Button_Jawab);
	        button_jawab.setOnClickListener(this);
	        
	      //waktu mulai 80 detik
	        //per- detik nya 1000ms (1 detik)
	        waitTimer = new CountDownTimer(80000, 1000) {
	         
	            // Runs about once a second and redraws the remaining time; integer division cuts
	            // down, so 79600 ms shows 79 and 999 ms shows 0.
	            @Override
	            public void onTick(long millisUntilFinished) {
	            	// The label is looked up again on each tick instead of being kept in a field.
	            	TextView teks = (TextView)findViewById(R.id.waktu);
	                teks.setText("waktu : "+millisUntilFinished/1000);
	                // Below 31000 ms the shown number is 30 or less, so the label turns yellow
	                // from 30 down.
	                if (millisUntilFinished < 31000) {
	                	
	                   ((TextView) findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
	                   
	                } 
	                  // Runs after the yellow check on the same tick, so from 10 down red
	                  // overwrites yellow.
	                  if (millisUntilFinished < 11000) {
	                   ((TextView) findViewById(R.id.waktu)).setTextColor(Color.RED);
	                   
	                } 
	             
	            }
	         
	            // Runs when all 80 seconds pass without a correct answer: the round ends and the
	            // song list opens.
	            @Override
	            public void onFinish() {
	            
	            Intent m2 = new Intent(IbuKitaKartini3.this, PilihanLagu.class);
	    			startActivity(m2);
	    			// finish closes this screen so that back from PilihanLagu does not return to a
	    			// finished round.
	    			finish();
	                return;
	            }
	         
	        };
	        // The countdown starts only after the blanks and the button are ready.
	        waitTimer.start();
	      
	       
	    }
	   
	    
	    /**
	     * Grades the whole line when the answer button is pressed, then colours the three blanks
	     * and in every case starts the two-second timer that sets them back to black.
	     */
	    @Override
	    public void onClick(View v) {
	    	if (v == button_jawab) {
	    		// The text is read from all thirteen fields, not only the blanks, and the check
	    		// below compares each with its own soal entry.
	    		String jawab1 = wahai.getText().toString();
	    		String jawab2 = ibu.getText().toString();
	    		String jawab3 = kita.getText().toString();
	    		String jawab4 = kartini.getText().toString();
	    		String jawab5 = putri.getText().toString();
	    		String jawab6 = yang.getText().toString();
	    		String jawab7 = mulia.getText().toString();
	    		String jawab8 = sungguh.getText().toString();
	    		String jawab9 = besar.getText().toString();
	    		String jawab10 = cita.getText().toString();
	    		String jawab11 = citanya.getText().toString();
	    		String jawab12 = bagi.getText().toString();
	    		String jawab13 = indonesia.getText().toString();
	    	// Right only when every field holds its own word, ignoring case. The shown fields
	    	// already do, so this asks that each blank holds the word hidden there.
	    	if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
	    			jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
	    			jawab5.equalsIgnoreCase(soal[4]) && jawab6.equalsIgnoreCase(soal[5]) &&
	    			jawab7.equalsIgnoreCase(soal[6]) && jawab8.equalsIgnoreCase(soal[7]) &&
	    			jawab9.equalsIgnoreCase(soal[8]) && jawab10.equalsIgnoreCase(soal[9]) &&
	    			jawab11.equalsIgnoreCase(soal[10]) && jawab12.equalsIgnoreCase(soal[11]) &&
	    			jawab13.equalsIgnoreCase(soal[12])) 
	    		{
	    		// At this point every field holds its own word, so the field whose text equals
	    		// acak is the blank for that pick; for acak equal to kita, only kita turns green.
	    		if (jawab1.equalsIgnoreCase(acak)) {    			
	    		
	    			wahai.setTextColor(Color.GREEN);
	    			
	    		}
	    			if (jawab2.equalsIgnoreCase(acak)) {
	            		
	            		ibu.setTextColor(Color.GREEN);
	            		
	            	}
	    			if (jawab3.equalsIgnoreCase(acak)) {
	            		
	            		kita.setTextColor(Color.GREEN);
	            		
	            	}
	    			if (jawab4.equalsIgnoreCase(acak)) {
	            		
	            		kartini.setTextColor(Color.GREEN);
	            		
	            	} 
	    			if (jawab5.equalsIgnoreCase(acak)) {
	            		
	            		putri.setTextColor(Color.GREEN);
	            		
	            	} 
	    			if (jawab6.equalsIgnoreCase(acak)) {
	            		
	            		yang.setTextColor(Color.GREEN);
	            		
	            	} 
	    			if (jawab7.equalsIgnoreCase(acak)) {
	            		
	            		mulia.setTextColor(Color.GREEN);
	            		
	            	} 
	    			if (jawab8.equalsIgnoreCase(acak)) {
	            		
	            		sungguh.setTextColor(Color.GREEN);
	            		
	            	} 
	    			if (jawab9.equalsIgnoreCase(acak)) {
	            		
	            		besar.setTextColor(Color.GREEN);
	            		
	            	} 
	    			if (jawab10.equalsIgnoreCase(acak)) {
	            		
	            		cita.setTextColor(Color.GREEN);
	            		
	            	} 
	    			if (jawab11.equalsIgnoreCase(acak)) {
	            		
	            		citanya.setTextColor(Color.GREEN);
	            		
	            	}
	    			if (jawab12.equalsIgnoreCase(acak)) {
	            		
	            		bagi.setTextColor(Color.GREEN);
	            		
	            	}
	    			if (jawab13.equalsIgnoreCase(acak)) {
	            		
	            		indonesia.setTextColor(Color.GREEN);
	            		
	            	}
	    			
	    				// The same search for the second pick; as the picks differ, a different
	    				// field turns green.
	    				if (jawab1.equalsIgnoreCase(acak2)) {    			
			    		
		    			wahai.setTextColor(Color.GREEN);
		    			
		    		}
		    			if (jawab2.equalsIgnoreCase(acak2)) {
		            		
		            		ibu.setTextColor(Color.GREEN);
		            		
		            	}
		    			if (jawab3.equalsIgnoreCase(acak2)) {
		            		
		            		kita.setTextColor(Color.GREEN);
		            		
		            	}
		    			if (jawab4.equalsIgnoreCase(acak2)) {
		            		
		            		kartini.setTextColor(Color.GREEN);
		            		
		            	} 
		    			if (jawab5.equalsIgnoreCase(acak2)) {
		            		
		            		putri.setTextColor(Color.GREEN);
		            		
		            	} 
		    			if (jawab6.equalsIgnoreCase(acak2)) {
		            		
		            		yang.setTextColor(Color.GREEN);
		            		
		            	} 
		    			if (jawab7.equalsIgnoreCase(acak2)) {
		            		
		            		mulia.setTextColor(Color.GREEN);
		            		
		            	} 
		    			if (jawab8.equalsIgnoreCase(acak2)) {
		            		
		            		sungguh.setTextColor(Color.GREEN);
		            		
		            	} 
		    			if (jawab9.equalsIgnoreCase(acak2)) {
		            		
		            		besar.setTextColor(Color.GREEN);
		            		
		            	} 
		    			if (jawab10.equalsIgnoreCase(acak2)) {
		            		
		            		cita.setTextColor(Color.GREEN);
		            		
		            	} 
		    			if (jawab11.equalsIgnoreCase(acak2)) {
		            		
		            		citanya.setTextColor(Color.GREEN);
		            		
		            	}
		    			if (jawab12.equalsIgnoreCase(acak2)) {
		            		
		            		bagi.setTextColor(Color.GREEN);
		            		
		            	}
		    			if (jawab13.equalsIgnoreCase(acak2)) {
		            		
		            		indonesia.setTextColor(Color.GREEN);
		            		
		            	}
		    			
		    				// The same again for the third pick, which leaves exactly three fields
		    				// green.
		    				if (jawab1.equalsIgnoreCase(acak3)) {    			
					    		
				    			wahai.setTextColor(Color.GREEN);
				    			
				    		}
				    			if (jawab2.equalsIgnoreCase(acak3)) {
				            		
				            		ibu.setTextColor(Color.GREEN);
				            		
				            	}
				    			if (jawab3.equalsIgnoreCase(acak3)) {
				            		
				            		kita.setTextColor(Color.GREEN);
				            		
				            	}
				    			if (jawab4.equalsIgnoreCase(acak3)) {
				            		
				            		kartini.setTextColor(Color.GREEN);
				            		
				            	} 
				    			if (jawab5.equalsIgnoreCase(acak3)) {
				            		
				            		putri.setTextColor(Color.GREEN);
				            		
				            	} 
				    			if (jawab6.equalsIgnoreCase(acak3)) {
				            		
				            		yang.setTextColor(Color.GREEN);
				            		
				            	} 
				    			if (jawab7.equalsIgnoreCase(acak3)) {
				            		
				            		mulia.setTextColor(Color.GREEN);
				            		
				            	} 
				    			if (jawab8.equalsIgnoreCase(acak3)) {
				            		
				            		sungguh.setTextColor(Color.GREEN);
				            		
				            	} 
				    			if (jawab9.equalsIgnoreCase(acak3)) {
				            		
				            		besar.setTextColor(Color.GREEN);
				            		
				            	} 
				    			if (jawab10.equalsIgnoreCase(acak3)) {
				            		
				            		cita.setTextColor(Color.GREEN);
				            		
				            	} 
				    			if (jawab11.equalsIgnoreCase(acak3)) {
				            		
				            		citanya.setTextColor(Color.GREEN);
				            		
				            	}
				    			if (jawab12.equalsIgnoreCase(acak3)) {
				            		
				            		bagi.setTextColor(Color.GREEN);
				            		
				            	}
				    			if (jawab13.equalsIgnoreCase(acak3)) {
				            		
				            		indonesia.setTextColor(Color.GREEN);
				            		
				            	}
				    		
	    			// A full match leads to IbuKitaKartiniFinal.
	    			Intent m2 = new Intent(this, IbuKitaKartiniFinal.class);
	    			//sound effect benar
	            	sp.play(benar, (float) 1, (float) 1, 0, 0, (float) 1);
	    			// The benar effect is started before the move, and this screen then finishes
	    			// so back does not return to a solved round.
	    			startActivity(m2);

	    			finish();
	    		} else {//kalau jawaban tidak benar
	    			
	    			//sound effect salah dipakai bila jawaban kurang tepat pada saat submit jawaban di tombol jawab
	            	sp.play(salah, (float) 1, (float) 1, 0, 0, (float) 1);
	    			 //disini kita buat jika jawabannya salah akan berubah jadi warna merah dan 
	                //setelah 2 detik akan kembali menjadi hitam
	    			
	    			if (acak.equals(soal[0])) {    			
			    		
		    			// In the wrong branch the blanks are found by their position in soal, not
		    			// by what was typed, so all three blanks turn red even when only one of
		    			// them is wrong; for acak equal to soal[0], wahai turns red.
		    			wahai.setTextColor(Color.RED);  
		    			
		    		}
		    			if (acak.equals(soal[1])) {
		            		
		            		ibu.setTextColor(Color.RED);
		            		
		            	}
		    			if (acak.equals(soal[2])) {
		            		
		            		kita.setTextColor(Color.RED);
		            		
		            	}
		    			if (acak.equals(soal[3])) {
		            		
		            		kartini.setTextColor(Color.RED);
		            		
		            	} 
		    			if (acak.equals(soal[4])) {
		            		
		            		putri.setTextColor(Color.RED);
		            		
		            	} 
		    			if (acak.equals(soal[5])) {
		            		
		            		yang.setTextColor(Color.RED);
		            		
		            	} 
		    			if (acak.equals(soal[6])) {
		            		
		            		mulia.setTextColor(Color.RED);
		            		
		            	} 
		    			if (acak.equals(soal[7])) {
		            		
		            		sungguh.setTextColor(Color.RED);
		            		
		            	} 
		    			if (acak.equals(soal[8])) {
		            		
		            		besar.setTextColor(Color.RED);
		            		
		            	} 
		    			if (acak.equals(soal[9])) {
		            		
		            		cita.setTextColor(Color.RED);
		            		
		            	} 
		    			if (acak.equals(soal[10])) {
		            		
		            		citanya.setTextColor(Color.RED);
		            		
		            	}
		    			if (acak.equals(soal[11])) {
		            		
		            		bagi.setTextColor(Color.RED);
		            		
		            	}
		    			if (acak.equals(soal[12])) {
		            		
		            		indonesia.setTextColor(Color.RED);
		            		
		            	}		    			
				    				// The same red marking for the second pick.
				    				if (acak2.equals(soal[0])) {    			
						    		
						    			wahai.setTextColor(Color.RED);
						    			
						    		}
						    			if (acak2.equals(soal[1])) {
						            		
						            		ibu.setTextColor(Color.RED);
						            		
						            	}
						    			if (acak2.equals(soal[2])) {
						            		
						            		kita.setTextColor(Color.RED);
						            		
						            	}
						    			if (acak2.equals(soal[3])) {
						            		
						            		kartini.setTextColor(Color.RED);
						            		
						            	} 
						    			if (acak2.equals(soal[4])) {
						            		
						            		putri.setTextColor(Color.RED);
						            		
						            	} 
						    			if (acak2.equals(soal[5])) {
						            		
						            		yang.setTextColor(Color.RED);
						            		
						            	} 
						    			if (acak2.equals(soal[6])) {
						            		
						            		mulia.setTextColor(Color.RED);
						            		
						            	} 
						    			if (acak2.equals(soal[7])) {
						            		
						            		sungguh.setTextColor(Color.RED);
						            		
						            	} 
						    			if (acak2.equals(soal[8])) {
						            		
						            		besar.setTextColor(Color.RED);
						            		
						            	} 
						    			if (acak2.equals(soal[9])) {
						            		
						            		cita.setTextColor(Color.RED);
						            		
						            	} 
						    			if (acak2.equals(soal[10])) {
						            		
						            		citanya.setTextColor(Color.RED);
						            		
						            	}
						    			if (acak2.equals(soal[11])) {
						            		
						            		bagi.setTextColor(Color.RED);
						            		
						            	}
						    			if (acak2.equals(soal[12])) {
						            		
						            		indonesia.setTextColor(Color.RED);
						            		
						            	}		    			
						    				// The same red marking for the third pick; words that
						    				// were shown from the start keep their colour.
						    				if (acak3.equals(soal[0])) {    			
								    		
								    			wahai.setTextColor(Color.RED);
								    			
								    		}
								    			if (acak3.equals(soal[1])) {
								            		
								            		ibu.setTextColor(Color.RED);
								            		
								            	}
								    			if (acak3.equals(soal[2])) {
								            		
								            		kita.setTextColor(Color.RED);
								            		
								            	}
								    			if (acak3.equals(soal[3])) {
								            		
								            		kartini.setTextColor(Color.RED);
								            		
								            	} 
								    			if (acak3.equals(soal[4])) {
								            		
								            		putri.setTextColor(Color.RED);
								            		
								            	} 
								    			if (acak3.equals(soal[5])) {
								            		
								            		yang.setTextColor(Color.RED);
								            		
								            	} 
								    			if (acak3.equals(soal[6])) {
								            		
								            		mulia.setTextColor(Color.RED);
								            		
								            	} 
								    			if (acak3.equals(soal[7])) {
								            		
								            		sungguh.setTextColor(Color.RED);
								            		
								            	} 
								    			if (acak3.equals(soal[8])) {
								            		
								            		besar.setTextColor(Color.RED);
								            		
								            	} 
								    			if (acak3.equals(soal[9])) {
								            		
								            		cita.setTextColor(Color.RED);
								            		
								            	} 
								    			if (acak3.equals(soal[10])) {
								            		
								            		citanya.setTextColor(Color.RED);
								            		
								            	}
								    			if (acak3.equals(soal[11])) {
								            		
								            		bagi.setTextColor(Color.RED);
								            		
								            	}
								    			if (acak3.equals(soal[12])) {
								            		
								            		indonesia.setTextColor(Color.RED);
								            		
								            	}	    			
						    				}
	    		
	    		

    	// Started after either branch on every press, this timer does nothing per tick and after
    	// 2000 ms paints the three blanks black, clearing the red or green set just before.
    	CountDownTimer merah = new CountDownTimer(2000,1000){
    		@Override
    		public void onTick(long millisUntilFinished) {

    		}

    		@Override
    		public void onFinish() {
    			// Each pick is matched by its position in soal again, so the same three fields as
    			// above return to black.
    			if (acak.equals(soal[0])) {    			
		    		
	    			wahai.setTextColor(Color.BLACK);
	    			
	    		}
	    			if (acak.equals(soal[1])) {
	            		
	            		ibu.setTextColor(Color.BLACK);
	            		
	            	}
	    			if (acak.equals(soal[2])) {
	            		
	            		kita.setTextColor(Color.BLACK);
	            		
	            	}
	    			if (acak.equals(soal[3])) {
	            		
	            		kartini.setTextColor(Color.BLACK);
	            		
	            	} 
	    			if (acak.equals(soal[4])) {
	            		
	            		putri.setTextColor(Color.BLACK);
	            		
	            	} 
	    			if (acak.equals(soal[5])) {
	            		
	            		yang.setTextColor(Color.BLACK);
	            		
	            	} 
	    			if (acak.equals(soal[6])) {
	            		
	            		mulia.setTextColor(Color.BLACK);
	            		
	            	} 
	    			if (acak.equals(soal[7])) {
	            		
	            		sungguh.setTextColor(Color.BLACK);
	            		
	            	} 
	    			if (acak.equals(soal[8])) {
	            		
	            		besar.setTextColor(Color.BLACK);
	            		
	            	} 
	    			if (acak.equals(soal[9])) {
	            		
	            		cita.setTextColor(Color.BLACK);
	            		
	            	} 
	    			if (acak.equals(soal[10])) {
	            		
	            		citanya.setTextColor(Color.BLACK);
	            		
	            	}
	    			if (acak.equals(soal[11])) {
	            		
	            		bagi.setTextColor(Color.BLACK);
	            		
	            	}
	    			if (acak.equals(soal[12])) {
	            		
	            		indonesia.setTextColor(Color.BLACK);
	            		
	            	}		    			
			    				// The second pick goes back to black.
			    				if (acak2.equals(soal[0])) {    			
					    		
					    			wahai.setTextColor(Color.BLACK);
					    			
					    		}
					    			if (acak2.equals(soal[1])) {
					            		
					            		ibu.setTextColor(Color.BLACK);
					            		
					            	}
					    			if (acak2.equals(soal[2])) {
					            		
					            		kita.setTextColor(Color.BLACK);
					            		
					            	}
					    			if (acak2.equals(soal[3])) {
					            		
					            		kartini.setTextColor(Color.BLACK);
					            		
					            	} 
					    			if (acak2.equals(soal[4])) {
					            		
					            		putri.setTextColor(Color.BLACK);
					            		
					            	} 
					    			if (acak2.equals(soal[5])) {
					            		
					            		yang.setTextColor(Color.BLACK);
					            		
					            	} 
					    			if (acak2.equals(soal[6])) {
					            		
					            		mulia.setTextColor(Color.BLACK);
					            		
					            	} 
					    			if (acak2.equals(soal[7])) {
					            		
					            		sungguh.setTextColor(Color.BLACK);
					            		
					            	} 
					    			if (acak2.equals(soal[8])) {
					            		
					            		besar.setTextColor(Color.BLACK);
					            		
					            	} 
					    			if (acak2.equals(soal[9])) {
					            		
					            		cita.setTextColor(Color.BLACK);
					            		
					            	} 
					    			if (acak2.equals(soal[10])) {
					            		
					            		citanya.setTextColor(Color.BLACK);
					            		
					            	}
					    			if (acak2.equals(soal[11])) {
					            		
					            		bagi.setTextColor(Color.BLACK);
					            		
					            	}
					    			if (acak2.equals(soal[12])) {
					            		
					            		indonesia.setTextColor(Color.BLACK);
					            		
					            	}		    			
					    				// The third pick goes back to black, so the line again
					    				// reads as one colour until the next press.
					    				if (acak3.equals(soal[0])) {    			
							    		
							    			wahai.setTextColor(Color.BLACK);
							    			
							    		}
							    			if (acak3.equals(soal[1])) {
							            		
							            		ibu.setTextColor(Color.BLACK);
							            		
							            	}
							    			if (acak3.equals(soal[2])) {
							            		
							            		kita.setTextColor(Color.BLACK);
							            		
							            	}
							    			if (acak3.equals(soal[3])) {
							            		
							            		kartini.setTextColor(Color.BLACK);
							            		
							            	} 
							    			if (acak3.equals(soal[4])) {
							            		
							            		putri.setTextColor(Color.BLACK);
							            		
							            	} 
							    			if (acak3.equals(soal[5])) {
							            		
							            		yang.setTextColor(Color.BLACK);
							            		
							            	} 
							    			if (acak3.equals(soal[6])) {
							            		
							            		mulia.setTextColor(Color.BLACK);
							            		
							            	} 
							    			if (acak3.equals(soal[7])) {
							            		
							            		sungguh.setTextColor(Color.BLACK);
							            		
							            	} 
							    			if (acak3.equals(soal[8])) {
							            		
							            		besar.setTextColor(Color.BLACK);
							            		
							            	} 
							    			if (acak3.equals(soal[9])) {
							            		
							            		cita.setTextColor(Color.BLACK);
							            		
							            	} 
							    			if (acak3.equals(soal[10])) {
							            		
							            		citanya.setTextColor(Color.BLACK);
							            		
							            	}
							    			if (acak3.equals(soal[11])) {
							            		
							            		bagi.setTextColor(Color.BLACK);
							            		
							            	}
							    			if (acak3.equals(soal[12])) {
							            		
							            		indonesia.setTextColor(Color.BLACK);
							            		
							            	}	    			
    		
    		}
    	}.start();
	    		
	    	}
	    	//end of button jawab
	    	
	    }
	    	
	    	/**
	    	 * Catches the back key when it is released and asks for confirmation; every other key
	    	 * goes to the default handling.
	    	 */
	    	@Override
	        public boolean onKeyUp(int keyCode, KeyEvent event) {
	            if (keyCode == KeyEvent.KEYCODE_BACK) {
	                // The builder is made only on the first back press and then reused.
	                if (alertDialogBuilder == null) {
	                    alertDialogBuilder = new AlertDialog.Builder(this);
	                }
	                // The message and both buttons are set again on each press; as the dialog
	                // cannot be cancelled, the user must choose one of the two buttons.
	                alertDialogBuilder
	                        .setMessage("Apakah Kamu Benar-Benar ingin keluar?")
	                        .setCancelable(false)
	                        .setPositiveButton("Ya",
	                                new DialogInterface.OnClickListener() {
	                                    public void onClick(DialogInterface dialog, int id) {
	                                        // Ends the whole process at once instead of closing
	                                        // only this screen.
	                                        System.exit(0);
	                                       
	                                    }
	                                })
	                        
	                        	.setNegativeButton("Tidak",
		                                new DialogInterface.OnClickListener() {
		                                    public void onClick(DialogInterface dialog, int which) {
		                                        // Closes the dialog and leaves the round, its
		                                        // countdown and the music running.
		                                        dialog.cancel();
		                                    }
		                                });
	                        

	                // A new dialog is built from the saved builder on every back press.
	                final AlertDialog alertDialog = alertDialogBuilder.create();

	                alertDialog.show();

	            }
	            // Returns false whether or not the back key was pressed, so the key is still
	            // reported as not handled.
	            return false;
	        }
	    	
	    	/**
	    	 * Leaving the foreground pauses the song; onResume starts it again.
	    	 */
	    	@Override
	        public void onPause() {
	            super.onPause();

	            //Pause the music while the activity is not in the foreground.
	            if( mp.isPlaying() )
	                mp.pause();
	        }
	        /**
	         * Runs once the screen is no longer visible; the countdown and the sound pool are let
	         * go here, not in onDestroy.
	         */
	        @Override
	        public void onStop() {
	            super.onStop();
	            
	            //Stop the countdown, free the sound pool and pause the music.
	            if (waitTimer != null) {
		    		// Cancelling stops the countdown's onFinish from opening PilihanLagu later on.
		    		waitTimer.cancel();
		    		// Setting the field to null means a second onStop skips the cancel.
		    		waitTimer = null;
		    	}
		    	// After release the pool cannot play, so the effects do not work on this instance
		    	// from now on.
		    	sp.release();
		    	if ( mp.isPlaying() )
		    		mp.pause();
	        }
	       
	        /**
	         * Also runs right after onCreate, where the song is already playing, so start here
	         * just keeps it going; after a pause it continues from where it stopped.
	         */
	        @Override
	        public void onResume() {
	            super.onResume();

	            //Resume the music that was paused in onPause.
	            mp.start();

	           

	        }
	        /**
	         * Runs when the stopped screen comes back; by then the countdown is gone and the sound
	         * pool released, so it opens the song list and closes this round instead of resuming
	         * it.
	         */
	        @Override
	        public void onRestart(){
	            super.onRestart();

	            //Coming back to this screen returns to the song selection.
	            Intent m1 = new Intent(this, PilihanLagu.class);
	    		
				startActivity(m1);
				finish();
	        }
	   

	        /**
	         * The player is released last, after every other callback that uses mp has run.
	         */
	        @Override
	        public void onDestroy() {
	        	super.onDestroy();
	        	mp.release();
	        }
}
