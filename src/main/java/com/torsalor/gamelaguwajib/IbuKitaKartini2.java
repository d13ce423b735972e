/*
 * Runs one fill-in-the-blank round over nine TextViews holding the song's words. onCreate loops
 * the song from 35 seconds in and picks two different words from soal. It turns the fields holding
 * those words into editable blanks and fills every other field with its word. A 70-second
 * countdown shows the seconds left and returns to PilihanLagu when it ends. The answer button
 * checks all nine fields: on a match it plays benar and opens IbuKitaKartini3, otherwise it plays
 * salah and turns the blanks red, and a 2-second timer then sets them back to black. onStop
 * cancels the round timer and releases the sound pool, and onRestart sends the user back to
 * PilihanLagu instead of resuming the round.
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

public class IbuKitaKartini2 extends Activity implements OnClickListener {
	
	/**
	 * Holds the two short answer sounds; onStop releases it and nothing in this class reloads it.
	 */
	SoundPool sp;
	MediaPlayer mp; 
	/**
	 * Sound IDs returned by SoundPool.load, passed to play in onClick.
	 */
	int salah;
	int benar;
	Button button_jawab;
	TextView ibu;
	TextView kita;
	TextView kartini;
	TextView pendekar;
	TextView bangsa;
	TextView pendekar2;
	TextView kaumnya;
	TextView untuk;
	TextView merdeka;
	/**
	 * Set to 1 or 2 only when soal[3] is picked, naming which of pendekar or pendekar2 is the
	 * blank; otherwise it keeps its default 0, so the checks for 1 and 2 in onClick match nothing.
	 */
	int acakPendekar;
	CountDownTimer waitTimer;
	private AlertDialog.Builder alertDialogBuilder;
	Random random = new Random();
	/**
	 * Eight words for nine fields: soal[3] fills both pendekar and pendekar2, and every comparison
	 * refers to the words by index.
	 */
	String[] soal = {"ibu", "kita", "kartini", "pendekar", "bangsa", "kaumnya", "untuk", "merdeka"};
	
	/**
	 * The two words blanked this round; the loop in onCreate makes sure they differ.
	 */
	String acak;
	String acak2;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		setContentView(R.layout.ibu_kita_kartini2);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		salah = sp.load(this, R.raw.salah, 1);
		benar = sp.load(this, R.raw.benar, 1);
		mp = MediaPlayer.create(this, R.raw.ibu_kita_kartini);
		mp.setLooping(true);
		mp.setVolume(1f, 1f);
		mp.start();
		// Playback starts 35 seconds into the track, and setLooping makes each later loop restart
		// from the beginning of the file.
		mp.seekTo(35000);
		
		ibu = (TextView) findViewById(R.id.ibu);
		kita = (TextView) findViewById(R.id.kita);
		kartini = (TextView) findViewById(R.id.kartini);
		pendekar = (TextView) findViewById(R.id.pendekar);
		bangsa = (TextView) findViewById(R.id.bangsa);
		pendekar2 = (TextView) findViewById(R.id.pendekar2);
		kaumnya = (TextView) findViewById(R.id.kaumnya);
		untuk = (TextView) findViewById(R.id.untuk);
		merdeka = (TextView) findViewById(R.id.merdeka);
		
		// pick two different words to blank out
		acak = soal[random.nextInt(soal.length)];
		// Each redraw matches acak with chance 1 in 8, so the loop below usually ends after one or
		// two draws.
		acak2 = soal[random.nextInt(soal.length)];
		
		while(acak.equalsIgnoreCase(acak2)){
			acak2 = soal[random.nextInt(soal.length)];
		}
        
        // The single | evaluates both comparisons; with two booleans the result is the same as ||.
        if(acak.equals(soal[3]) | acak2.equals(soal[3])){
        	// Only one of the two fields is blanked, so the user fills in a single word; for
        	// example, acakPendekar 2 makes pendekar2 editable and leaves "pendekar" shown in
        	// pendekar.
        	int[] pilihanPendekar = {1,2};
        	 acakPendekar = pilihanPendekar[random.nextInt(pilihanPendekar.length)];
        	 if(acakPendekar == 1){
        		 pendekar.setBackgroundResource(android.R.drawable.edit_text);
             	 pendekar.setEnabled(true);
             	 pendekar.setCursorVisible(true);
             	 pendekar.setHint("________");
             	 pendekar2.setText(soal[3]);
        	 }else if(acakPendekar == 2){
        		 pendekar2.setBackgroundResource(android.R.drawable.edit_text);
             	 pendekar2.setEnabled(true);
             	 pendekar2.setCursorVisible(true);
             	 pendekar2.setHint("________");
             	 pendekar.setText(soal[3]);
        	 }
        }else{
        	// Neither field is blanked, so both show the word; the hints appear only while a field
        	// is empty.
        	pendekar.setHint("________");
        	pendekar2.setHint("________");
        	pendekar.setText(soal[3]);
        	pendekar2.setText(soal[3]);
        }

        
        // Each remaining field follows the same pattern: an edit_text background, enabled input
        // and a visible cursor make it a blank, and the hint has one underscore per letter ("___"
        // for the three letters of ibu); otherwise it shows its word.
        if(acak.equals(soal[0]) | acak2.equals(soal[0])){
        	ibu.setBackgroundResource(android.R.drawable.edit_text);
        	ibu.setEnabled(true);
        	ibu.setCursorVisible(true);
        	ibu.setHint("___");
        }else{
        	ibu.setText(soal[0]);
        }
        
        if(acak.equals(soal[1]) | acak2.equals(soal[1])){
        	kita.setBackgroundResource(android.R.drawable.edit_text);
        	kita.setEnabled(true);
        	kita.setCursorVisible(true);
        	kita.setHint("____");
        }else{
        	kita.setText(soal[1]);
        }
        
        if(acak.equals(soal[2]) | acak2.equals(soal[2])){
        	kartini.setBackgroundResource(android.R.drawable.edit_text);
        	kartini.setEnabled(true);
        	kartini.setCursorVisible(true);
        	kartini.setHint("_______");
        }else{
        	kartini.setText(soal[2]);
        }
        
        if(acak.equals(soal[4]) | acak2.equals(soal[4])){
        	bangsa.setBackgroundResource(android.R.drawable.edit_text);
        	bangsa.setEnabled(true);
        	bangsa.setCursorVisible(true);
        	bangsa.setHint("______");
        }else{
        	bangsa.setText(soal[4]);
        }
        
        if(acak.equals(soal[5]) | acak2.equals(soal[5])){
        	kaumnya.setBackgroundResource(android.R.drawable.edit_text);
        	kaumnya.setEnabled(true);
        	kaumnya.setCursorVisible(true);
        	kaumnya.setHint("_______");
        }else{
        	kaumnya.setText(soal[5]);
        }
        
        if(acak.equals(soal[6]) | acak2.equals(soal[6])){
        	untuk.setBackgroundResource(android.R.drawable.edit_text);
        	untuk.setEnabled(true);
        	untuk.setCursorVisible(true);
        	untuk.setHint("_____");
        }else{
        	untuk.setText(soal[6]);
        }
        
        if(acak.equals(soal[7]) | acak2.equals(soal[7])){
        	merdeka.setBackgroundResource(android.R.drawable.edit_text);
        	merdeka.setEnabled(true);
        	merdeka.setCursorVisible(true);
        	merdeka.setHint("_______");
        }else{
        	merdeka.setText(soal[7]);
        }
        
        
        button_jawab = (Button) findViewById(R.id.Button_Jawab);
        button_jawab.setOnClickListener(this);
		
        // Counts down 70 seconds in 1-second ticks; leaving the screen stops it through onStop.
        waitTimer = new CountDownTimer(70000,1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                TextView teks = (TextView) findViewById(R.id.waktu);
                // Integer division drops the fraction, so 30999 ms shows 30.
                teks.setText("waktu : "+millisUntilFinished/1000);
                // Both checks run on each tick; below 11000 ms the yellow is set first and then
                // replaced by red.
                if(millisUntilFinished<31000){
                	((TextView) findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
                }
                if(millisUntilFinished<11000){
                	((TextView) findViewById(R.id.waktu)).setTextColor(Color.RED);
                }
                
            }

            @Override
            public void onFinish()
            {
            	// Running out of time abandons the round and goes back to the song list.
            	Intent m2 = new Intent(IbuKitaKartini2.this, PilihanLagu.class);
            	startActivity(m2);
            	finish();
            }
        }.start();
	}
	
	
	@Override
	public void onClick(View v) {
		String jawab1;
    	String jawab2;
    	String jawab3;
    	String jawab4;
    	String jawab5;
    	String jawab6;
    	String jawab7;
    	String jawab8;
    	String jawab9;
    	
    	if (v == button_jawab) {
    		 // The blanks hold what the user typed and the other fields hold the words set in
    		 // onCreate, so all nine are read and compared.
    		 jawab1 = ibu.getText().toString();
    		 jawab2 = kita.getText().toString();
    		 jawab3 = kartini.getText().toString();
    		 jawab4 = pendekar.getText().toString();
    		 jawab5 = bangsa.getText().toString();
    		 jawab6 = pendekar2.getText().toString();
    		 jawab7 = kaumnya.getText().toString();
    		 jawab8 = untuk.getText().toString();
    		 jawab9 = merdeka.getText().toString();
    		    		 
    		
    		// Right only when every field holds its own word, ignoring case. The shown fields
    		// already do, so this asks that each blank holds the word hidden there.
    		if(jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
    		        jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
    		        jawab5.equalsIgnoreCase(soal[4]) && jawab6.equalsIgnoreCase(soal[3]) &&
    		        jawab7.equalsIgnoreCase(soal[5]) && jawab8.equalsIgnoreCase(soal[6]) &&
    		        jawab9.equalsIgnoreCase(soal[7])) {
    			
    			// The blanks turn green: the pendekar blank through acakPendekar, and any other
    			// field whose text equals one of the picked words; jawab4 and jawab6 are handled
    			// only through acakPendekar.
    			if(acakPendekar == 1){
    				pendekar.setTextColor(Color.GREEN);
    			}if(acakPendekar == 2){
    				pendekar2.setTextColor(Color.GREEN); 
    			}if(jawab1.equalsIgnoreCase(acak)){
       				ibu.setTextColor(Color.GREEN);
       			}if(jawab2.equalsIgnoreCase(acak)){
       				kita.setTextColor(Color.GREEN);
       			}if(jawab3.equalsIgnoreCase(acak)){
       				kartini.setTextColor(Color.GREEN); 
       			}
    			if(jawab5.equalsIgnoreCase(acak)){
       				bangsa.setTextColor(Color.GREEN);
       			}if(jawab7.equalsIgnoreCase(acak)){
       				kaumnya.setTextColor(Color.GREEN);
       			}if(jawab8.equalsIgnoreCase(acak)){
       				untuk.setTextColor(Color.GREEN); 
       			}
    			if(jawab9.equalsIgnoreCase(acak)){
       				merdeka.setTextColor(Color.GREEN);
       			}
       			if(jawab1.equalsIgnoreCase(acak2)){
       				ibu.setTextColor(Color.GREEN);
       			}if(jawab2.equalsIgnoreCase(acak2)){
       				kita.setTextColor(Color.GREEN);
       			}if(jawab3.equalsIgnoreCase(acak2)){
       				kartini.setTextColor(Color.GREEN); 
       			}
    			if(jawab5.equalsIgnoreCase(acak2)){
       				bangsa.setTextColor(Color.GREEN);
       			}if(jawab7.equalsIgnoreCase(acak2)){
       				kaumnya.setTextColor(Color.GREEN);
       			}if(jawab8.equalsIgnoreCase(acak2)){
       				untuk.setTextColor(Color.GREEN); 
       			}
    			if(jawab9.equalsIgnoreCase(acak2)){
       				merdeka.setTextColor(Color.GREEN);
       			}
    			
    			// The success sound is played and the next round opened, and this screen finishes.
    			Intent m2 = new Intent(this, IbuKitaKartini3.class);
    			sp.play(benar, 1, 1, 0, 0, 1);
    			startActivity(m2);
    			finish();
    		} else {

    			// The red marking follows acak and acak2, not what was typed, so both blanks turn
    			// red even when only one is wrong.
    			sp.play(salah, 1, 1, 0, 0, 1);
    			
    			if(acak.equals(soal[3])){
    				if(acakPendekar == 1){
        				pendekar.setTextColor(Color.RED);
        			} if(acakPendekar == 2){
        				pendekar2.setTextColor(Color.RED); 
        			}
    			}if(acak.equals(soal[0])){
       				ibu.setTextColor(Color.RED);
       			}if(acak.equals(soal[1])){
       				kita.setTextColor(Color.RED);
       			}if(acak.equals(soal[2])){
       				kartini.setTextColor(Color.RED); 
       			}
    			if(acak.equals(soal[4])){
       				bangsa.setTextColor(Color.RED);
       			}if(acak.equals(soal[5])){
       				kaumnya.setTextColor(Color.RED);
       			}if(acak.equals(soal[6])){
       				untuk.setTextColor(Color.RED); 
       			}
    			if(acak.equals(soal[7])){
       				merdeka.setTextColor(Color.RED);
       			}
       			if(acak2.equals(soal[3])){
       				if(acakPendekar == 1){
        				pendekar.setTextColor(Color.RED);
        			} if(acakPendekar == 2){
        				pendekar2.setTextColor(Color.RED); 
        			}
    			}if(acak2.equals(soal[0])){
       				ibu.setTextColor(Color.RED);
       			}if(acak2.equals(soal[1])){
       				kita.setTextColor(Color.RED);
       			}if(acak2.equals(soal[2])){
       				kartini.setTextColor(Color.RED); 
       			}
    			if(acak2.equals(soal[4])){
       				bangsa.setTextColor(Color.RED);
       			}if(acak2.equals(soal[5])){
       				kaumnya.setTextColor(Color.RED);
       			}if(acak2.equals(soal[6])){
       				untuk.setTextColor(Color.RED); 
       			}
    			if(acak2.equals(soal[7])){
       				merdeka.setTextColor(Color.RED);
       			}

    			
    		}
    		
    		// Runs after either outcome: the ticks do nothing, and after 2 seconds the same blanks
    		// chosen by acak, acak2 and acakPendekar are set back to black.
    		new CountDownTimer(2000, 1000) {
             	 public void onTick(long millisUntilFinished) {
             	 }

                  public void onFinish() {
                  	
                  		if(acak.equals(soal[3])){
                  			if(acakPendekar == 1){
			     				pendekar.setTextColor(Color.BLACK);
			     			} if(acakPendekar == 2){
			     				pendekar2.setTextColor(Color.BLACK); 
			     			}
                  		}if(acak.equals(soal[0])){
			  				ibu.setTextColor(Color.BLACK);
			  			}if(acak.equals(soal[1])){
			  				kita.setTextColor(Color.BLACK);
			  			}if(acak.equals(soal[2])){
			  				kartini.setTextColor(Color.BLACK); 
			  			}
                  		if(acak.equals(soal[4])){
			  				bangsa.setTextColor(Color.BLACK);
			  			}if(acak.equals(soal[5])){
			  				kaumnya.setTextColor(Color.BLACK);
			  			}if(acak.equals(soal[6])){
			  				untuk.setTextColor(Color.BLACK); 
			  			}
                  		if(acak.equals(soal[7])){
			  				merdeka.setTextColor(Color.BLACK);
			  			}
			  			if(acak2.equals(soal[3])){
			  				if(acakPendekar == 1){
			     				pendekar.setTextColor(Color.BLACK);
			     			} if(acakPendekar == 2){
			     				pendekar2.setTextColor(Color.BLACK); 
			     			}
			  			}if(acak2.equals(soal[0])){
			  				ibu.setTextColor(Color.BLACK);
			  			}if(acak2.equals(soal[1])){
			  				kita.setTextColor(Color.BLACK);
			  			}if(acak2.equals(soal[2])){
			  				kartini.setTextColor(Color.BLACK); 
			  			}
			  			if(acak2.equals(soal[4])){
			  				bangsa.setTextColor(Color.BLACK);
			  			}if(acak2.equals(soal[5])){
			  				kaumnya.setTextColor(Color.BLACK);
			  			}if(acak2.equals(soal[6])){
			  				untuk.setTextColor(Color.BLACK); 
			  			}
			  			if(acak2.equals(soal[7])){
			  				merdeka.setTextColor(Color.BLACK);
			  			}
                  }
            	 
             }.start();
	       
    		}  
}

	/**
	 * The Back key opens a confirmation dialog whose builder is created once and reused. "Ya" ends
	 * the whole process with System.exit(0) and "Tidak" closes the dialog. The method returns
	 * false for every key and never calls the superclass handler.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (alertDialogBuilder == null) {
				alertDialogBuilder = new AlertDialog.Builder(this);
			}
			alertDialogBuilder
					.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
					.setCancelable(false)
					.setPositiveButton("Ya",
							new DialogInterface.OnClickListener() {
								public void onClick(
										final DialogInterface dialog,
										final int id) {
									System.exit(0);
								}
							})
					.setNegativeButton("Tidak",
							new DialogInterface.OnClickListener() {
								public void onClick(
										final DialogInterface dialog,
										final int which) {
									dialog.cancel();
								}
							}).show();
		}

		return false;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Pauses the song only if it is playing; onResume starts it again.
		if (mp.isPlaying()) {
		mp.pause();}
}
	
	public void onStop(){
		super.onStop();
		// The timer is nulled after cancel so the check guards against a second stop.
		if (waitTimer != null){
			waitTimer.cancel();
			waitTimer = null;
		}
		// onRestart does not rebuild the pool, because it leaves for PilihanLagu and finishes this
		// screen.
		sp.release();
		if (mp.isPlaying()) {
		mp.pause();}
		
}
	
	public void onResume(){
	    super.onResume();
	    // This also runs right after onCreate, when the song is already playing.
	    mp.start();
	    }
	
	/**
	 * The timer and sound pool are gone by now, so a stopped round is not resumed and the user
	 * goes back to the song list.
	 */
	public void onRestart(){
	    super.onRestart();
	    Intent m1 = new Intent(this, PilihanLagu.class);
        startActivity(m1);
        finish();
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player is released only here, once the activity is destroyed.
		mp.release();
	}
}
