/*
 * Runs one timed fill-in-the-blank round over the six words in soal: four different words are
 * hidden and the player must type them back before a 90-second countdown ends. onCreate picks the
 * hidden words into acak to acak4, turns their TextViews into blanks, starts the looping track and
 * starts the countdown. onClick reads all six fields and either plays the success sound and opens
 * MengheningkanCiptaFinal, or plays the error sound and flashes the blanks red for two seconds.
 * onCreate must fill the shared acak fields before onClick or the reset timer read them. The
 * lifecycle methods pause the track, cancel the countdown, release sound resources and send a
 * restarted screen back to PilihanLagu.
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

public class MengheningkanCipta4 extends Activity implements View.OnClickListener{
	TextView kau,cahya,pelita,bagi,indonesia,merdeka;
	/**
	 * Countdown for the whole round, kept in a field so onStop can cancel it and clear the
	 * reference.
	 */
	CountDownTimer waitTimer;
	/**
	 * sp plays the short right and wrong effects, and mp plays the background track.
	 */
	SoundPool sp;
	MediaPlayer mp;
	Button button_jawab;
	 Random random = new Random();
	 /**
	  * Sample ids returned by SoundPool.load, not sound data; sp.play needs them, and they only
	  * refer to samples inside the pool that issued them.
	  */
	 int salah,benar;
	 /**
	  * Words in display order: index i belongs to the i-th TextView found below, and onClick
	  * compares field i with soal[i].
	  */
	 String[] soal = {"kau" ,"cahya" ,"pelita" ,"bagi" ,"indonesia" ,"merdeka"};
	  /**
	   * The four hidden words, each taken from soal; after onCreate they are all different from
	   * one another.
	   */
	  String acak,acak2,acak3,acak4;
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.mengheningkan_cipta4);
	        setVolumeControlStream(AudioManager.STREAM_MUSIC);
	        // Allows at most two effect streams to play at once on the music stream, so the volume
	        // keys set through setVolumeControlStream also control them.
	        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
	        salah = sp.load(this, R.raw.salah, 1);
			 benar = sp.load(this, R.raw.benar, 1);
		// MediaPlayer.create returns a player that is already prepared, so start can be called
		// straight away; seekTo then moves playback to 79000 ms.
		mp = MediaPlayer.create(MengheningkanCipta4.this, R.raw.mengheningkan_cipta);
			  mp.setLooping(true);
			  mp.setVolume(1.0f, 1.0f);
				mp.start();
				mp.seekTo(79000);
	     kau=(TextView) findViewById(R.id.kau);
	     cahya=(TextView) findViewById(R.id.cahya);
	     pelita=(TextView) findViewById(R.id.pelita);
	     bagi=(TextView) findViewById(R.id.bagi);
	     indonesia=(TextView) findViewById(R.id.indonesia);
	     merdeka=(TextView) findViewById(R.id.merdeka);
	     // pick four different words to hide
	     acak = soal[random.nextInt(soal.length)];
	        acak2 = soal[random.nextInt(soal.length)];
	        while (acak2.equalsIgnoreCase(acak))
	        acak2 = soal[random.nextInt(soal.length)];
	        acak3 = soal[random.nextInt(soal.length)];
	        // The single | evaluates both comparisons, but the result is the same as with ||.
	        while ((acak3.equalsIgnoreCase(acak) | (acak3.equalsIgnoreCase(acak2))))
	        acak3 = soal[random.nextInt(soal.length)];
	        acak4 = soal[random.nextInt(soal.length)];
	        while ((acak4.equalsIgnoreCase(acak) | (acak4.equalsIgnoreCase(acak2)) | (acak4.equalsIgnoreCase(acak3))))
	        acak4 = soal[random.nextInt(soal.length)];	     
	     
	     // Field i becomes a blank when any hidden word equals soal[i]; otherwise it shows its
	     // word. Because the four picks are different, exactly four of the six fields become
	     // blanks. Each hint has one underscore per letter, so "kau" gets "___" and "indonesia"
	     // gets nine.
	     if (acak.equals(soal[0])| acak2.equals(soal[0])| acak3.equals(soal[0])| acak4.equals(soal[0])) {
	        	kau.setBackgroundResource(android.R.drawable.edit_text);
	        	kau.setEnabled(true);
	        	kau.setCursorVisible(true);
	        kau.setHint("___");
	        } else
	        	kau.setText(soal[0]);
	     if (acak.equals(soal[1])| acak2.equals(soal[1])| acak3.equals(soal[1])| acak4.equals(soal[1])) {
	        	cahya.setBackgroundResource(android.R.drawable.edit_text);
	        	cahya.setEnabled(true);
	        	cahya.setCursorVisible(true);
	        	cahya.setHint("_____");
	        } else
	        	cahya.setText(soal[1]);
	     if (acak.equals(soal[2])| acak2.equals(soal[2])| acak3.equals(soal[2])| acak4.equals(soal[2])) {
	        	pelita.setBackgroundResource(android.R.drawable.edit_text);
	        	pelita.setEnabled(true);
	        	pelita.setCursorVisible(true);
	        	pelita.setHint("______");
	        } else
	        	pelita.setText(soal[2]);
	     if (acak.equals(soal[3])| acak2.equals(soal[3])| acak3.equals(soal[3])| acak4.equals(soal[3])) {
	        	bagi.setBackgroundResource(android.R.drawable.edit_text);
	        	bagi.setEnabled(true);
	        	bagi.setCursorVisible(true);
	        	bagi.setHint("____");
	        } else
	        	bagi.setText(soal[3]);
	     if (acak.equals(soal[4])| acak2.equals(soal[4])| acak3.equals(soal[4])| acak4.equals(soal[4])) {
	        	indonesia.setBackgroundResource(android.R.drawable.edit_text);
	        	indonesia.setEnabled(true);
	        	indonesia.setCursorVisible(true);
	        	indonesia.setHint("_________");
	        } else
	        	indonesia.setText(soal[4]);
	     if (acak.equals(soal[5])| acak2.equals(soal[5])| acak3.equals(soal[5])| acak4.equals(soal[5])) {
	        	merdeka.setBackgroundResource(android.R.drawable.edit_text);
	        	merdeka.setEnabled(true);
	        	merdeka.setCursorVisible(true);
	        	merdeka.setHint("_______");
	        } else
	        	merdeka.setText(soal[5]);
	     button_jawab=(Button) findViewById(R.id.Button_Jawab);
	     button_jawab.setOnClickListener(this);
	     // 90000 ms in total, with onTick called about once every 1000 ms.
	     waitTimer = new CountDownTimer(90000, 1000) {
				
				@Override
				public void onTick(long millisUntilFinished) {
					 TextView teks = (TextView) findViewById(R.id.waktu);
					 // Integer division drops the remainder, so 89999 ms is shown as 89.
					 teks.setText("waktu : "+ millisUntilFinished / 1000 + "");
					// Both checks run on every tick. At 20000 ms only the yellow setting applies.
					// At 10500 ms the yellow one runs and then the red one, so red is the colour
					// that stays.
					if (millisUntilFinished < 31000) {
				((TextView) findViewById(R.id.waktu)).setTextColor(
				        Color.YELLOW);
					 
					}
					if (millisUntilFinished < 11000) {
						((TextView) findViewById(R.id.waktu)).setTextColor(
						        Color.RED);
							 
							}		
					
				}

				@Override
				public void onFinish() {
					Intent selanjutnya = new Intent(MengheningkanCipta4.this,
							PilihanLagu.class);						
					startActivity(selanjutnya);
					finish();
				}
			}.start();
	    }
	 public void onClick(View v) {
		  // Only the answer button is registered with this listener; the check keeps other views
		  // from triggering it.
		  if (v == button_jawab) {
		   String jawab1 = kau.getText().toString();
		   String jawab2 = cahya.getText().toString();
		   String jawab3 = pelita.getText().toString();
		   String jawab4 = bagi.getText().toString();
		   String jawab5 = indonesia.getText().toString();
		   String jawab6 = merdeka.getText().toString();
		   // Right only when every field holds its own word, ignoring case. The shown fields
		   // already do, so this asks that each blank holds the word hidden there.
		   if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
		   		jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
		   		jawab5.equalsIgnoreCase(soal[4]) && jawab6.equalsIgnoreCase(soal[5]))
		   {
			   if(jawab1.equalsIgnoreCase(acak)) {
		     kau.setTextColor(Color.GREEN);
		    }
		    if(jawab2.equalsIgnoreCase(acak)) {
		     cahya.setTextColor(Color.GREEN);
		    }
		    if(jawab3.equalsIgnoreCase(acak)) {
		     pelita.setTextColor(Color.GREEN);
		    }
		    if(jawab4.equalsIgnoreCase(acak)) {
			     bagi.setTextColor(Color.GREEN);
		    }
		    if(jawab5.equalsIgnoreCase(acak)) {
			     indonesia.setTextColor(Color.GREEN);
		    }
		    if(jawab6.equalsIgnoreCase(acak)) {
			     merdeka.setTextColor(Color.GREEN);
		    }
		    if(jawab1.equalsIgnoreCase(acak2)) {
			     kau.setTextColor(Color.GREEN);
		    }
		    if(jawab2.equalsIgnoreCase(acak2)) {
		    	 cahya.setTextColor(Color.GREEN);
		    }
		    if(jawab3.equalsIgnoreCase(acak2)) {
			     pelita.setTextColor(Color.GREEN);
		    }
		    if(jawab4.equalsIgnoreCase(acak2)) {
			     bagi.setTextColor(Color.GREEN);
		    }
		    if(jawab5.equalsIgnoreCase(acak2)) {
			     indonesia.setTextColor(Color.GREEN);
		    }
		    if(jawab6.equalsIgnoreCase(acak2)) {
			     merdeka.setTextColor(Color.GREEN);
		    }
		    if(jawab1.equalsIgnoreCase(acak3)) {
		     kau.setTextColor(Color.GREEN);
		    }
		    if(jawab2.equalsIgnoreCase(acak3)) {
		     cahya.setTextColor(Color.GREEN);
		    }
		    if(jawab3.equalsIgnoreCase(acak3)) {
		     pelita.setTextColor(Color.GREEN);
		    }
		    if(jawab4.equalsIgnoreCase(acak3)) {
			     bagi.setTextColor(Color.GREEN);
		    }
		    if(jawab5.equalsIgnoreCase(acak3)) {
			     indonesia.setTextColor(Color.GREEN);
		    }
		    if(jawab6.equalsIgnoreCase(acak3)) {
			     merdeka.setTextColor(Color.GREEN);
		    }
		    if(jawab1.equalsIgnoreCase(acak4)) {
			     kau.setTextColor(Color.GREEN);
		    }
		    if(jawab2.equalsIgnoreCase(acak4)) {
		    	cahya.setTextColor(Color.GREEN);
		    }
		    if(jawab3.equalsIgnoreCase(acak4)) {
		    	pelita.setTextColor(Color.GREEN);
		    }
		    if(jawab4.equalsIgnoreCase(acak4)) {
			     bagi.setTextColor(Color.GREEN);
		    }
		    if(jawab5.equalsIgnoreCase(acak4)) {
			     indonesia.setTextColor(Color.GREEN);
		    }
		    if(jawab6.equalsIgnoreCase(acak4)) {
			     merdeka.setTextColor(Color.GREEN);
		    }		    		    		    		    
			Intent selanjutnya = new Intent(this, MengheningkanCiptaFinal.class);
				// The success sound is started before finish, so it plays from the pool while the
				// next activity opens.
				sp.play(benar, 1, 1, 0, 0, 1);
		     startActivity(selanjutnya);
		     finish();
		   } else {
				// Wrong answer: every blank turns red by position, whatever was typed in it, so
				// the player sees where the blanks are but not which entries are wrong.
				sp.play(salah, 1, 1, 0, 0, 1);
			    if (acak.equals(soal[0])) {
			    	kau.setTextColor(Color.RED);
			    }
			    if (acak.equals(soal[1])) {
			    	cahya.setTextColor(Color.RED);
			    }
			    if (acak.equals(soal[2])) {
			    	pelita.setTextColor(Color.RED);
			    }
			    if (acak.equals(soal[3])) {
			    	bagi.setTextColor(Color.RED);
			    }
			    if (acak.equals(soal[4])) {
			    	indonesia.setTextColor(Color.RED);
			    }
			    if (acak.equals(soal[5])) {
			    	merdeka.setTextColor(Color.RED);
			    }
			    if (acak2.equals(soal[0])) {
			    	kau.setTextColor(Color.RED);
			    }
			    if (acak2.equals(soal[1])) {
			    	cahya.setTextColor(Color.RED);
			    }
			    if (acak2.equals(soal[2])) {
			    	pelita.setTextColor(Color.RED);
			    }
			    if (acak2.equals(soal[3])) {
			    	bagi.setTextColor(Color.RED);
			    }
			    if (acak2.equals(soal[4])) {
			    	indonesia.setTextColor(Color.RED);
			    }
			    if (acak2.equals(soal[5])) {
			    	merdeka.setTextColor(Color.RED);
			    }
			    if (acak3.equals(soal[0])) {
			    	kau.setTextColor(Color.RED);
			    }
			    if (acak3.equals(soal[1])) {
			    	cahya.setTextColor(Color.RED);
			    }
			    if (acak3.equals(soal[2])) {
			    	pelita.setTextColor(Color.RED);
			    }
			    if (acak3.equals(soal[3])) {
			    	bagi.setTextColor(Color.RED);
			    }
			    if (acak3.equals(soal[4])) {
			    	indonesia.setTextColor(Color.RED);
			    }
			    if (acak3.equals(soal[5])) {
			    	merdeka.setTextColor(Color.RED);
			    }
			    if (acak4.equals(soal[0])) {
			    	kau.setTextColor(Color.RED);
			    }
			    if (acak4.equals(soal[1])) {
			    	cahya.setTextColor(Color.RED);
			    }
			    if (acak4.equals(soal[2])) {
			    	pelita.setTextColor(Color.RED);
			    }
			    if (acak4.equals(soal[3])) {
			    	bagi.setTextColor(Color.RED);
			    }
			    if (acak4.equals(soal[4])) {
			    	indonesia.setTextColor(Color.RED);
			    }
			    if (acak4.equals(soal[5])) {
			    	merdeka.setTextColor(Color.RED);
			    }
			    		    		    		    		    			    			    
		   }
		   // reset the hidden words to black after two seconds
		   new CountDownTimer(2000, 1000) {
		    public void onTick(long millisUntilFinished) {
		    }
		    public void onFinish() {
		    	if (acak.equals(soal[0])) {
			    	kau.setTextColor(Color.BLACK);
			    }
			    if (acak.equals(soal[1])) {
			    	cahya.setTextColor(Color.BLACK);
			    }
			    if (acak.equals(soal[2])) {
			    	pelita.setTextColor(Color.BLACK);
			    }
			    if (acak.equals(soal[3])) {
			    	bagi.setTextColor(Color.BLACK);
			    }
			    if (acak.equals(soal[4])) {
			    	indonesia.setTextColor(Color.BLACK);
			    }
			    if (acak.equals(soal[5])) {
			    	merdeka.setTextColor(Color.BLACK);
			    }
			    if (acak2.equals(soal[0])) {
			    	kau.setTextColor(Color.BLACK);
			    }
			    if (acak2.equals(soal[1])) {
			    	cahya.setTextColor(Color.BLACK);
			    }
			    if (acak2.equals(soal[2])) {
			    	pelita.setTextColor(Color.BLACK);
			    }
			    if (acak2.equals(soal[3])) {
			    	bagi.setTextColor(Color.BLACK);
			    }
			    if (acak2.equals(soal[4])) {
			    	indonesia.setTextColor(Color.BLACK);
			    }
			    if (acak2.equals(soal[5])) {
			    	merdeka.setTextColor(Color.BLACK);
			    }
			    if (acak3.equals(soal[0])) {
			    	kau.setTextColor(Color.BLACK);
			    }
			    if (acak3.equals(soal[1])) {
			    	cahya.setTextColor(Color.BLACK);
			    }
			    if (acak3.equals(soal[2])) {
			    	pelita.setTextColor(Color.BLACK);
			    }
			    if (acak3.equals(soal[3])) {
			    	bagi.setTextColor(Color.BLACK);
			    }
			    if (acak3.equals(soal[4])) {
			    	indonesia.setTextColor(Color.BLACK);
			    }
			    if (acak3.equals(soal[5])) {
			    	merdeka.setTextColor(Color.BLACK);
			    }
			    if (acak4.equals(soal[0])) {
			    	kau.setTextColor(Color.BLACK);
			    }
			    if (acak4.equals(soal[1])) {
			    	cahya.setTextColor(Color.BLACK);
			    }
			    if (acak4.equals(soal[2])) {
			    	pelita.setTextColor(Color.BLACK);
			    }
			    if (acak4.equals(soal[3])) {
			    	bagi.setTextColor(Color.BLACK);
			    }
			    if (acak4.equals(soal[4])) {
			    	indonesia.setTextColor(Color.BLACK);
			    }
			    if (acak4.equals(soal[5])) {
			    	merdeka.setTextColor(Color.BLACK);
			    }
		      
		    }
		   }.start();
		  }
		 }		
		 
		 
		 /**
		  * Created the first time Back is released and reused after that; every release sets the
		  * message and buttons again and shows a new dialog.
		  */
		 private AlertDialog.Builder alertDialogBuilder;
		 public boolean onKeyUp(int keyCode, KeyEvent event)
		 {
		  if (keyCode == KeyEvent.KEYCODE_BACK)
		  {       
		   if (alertDialogBuilder == null)
		    alertDialogBuilder = new AlertDialog.Builder(this);
		   alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
		   .setCancelable(false)
		   .setPositiveButton("Ya",
		     new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int id) {
		     // System.exit(0) ends the whole process, not only this activity.
		     System.exit(0);
		    }
		   })
		   .setNegativeButton("Tidak",
		     new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int id) {
		     dialog.cancel();
		    }
		   }).show();
		  }
		  // super.onKeyUp is never called, so the Activity's own Back handling there does not run,
		  // and the dialog decides instead.
		  return false;
		 }
	  public void onPause() {
	   super.onPause();
	   // Only a playing player is paused; onResume starts it again.
	   if (mp.isPlaying()) {
		    mp.pause();
		   }
	  }

	  public void onStop() {
		   super.onStop();
		   // Cancelling stops onFinish from opening PilihanLagu while the screen is hidden;
		   // setting the field to null marks the timer as gone.
		   if (waitTimer != null) {
			    waitTimer.cancel();
			    waitTimer = null;
			   } 
		   // After release the sample ids in salah and benar no longer play anything from this
		   // pool.
		   sp.release();
		   if(mp.isPlaying()) {
              mp.pause();
     }
		  }
		  public void onResume() {
		    super.onResume();
		    // This also runs right after onCreate, where the player was already started; calling
		    // start on a playing player keeps it playing.
		    mp.start();
		  }
		  public void onRestart(){
			    super.onRestart();
			    // A stopped round is not resumed: onStop already cancelled the countdown and
			    // released the pool, so a returning user goes back to the song list instead.
			    Intent kembali = new Intent(this, PilihanLagu.class);
			    startActivity(kembali);
			    finish();
			}

	  @Override
	  public void onDestroy() {
	  	super.onDestroy();
	  	// Frees the player's native resources; mp must not be used after this point.
	  	mp.release();
	  }
}
