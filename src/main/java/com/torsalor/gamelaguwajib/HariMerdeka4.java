/*
 * Runs one timed fill-in-the-blank round on a line of song words. onCreate hides four different
 * words out of the six in soal by turning their TextViews into editable blanks, and fills the
 * other fields with their words. It also starts looping background music and a 90-second
 * countdown. The word at soal[1] has two fields, tetap and tetap2, and acakTetap records which one
 * is blank. onClick checks every field against soal: on a match the blanks turn green, a sound
 * plays and HariMerdeka5 opens; otherwise the blanks turn red, and either way a 2-second timer
 * sets them back to black. When the countdown ends, or the screen is restarted after being
 * stopped, control goes to PilihanLagu.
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

public class HariMerdeka4 extends Activity implements View.OnClickListener {
	
	/**
	 * The index of each word is tied to fields by the setup code: 0 kita, 1 both tetap and tetap2,
	 * 2 setia, 3 sedia, 4 mempertahankan, 5 indonesia.
	 */
	String[] soal ={"kita","tetap","setia","sedia","mempertahankan","indonesia"};		
	
	Random random = new Random();
	CountDownTimer waitTimer;
	
	TextView indonesia,mempertahankan,sedia,setia,tetap2,tetap,kita;
	
	/**
	 * The four words hidden this round, all different. The green, red and black steps find the
	 * blank fields by comparing these against soal.
	 */
	String acak,acak2,acak3,acak4;
	/**
	 * Stays 0 unless soal[1] is hidden; then 1 means tetap is the blank and 2 means tetap2 is.
	 * With the default 0, the colouring steps never touch either tetap field.
	 */
	int acakTetap;
	
	Button button_jawab;	
	
	private AlertDialog.Builder alertDialogBuilder;
	
	SoundPool sp;	
	
	MediaPlayer mp;
	
	/**
	 * Sound IDs returned by SoundPool.load in onCreate; sp.play uses them for a wrong and a right
	 * answer.
	 */
	int salah,benar;
	 
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.hari_merdeka4);
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);	
	    
	    // Up to two sounds may play at once, on the music stream that the volume keys are set to
	    // control just above.
	    sp = new SoundPool(2,AudioManager.STREAM_MUSIC ,0);
	    salah = sp.load(this,R.raw.salah,1);
	    benar = sp.load(this,R.raw.benar,1);	    
	    
	    // The track loops and is then moved 40 seconds in, since seekTo takes milliseconds. The
	    // lifecycle methods below pause, restart and release it.
	    mp = MediaPlayer.create(this, R.raw.hari_merdeka);
		mp.setLooping(true);
		mp.setVolume(1, 1);
		mp.start();
		mp.seekTo(40000);	
	    
	    kita = (TextView)findViewById(R.id.kita);
	    tetap = (TextView)findViewById(R.id.tetap);
	    setia = (TextView)findViewById(R.id.setia);
	    tetap2 = (TextView)findViewById(R.id.tetap2);
	    sedia = (TextView)findViewById(R.id.sedia);
	    mempertahankan = (TextView)findViewById(R.id.mempertahankan);
	    indonesia = (TextView)findViewById(R.id.indonesia);
	    
	    
	    
	    // Each later pick is redrawn until it differs from every earlier one, so the four words
	    // are distinct. With six words, even the last draw has a 3-in-6 chance of being accepted,
	    // so the loops end quickly.
	    acak = soal[random.nextInt(soal.length)];  
	    acak2 = soal[random.nextInt(soal.length)];
	    while (acak2.equalsIgnoreCase(acak)) {
			acak2 = soal[random.nextInt(soal.length)];	
		}	
	    
	    acak3 = soal[random.nextInt(soal.length)];
	    while ((acak3.equalsIgnoreCase(acak))|(acak3.equalsIgnoreCase(acak2))) {
			acak3 = soal[random.nextInt(soal.length)];	
		}	
	    
	    acak4 = soal[random.nextInt(soal.length)];
	    while (((acak4.equalsIgnoreCase(acak)))|(acak4.equalsIgnoreCase(acak2))|(acak4.equalsIgnoreCase(acak3))) {
			acak4 = soal[random.nextInt(soal.length)];	
		}	   
	    
	  //***************************************Kata tetap***************************	
	    if(( acak.equals(soal[1]) )|(acak2.equals(soal[1]))|(acak3.equals(soal[1]))|(acak4.equals(soal[1]))){
	    	
	    	// Only one of the two tetap fields becomes a blank, each with equal chance. The other
	    	// is filled with soal[1], so it already passes its soal[1] check in onClick.
	    	int [] pilihanTetap = new int[] {1,2};
	    	acakTetap = pilihanTetap[random.nextInt(pilihanTetap.length)];	    	
	    	
	    	if (acakTetap == 1) {
	    		tetap.setBackgroundResource(android.R.drawable.edit_text);
			    tetap.setEnabled(true);
			    tetap.setCursorVisible(true);
			    tetap.setHint("_____");
			    tetap2.setText(soal[1]);
			}
	    	else if (acakTetap == 2) {
	    		tetap2.setBackgroundResource(android.R.drawable.edit_text);
		    	tetap2.setEnabled(true);
		    	tetap2.setCursorVisible(true);
		    	tetap2.setHint("_____");
		    	tetap.setText(soal[1]);
			}	    	
			
	    	    
		    
	    }
	    else{
	    	// The word is not hidden, so both fields show it and already match soal[1] when
	    	// onClick checks them.
	    	tetap.setHint("_____");
		    tetap2.setHint("_____");
		    tetap.setText(soal[1]);
		    tetap2.setText(soal[1]);
	    }
	    
	    
	 
	    
	    // Each remaining word has a single field. A hidden word's field gets an edit-text
	    // background, is enabled and shows an underscore hint. A blank starts empty, so the answer
	    // check cannot pass until the player types the word in.
	    if(( acak.equals(soal[0]) )|(acak2.equals(soal[0]))|(acak3.equals(soal[0]))|(acak4.equals(soal[0]))){
	    	kita.setBackgroundResource(android.R.drawable.edit_text);
		    kita.setEnabled(true);
		    kita.setCursorVisible(true);
		    kita.setHint("____");
	    }
	    else{
	    	kita.setText(soal[0]);
	    }
	    
	    
	    
	    if(( acak.equals(soal[2]) )|(acak2.equals(soal[2]))|(acak3.equals(soal[2]))|(acak4.equals(soal[2]))){
	    	setia.setBackgroundResource(android.R.drawable.edit_text);
		    setia.setEnabled(true);
		    setia.setCursorVisible(true);
		    setia.setHint("_____");
	    }
	    else{
	    	setia.setText(soal[2]);
	    }
	   
	    
	    
	    if(( acak.equals(soal[3]) )|(acak2.equals(soal[3]))|(acak3.equals(soal[3]))|(acak4.equals(soal[3]))){
	    	sedia.setBackgroundResource(android.R.drawable.edit_text);
		    sedia.setEnabled(true);
		    sedia.setCursorVisible(true);
		    sedia.setHint("_____");
	    }
	    else{
	    	sedia.setText(soal[3]);
	    }
	    
	    
	    
	    if(( acak.equals(soal[4]) )|(acak2.equals(soal[4]))|(acak3.equals(soal[4]))|(acak4.equals(soal[4]))){
	    	mempertahankan.setBackgroundResource(android.R.drawable.edit_text);
		    mempertahankan.setEnabled(true);
		    mempertahankan.setCursorVisible(true);
		    mempertahankan.setHint("______________");
	    }
	    else{
	    	mempertahankan.setText(soal[4]);
	    }
	    
	    
	    
	    if(( acak.equals(soal[5]) )|(acak2.equals(soal[5]))|(acak3.equals(soal[5]))|(acak4.equals(soal[5]))){
	    	indonesia.setBackgroundResource(android.R.drawable.edit_text);
		    indonesia.setEnabled(true);
		    indonesia.setCursorVisible(true);
		    indonesia.setHint("_________");
	    }
	    else{
	    	indonesia.setText(soal[5]);
	    }
	    
	   
	    button_jawab = (Button)findViewById(R.id.Button_Jawab);
	    button_jawab.setOnClickListener(this);	    
	    
	    
	    // Counts ninety seconds in one-second ticks and shows the rest in whole seconds by integer
	    // division. For example, 30,999 ms shows 30 and turns yellow. At 10,500 ms it shows 10,
	    // both checks pass, and red is set last, so red wins.
	    waitTimer = new CountDownTimer(1 * 90000, 1000) {

			public void onTick(long millisUntilFinished) { 
				
				TextView teks = (TextView)findViewById(R.id.waktu);
				teks.setText("waktu : "+ millisUntilFinished/1000);
				if(millisUntilFinished < 31000){
		    		((TextView)findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
		    	}
		    	if(millisUntilFinished < 11000){
		    		((TextView)findViewById(R.id.waktu)).setTextColor(Color.RED);
		    	}				
			}
			
			// Running out of time ends the round without an answer and opens PilihanLagu. finish
			// removes this screen, so Back does not lead to it.
			public void onFinish() {
			
				Intent m2 = new Intent(HariMerdeka4.this,PilihanLagu.class);
				startActivity(m2);
				finish();
			}
		}.start();	
	}
		
	/**
	 * Handles only the answer button. Every colour change below is keyed to the hidden words, so
	 * only blanks change colour and the shown words keep theirs.
	 */
	public void onClick(View v) {
		
		if(v == button_jawab){
			
	    	
	    	// The seven entries are read in field order; tetap and tetap2 are both checked against
	    	// soal[1].
	    	String jawab1=kita.getText().toString();
	    	String jawab2=tetap.getText().toString();
	    	String jawab3=setia.getText().toString();
	    	String jawab4=tetap2.getText().toString();
	    	String jawab5=sedia.getText().toString();
	    	String jawab6=mempertahankan.getText().toString();
	    	String jawab7=indonesia.getText().toString();
	    	
	    	
	    	// Right only when every field holds its own word, ignoring case. The shown fields
	    	// already do, so this asks that each blank holds the word hidden there.
	    	if(jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
	    			jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[1]) &&
	    			jawab5.equalsIgnoreCase(soal[3]) && jawab6.equalsIgnoreCase(soal[4]) &&
	    			jawab7.equalsIgnoreCase(soal[5])){
	    	
	    	// On a full match every field holds its own word, so an entry equals a hidden word
	    	// only where that field was a blank, and those fields turn green. For example, if
	    	// acak2 is setia, jawab3 equals it and setia goes green.
	    	if(acakTetap == 1){
	    		
	    		tetap.setTextColor(Color.GREEN);
	    	}
	    	if(acakTetap == 2){
	    		
	    		tetap2.setTextColor(Color.GREEN);
	    	}	
	    	if(jawab1.equalsIgnoreCase(acak)){
	    		
	    		kita.setTextColor(Color.GREEN);
	    	}
	    	if(jawab3.equalsIgnoreCase(acak)){
	    		
	    		setia.setTextColor(Color.GREEN);
	    	}
	    	if(jawab5.equalsIgnoreCase(acak)){
	    		
	    		sedia.setTextColor(Color.GREEN);
	    	}
	    	if(jawab6.equalsIgnoreCase(acak)){
	    		
	    		mempertahankan.setTextColor(Color.GREEN);
	    	}
	    	if(jawab7.equalsIgnoreCase(acak)){
	    		
	    		indonesia.setTextColor(Color.GREEN);
	    	}	    	
	    	
	    	
	    	
	    	
	    	if(jawab1.equalsIgnoreCase(acak2)){
	    		
	    		kita.setTextColor(Color.GREEN);
	    	}
	    	if(jawab3.equalsIgnoreCase(acak2)){
	    		
	    		setia.setTextColor(Color.GREEN);
	    	}
	    	if(jawab5.equalsIgnoreCase(acak2)){
	    		
	    		sedia.setTextColor(Color.GREEN);
	    	}
	    	if(jawab6.equalsIgnoreCase(acak2)){
	    		
	    		mempertahankan.setTextColor(Color.GREEN);
	    	}
	    	if(jawab7.equalsIgnoreCase(acak2)){
	    		
	    		indonesia.setTextColor(Color.GREEN);
	    	}
	    	
	    	
	    	
	    	if(jawab1.equalsIgnoreCase(acak3)){
	    		
	    		kita.setTextColor(Color.GREEN);
	    	}
	    	if(jawab3.equalsIgnoreCase(acak3)){
	    		
	    		setia.setTextColor(Color.GREEN);
	    	}
	    	if(jawab5.equalsIgnoreCase(acak3)){
	    		
	    		sedia.setTextColor(Color.GREEN);
	    	}
	    	if(jawab6.equalsIgnoreCase(acak3)){
	    		
	    		mempertahankan.setTextColor(Color.GREEN);
	    	}
	    	if(jawab7.equalsIgnoreCase(acak3)){
	    		
	    		indonesia.setTextColor(Color.GREEN);
	    	}	
	    	
	    	
	    	if(jawab1.equalsIgnoreCase(acak4)){
	    		
	    		kita.setTextColor(Color.GREEN);
	    	}
	    	if(jawab3.equalsIgnoreCase(acak4)){
	    		
	    		setia.setTextColor(Color.GREEN);
	    	}
	    	if(jawab5.equalsIgnoreCase(acak4)){
	    		
	    		sedia.setTextColor(Color.GREEN);
	    	}
	    	if(jawab6.equalsIgnoreCase(acak4)){
	    		
	    		mempertahankan.setTextColor(Color.GREEN);
	    	}
	    	if(jawab7.equalsIgnoreCase(acak4)){
	    		
	    		indonesia.setTextColor(Color.GREEN);
	    	}
	    	
	    	
	    	// The correct sound starts before the next screen opens and this one finishes.
	    	Intent m2 = new Intent(this,HariMerdeka5.class);
			sp.play(benar, 1, 1, 0, 0, 1);
			startActivity(m2);
			finish();
				
		}
			else{
				
				// The wrong sound plays and every blank turns red, even a blank holding the right
				// word. Each test looks only at which words were hidden, not at what was typed.
				sp.play(salah, 1, 1, 0, 0, 1);
				
				// A hidden soal[1] reddens whichever tetap field acakTetap names; the same pattern
				// repeats for acak2, acak3 and acak4.
				if(acak.equals(soal[1])){
		    		if(acakTetap == 1){		    			
		    			tetap.setTextColor(Color.RED);	
		        	}
		        	if(acakTetap == 2){		        		
		        		tetap2.setTextColor(Color.RED);		           	        	 
		    		}															
				}
				if(acak.equals(soal[0])){
					kita.setTextColor(Color.RED);
				}
				if(acak.equals(soal[2])){
					setia.setTextColor(Color.RED);
				}
				if(acak.equals(soal[3])){
					sedia.setTextColor(Color.RED);
				}
				if(acak.equals(soal[4])){
					mempertahankan.setTextColor(Color.RED);
				}
				if(acak.equals(soal[5])){
					indonesia.setTextColor(Color.RED);
				}	
				
				
				
				if(acak2.equals(soal[1])){
		    		if(acakTetap == 1){		    			
		    			tetap.setTextColor(Color.RED);	
		        	}
		        	if(acakTetap == 2){		        		
		        		tetap2.setTextColor(Color.RED);		           	        	 
		    		}															
				}
				if(acak2.equals(soal[0])){
					kita.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[2])){
					setia.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[3])){
					sedia.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[4])){
					mempertahankan.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[5])){
					indonesia.setTextColor(Color.RED);
				}
				
				
				
				if(acak3.equals(soal[1])){
		    		if(acakTetap == 1){		    			
		    			tetap.setTextColor(Color.RED);	
		        	}
		        	if(acakTetap == 2){		        		
		        		tetap2.setTextColor(Color.RED);		           	        	 
		    		}															
				}
				if(acak3.equals(soal[0])){
					kita.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[2])){
					setia.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[3])){
					sedia.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[4])){
					mempertahankan.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[5])){
					indonesia.setTextColor(Color.RED);
				}
				
				
				
				if(acak4.equals(soal[1])){
		    		if(acakTetap == 1){		    			
		    			tetap.setTextColor(Color.RED);	
		        	}
		        	if(acakTetap == 2){		        		
		        		tetap2.setTextColor(Color.RED);		           	        	 
		    		}															
				}
				if(acak4.equals(soal[0])){
					kita.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[2])){
					setia.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[3])){
					sedia.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[4])){
					mempertahankan.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[5])){
					indonesia.setTextColor(Color.RED);
				}
			}
	    	
	    	
	    	 // Runs after either outcome. Two seconds later every blank, found the same way as in
	    	 // the red step, is set back to black; the ticks do nothing.
	    	 new CountDownTimer(1 * 2000, 1000) {

	 			public void onTick(long millisUntilFinished) { 						
	 				
	 			}
	 			
	 			public void onFinish() {
	 				
	 				
	 				if(acak.equals(soal[1])){
			    		if(acakTetap == 1){		    			
			    			tetap.setTextColor(Color.BLACK);
			        	}
			        	if(acakTetap == 2){		        		
			        		tetap2.setTextColor(Color.BLACK);		           	        	 
			    		}															
					}
					if(acak.equals(soal[0])){
						kita.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[2])){
						setia.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[3])){
						sedia.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[4])){
						mempertahankan.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[5])){
						indonesia.setTextColor(Color.BLACK);
					}
					
					if(acak2.equals(soal[1])){
			    		if(acakTetap == 1){		    			
			    			tetap.setTextColor(Color.BLACK);
			        	}
			        	if(acakTetap == 2){		        		
			        		tetap2.setTextColor(Color.BLACK);		           	        	 
			    		}															
					}
					if(acak2.equals(soal[0])){
						kita.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[2])){
						setia.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[3])){
						sedia.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[4])){
						mempertahankan.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[5])){
						indonesia.setTextColor(Color.BLACK);
					}
					
					if(acak3.equals(soal[1])){
			    		if(acakTetap == 1){		    			
			    			tetap.setTextColor(Color.BLACK);
			        	}
			        	if(acakTetap == 2){		        		
			        		tetap2.setTextColor(Color.BLACK);		           	        	 
			    		}															
					}
					if(acak3.equals(soal[0])){
						kita.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[2])){
						setia.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[3])){
						sedia.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[4])){
						mempertahankan.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[5])){
						indonesia.setTextColor(Color.BLACK);
					}
					
					if(acak4.equals(soal[1])){
			    		if(acakTetap == 1){		    			
			    			tetap.setTextColor(Color.BLACK);
			        	}
			        	if(acakTetap == 2){		        		
			        		tetap2.setTextColor(Color.BLACK);		           	        	 
			    		}															
					}
					if(acak4.equals(soal[0])){
						kita.setTextColor(Color.BLACK);
					}
					if(acak4.equals(soal[2])){
						setia.setTextColor(Color.BLACK);
					}
					if(acak4.equals(soal[3])){
						sedia.setTextColor(Color.BLACK);
					}
					if(acak4.equals(soal[4])){
						mempertahankan.setTextColor(Color.BLACK);
					}
					if(acak4.equals(soal[5])){
						indonesia.setTextColor(Color.BLACK);
					}
	 				
	 				
	 			}
	 		}.start();
			}					
	    }

	/**
	 * Back opens a confirm dialog whose builder is created once and reused. Ya ends the whole
	 * process with System.exit, and Tidak only closes the dialog. Other keys do nothing, and
	 * returning false leaves every key unconsumed.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		if (keyCode== KeyEvent.KEYCODE_BACK){
			
			
			if (alertDialogBuilder == null) {
	            alertDialogBuilder = new AlertDialog.Builder(this);
			}
			alertDialogBuilder
				.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
				.setCancelable(false)
				.setPositiveButton("Ya",
				new DialogInterface.OnClickListener() {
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
	
	/**
	 * Only the music pauses; the countdown keeps running while the screen is paused.
	 */
	public void onPause() {		
		super.onPause();
		if(mp.isPlaying()){
			mp.pause();
		}
	}
	/**
	 * Cancelling the countdown keeps its onFinish from opening PilihanLagu later. Nulling
	 * waitTimer means a second onStop skips the cancel, while the SoundPool is released here.
	 */
	public void onStop(){
		super.onStop();
		
		if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
		sp.release();
		if(mp.isPlaying()){
			mp.pause();
		}	
	}
	/**
	 * Also runs right after onCreate, while the player is already playing, and restarts the music
	 * after onPause.
	 */
	public void onResume() {
		super.onResume();
		mp.start();
	}
	/**
	 * After onStop the countdown is gone and the SoundPool is released. So instead of resuming the
	 * round, the screen opens PilihanLagu and closes.
	 */
	public void onRestart() {
		super.onRestart();
		Intent m1 = new Intent(this,PilihanLagu.class);
		startActivity(m1);
		finish();		
	}

	/**
	 * The MediaPlayer is released only here, because onPause, onStop and onResume all still use
	 * mp.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		mp.release();
	}
}
