/*
 * Runs one timed round of a fill-in-the-missing-word game over eleven text fields: pribadi,
 * bangsaku, three ayo fields and six maju fields. onCreate starts looping background music and
 * draws the four words of soal in random order. For each word it turns one field into a blank,
 * picking the ayo and maju slots at random into acakAyo and acakMaju, and fills the others with
 * their word. onClick checks every field against soal. A full match plays the benar sound and
 * moves on to GarudaPancasilaFinal; anything else plays salah and shows the blanks red for two
 * seconds. A 90-second countdown sends the player back to PilihanLagu when it runs out, as does
 * coming back to the screen after it was stopped.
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

public class GarudaPancasila4 extends Activity implements OnClickListener{
	Random random = new Random();
	/**
	 * The four words that can be hidden. Index 0 fills pribadi, 1 fills bangsaku, 2 fills the
	 * three ayo fields and 3 fills the six maju fields; onCreate and onClick both use these
	 * indexes.
	 */
	String [] soal = {"pribadi","bangsaku","ayo","maju"};
	/**
	 * acak to acak4 are drawn in onCreate as four distinct entries of soal, so together they hold
	 * every word once, in random order. onClick reads them again to find which fields are blanks.
	 */
	String acak;
	String acak2;
	String acak3;
	String acak4;
	/**
	 * The views for each word; a numbered suffix marks a later repeat of the same word in the
	 * layout.
	 */
	TextView pribadi;
	TextView bangsaku;
	TextView ayo;
	TextView ayo2;
	TextView ayo3;
	TextView maju;
	TextView maju2;
	TextView maju3;
	TextView maju4;
	TextView maju5;
	TextView maju6;
	/**
	 * Which ayo field (1 to 3) and which maju field (1 to 6) is the blank. They stay 0 if their
	 * word is not among the picks, and then no colour branch in onClick matches them.
	 */
	int acakAyo, acakMaju;
	/**
	 * Sample IDs returned by SoundPool.load, not counts; they are passed to sp.play in onClick.
	 */
	int salah,benar;
	Button button_jawab;
	MediaPlayer mp;
	CountDownTimer waitTimer;
	SoundPool sp;
	/**
	 * Created on the first back press and reused for later ones; each press sets the message and
	 * buttons again and shows a new dialog.
	 */
	private AlertDialog.Builder alertDialogBuilder;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, which is why the window setup comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.garuda_pancasila4);
		
		// Lets the hardware volume keys control the music stream that both the MediaPlayer and the
		// SoundPool use.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Allows at most two effect streams at once, enough for the benar and salah sounds.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		salah = sp.load(this,R.raw.salah,1);
		benar = sp.load(this,R.raw.benar,1);
		
		// The song loops for the whole round; onPause and onStop pause it, onResume starts it
		// again and onDestroy releases it.
		mp = MediaPlayer.create(this, R.raw.garuda_pancasila);
		mp.setLooping(true);
		mp.setVolume(1,1);
		mp.start();
		// The seek runs after start, so playback begins 28 seconds into the track.
		mp.seekTo(28000);
		pribadi = (TextView) findViewById(R.id.pribadi);
		bangsaku = (TextView) findViewById(R.id.bangsaku);
		ayo = (TextView) findViewById(R.id.ayo);
		ayo2 = (TextView) findViewById(R.id.ayo2);
		ayo3 = (TextView) findViewById(R.id.ayo3);
		maju = (TextView) findViewById(R.id.maju);
		maju2 = (TextView) findViewById(R.id.maju2);
		maju3 = (TextView) findViewById(R.id.maju3);
		maju4 = (TextView) findViewById(R.id.maju4);
		maju5 = (TextView) findViewById(R.id.maju5);
		maju6 = (TextView) findViewById(R.id.maju6);
		
		// Rejection sampling: each later pick is redrawn until it differs from the earlier ones,
		// ignoring case. With four words, acak4 has only one valid value, so each of its draws
		// succeeds with chance 1/4.
		acak = soal[random.nextInt(soal.length)];
		acak2 = soal[random.nextInt(soal.length)];
		while (acak2.equalsIgnoreCase(acak)){
			acak2 = soal[random.nextInt(soal.length)];
		}
			acak3 = soal[random.nextInt(soal.length)];
			// The single | evaluates both comparisons, which gives the same result as || here
			// because neither side has side effects.
			while (acak3.equalsIgnoreCase(acak) | acak3.equalsIgnoreCase(acak2)){
				acak3 = soal[random.nextInt(soal.length)];
			}
				acak4 = soal[random.nextInt(soal.length)];
				while (acak4.equalsIgnoreCase(acak) | acak4.equalsIgnoreCase(acak2) | acak4.equalsIgnoreCase(acak3)){
					acak4 = soal[random.nextInt(soal.length)];
				}
		// The word "ayo" is among the picks, so exactly one of its three fields becomes the blank
		// and the other two are filled in.
		if (acak.equals(soal[2]) | acak2.equals(soal[2]) | acak3.equals(soal[2]) | acak4.equals(soal[2])){
			int[] pilihanAyo = {1,2,3};
			// Picks 1, 2 or 3 with equal chance; the value selects the branch below and is stored
			// for onClick.
			acakAyo = pilihanAyo[random.nextInt(pilihanAyo.length)];
			if (acakAyo == 1){
				// A blank is marked by the system edit_text background, being enabled with a
				// visible cursor, and an underscore hint; it keeps no text, so getText is empty
				// until the player types.
				ayo.setBackgroundResource(android.R.drawable.edit_text);
				ayo.setEnabled(true);
				ayo.setCursorVisible(true);
				ayo.setHint("___");
				ayo2.setText(soal[2]);
				ayo3.setText(soal[2]);
			}else if (acakAyo == 2){
				ayo2.setBackgroundResource(android.R.drawable.edit_text);
				ayo2.setEnabled(true);
				ayo2.setCursorVisible(true);
				ayo2.setHint("___");
				ayo.setText(soal[2]);
				ayo3.setText(soal[2]);
			}else {
				ayo3.setBackgroundResource(android.R.drawable.edit_text);
				ayo3.setEnabled(true);
				ayo3.setCursorVisible(true);
				ayo3.setHint("___");
				ayo.setText(soal[2]);
				ayo2.setText(soal[2]);
			}
		}else {
			// Fallback when "ayo" was not picked: all three fields show the word and nothing is
			// blank.
			ayo.setHint("___");
			ayo2.setHint("___");
			ayo3.setHint("___");
			ayo.setText(soal[2]);
			ayo2.setText(soal[2]);
			ayo3.setText(soal[2]);
		}
		
		// Same scheme for "maju" across its six fields, with acakMaju chosen uniformly from 1 to
		// 6.
		if (acak.equals(soal[3]) | acak2.equals(soal[3]) | acak3.equals(soal[3]) | acak4.equals(soal[3])){
			int[] pilihanMaju = {1,2,3,4,5,6};
			acakMaju = pilihanMaju[random.nextInt(pilihanMaju.length)];
			if (acakMaju == 1){
				maju.setBackgroundResource(android.R.drawable.edit_text);
				maju.setEnabled(true);
				maju.setCursorVisible(true);
				maju.setHint("____");
				maju2.setText(soal[3]);
				maju3.setText(soal[3]);
				maju4.setText(soal[3]);
				maju5.setText(soal[3]);
				maju6.setText(soal[3]);
			}else if (acakMaju == 2){
				maju2.setBackgroundResource(android.R.drawable.edit_text);
				maju2.setEnabled(true);
				maju2.setCursorVisible(true);
				maju2.setHint("____");
				maju.setText(soal[3]);
				maju3.setText(soal[3]);
				maju4.setText(soal[3]);
				maju5.setText(soal[3]);
				maju6.setText(soal[3]);
			}else if (acakMaju == 3){
				maju3.setBackgroundResource(android.R.drawable.edit_text);
				maju3.setEnabled(true);
				maju3.setCursorVisible(true);
				maju3.setHint("____");
				maju.setText(soal[3]);
				maju2.setText(soal[3]);
				maju4.setText(soal[3]);
				maju5.setText(soal[3]);
				maju6.setText(soal[3]);
			}else if (acakMaju == 4){
				maju4.setBackgroundResource(android.R.drawable.edit_text);
				maju4.setEnabled(true);
				maju4.setCursorVisible(true);
				maju4.setHint("____");
				maju.setText(soal[3]);
				maju2.setText(soal[3]);
				maju3.setText(soal[3]);
				maju5.setText(soal[3]);
				maju6.setText(soal[3]);
			}else if (acakMaju == 5){
				maju5.setBackgroundResource(android.R.drawable.edit_text);
				maju5.setEnabled(true);
				maju5.setCursorVisible(true);
				maju5.setHint("____");
				maju.setText(soal[3]);
				maju2.setText(soal[3]);
				maju3.setText(soal[3]);
				maju4.setText(soal[3]);
				maju6.setText(soal[3]);		
			}else{
				maju6.setBackgroundResource(android.R.drawable.edit_text);
				maju6.setEnabled(true);
				maju6.setCursorVisible(true);
				maju6.setHint("____");
				maju.setText(soal[3]);
				maju2.setText(soal[3]);
				maju3.setText(soal[3]);
				maju4.setText(soal[3]);
				maju5.setText(soal[3]);	
			}
		}else{
			maju.setHint("____");
			maju2.setHint("____");
			maju3.setHint("____");
			maju4.setHint("____");
			maju5.setHint("____");
			maju6.setHint("____");
			maju.setText(soal[3]);
			maju2.setText(soal[3]);
			maju3.setText(soal[3]);
			maju4.setText(soal[3]);
			maju5.setText(soal[3]);
			maju6.setText(soal[3]);
		}
		
		// pribadi and bangsaku appear once each, so when their word is picked the field itself is
		// the blank.
		if (acak.equals(soal[0]) | acak2.equals(soal[0]) | acak3.equals(soal[0]) | acak4.equals(soal[0])){
			pribadi.setBackgroundResource(android.R.drawable.edit_text);
			pribadi.setEnabled(true);
			pribadi.setCursorVisible(true);
			pribadi.setHint("_______");
		}else{
			pribadi.setText(soal[0]);
		}
		// The hint length differs per word; here it is eight underscores against seven for
		// pribadi.
		if (acak.equals(soal[1]) | acak2.equals(soal[1]) | acak3.equals(soal[1]) | acak4.equals(soal[1])){
			bangsaku.setBackgroundResource(android.R.drawable.edit_text);
			bangsaku.setEnabled(true);
			bangsaku.setCursorVisible(true);
			bangsaku.setHint("________");
		}else{
			bangsaku.setText(soal[1]);
		}
		button_jawab = (Button) findViewById(R.id.Button_Jawab);
		// The activity is the listener, and onClick only reacts when the view is button_jawab.
		button_jawab.setOnClickListener(this);

		// Counts down 90 seconds in one-second ticks. The text shows whole seconds left, so 30500
		// ms remaining displays "waktu : 30".
		waitTimer = new CountDownTimer(90000, 1000) 
		{
			public void onTick(long millisUntilFinished) 
			{
				TextView teks = (TextView)findViewById(R.id.waktu);
				// The view is looked up again on every tick rather than held in a field.
				teks.setText("waktu : "+millisUntilFinished / 1000);
				// Turns yellow below 31000 ms, when the display reads 30 or less. Below 11000 ms
				// the next check overrides it with red, so from 10 seconds on it stays red.
				if (millisUntilFinished < 31000){
					((TextView)findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
				}
				if (millisUntilFinished < 11000){
					((TextView)findViewById(R.id.waktu)).setTextColor(Color.RED);
				}
			}
			@Override
			public void onFinish() {
				// Time ran out: go back to the song list and close this round without checking
				// answers.
				Intent m2 = new Intent(GarudaPancasila4.this, PilihanLagu.class);
				GarudaPancasila4.this.startActivity(m2);
				finish();
			}
		}.start();
	}
	public void onClick(View v) {
		// Collects the text of every field, both the filled-in ones and the blanks the player
		// typed into.
		if (v == button_jawab){
			String jawab1 = pribadi.getText().toString();
			String jawab2 = bangsaku.getText().toString();
			String jawab3 = ayo.getText().toString();
			String jawab4 = ayo2.getText().toString();
			String jawab5 = ayo3.getText().toString();
			String jawab6 = maju.getText().toString();
			String jawab7 = maju2.getText().toString();
			String jawab8 = maju3.getText().toString();
			String jawab9 = maju4.getText().toString();
			String jawab10 = maju5.getText().toString();
			String jawab11 = maju6.getText().toString();
			// Right only when every field holds its own word, ignoring case. The shown fields
			// already do, so this asks that each blank holds the word hidden there.
			if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
					jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[2]) &&
					jawab5.equalsIgnoreCase(soal[2]) && jawab6.equalsIgnoreCase(soal[3]) &&
					jawab7.equalsIgnoreCase(soal[3]) && jawab8.equalsIgnoreCase(soal[3]) &&
					jawab9.equalsIgnoreCase(soal[3]) && jawab10.equalsIgnoreCase(soal[3]) &&
					jawab11.equalsIgnoreCase(soal[3])){
				// On success, the ayo and maju blanks are found through the stored random indexes
				// and coloured green.
				if (acakAyo == 1){
					ayo.setTextColor(Color.GREEN);
				}
				if (acakAyo == 2){
					ayo2.setTextColor(Color.GREEN);
				}
				if (acakAyo == 3){
					ayo3.setTextColor(Color.GREEN);
				}
				if (acakMaju == 1){
					maju.setTextColor(Color.GREEN);
				}
				if (acakMaju == 2){
					maju2.setTextColor(Color.GREEN);
				}
				if (acakMaju == 3){
					maju3.setTextColor(Color.GREEN);
				}
				if (acakMaju == 4){
					maju4.setTextColor(Color.GREEN);
				}
				if (acakMaju == 5){
					maju5.setTextColor(Color.GREEN);
				}
				if (acakMaju == 6){
					maju6.setTextColor(Color.GREEN);
				}
				// pribadi and bangsaku go green when their typed word matches one of the four
				// picks; since all four words are picked, each of them matches one.
				if (jawab1.equalsIgnoreCase(acak)){
					pribadi.setTextColor(Color.GREEN);
				}  
                if (jawab2.equalsIgnoreCase(acak)){
                	bangsaku.setTextColor(Color.GREEN);
				}
                if (jawab1.equalsIgnoreCase(acak2)){
                	pribadi.setTextColor(Color.GREEN);
				}  
                if (jawab2.equalsIgnoreCase(acak2)){
                	bangsaku.setTextColor(Color.GREEN);
				} 
                if (jawab1.equalsIgnoreCase(acak3)){
                	pribadi.setTextColor(Color.GREEN);
				} 
                if (jawab2.equalsIgnoreCase(acak3)){
                	bangsaku.setTextColor(Color.GREEN);
				}
                if (jawab1.equalsIgnoreCase(acak4)){
                	pribadi.setTextColor(Color.GREEN);
				} 
                if (jawab2.equalsIgnoreCase(acak4)){
                	bangsaku.setTextColor(Color.GREEN);
				} 
				 // The success sound is started before switching screens, and finish removes this
				 // round from the back stack.
				 Intent m2 = new Intent(this, GarudaPancasilaFinal.class);
				 sp.play(benar, 1, 1, 0, 0, 1);
				 startActivity(m2);
				 finish();
			}else{
				// On failure every blank whose word was picked turns red, whether or not that
				// particular blank was wrong; the fields keep what the player typed so it can be
				// corrected.
				sp.play(salah, 1, 1, 0, 0, 1);
				// The same three checks are repeated for acak, acak2, acak3 and acak4, so the
				// colouring does not depend on the order the words were drawn in.
				if (acak.equals(soal[2])){
					if (acakAyo == 1){
						ayo.setTextColor(Color.RED);
					}
					if (acakAyo == 2){
						ayo2.setTextColor(Color.RED);
					}
					if (acakAyo == 3){
						ayo3.setTextColor(Color.RED);
					}
				}
				if (acak.equals(soal[3])){
					if (acakMaju == 1){
						maju.setTextColor(Color.RED);
					}
					if (acakMaju == 2){
						maju2.setTextColor(Color.RED);
					}
					if (acakMaju == 3){
						maju3.setTextColor(Color.RED);
					}
					if (acakMaju == 4){
						maju4.setTextColor(Color.RED);
					}
					if (acakMaju == 5){
						maju5.setTextColor(Color.RED);
					}
					if (acakMaju == 6){
						maju6.setTextColor(Color.RED);
					}
				}
				if (acak.equals(soal[0])){
					pribadi.setTextColor(Color.RED);
				}  
	            if (acak.equals(soal[1])){
	            	bangsaku.setTextColor(Color.RED);
				}
	            if (acak2.equals(soal[2])){
					if (acakAyo == 1){
						ayo.setTextColor(Color.RED);
					}
					if (acakAyo == 2){
						ayo2.setTextColor(Color.RED);
					}
					if (acakAyo == 3){
						ayo3.setTextColor(Color.RED);
					}
				}
				if (acak2.equals(soal[3])){
					if (acakMaju == 1){
						maju.setTextColor(Color.RED);
					}
					if (acakMaju == 2){
						maju2.setTextColor(Color.RED);
					}
					if (acakMaju == 3){
						maju3.setTextColor(Color.RED);
					}
					if (acakMaju == 4){
						maju4.setTextColor(Color.RED);
					}
					if (acakMaju == 5){
						maju5.setTextColor(Color.RED);
					}
					if (acakMaju == 6){
						maju6.setTextColor(Color.RED);
					}
				}
				if (acak2.equals(soal[0])){
					pribadi.setTextColor(Color.RED);
				}  
	            if (acak2.equals(soal[1])){
	            	bangsaku.setTextColor(Color.RED);
				}
	            if (acak3.equals(soal[2])){
					if (acakAyo == 1){
						ayo.setTextColor(Color.RED);
					}
					if (acakAyo == 2){
						ayo2.setTextColor(Color.RED);
					}
					if (acakAyo == 3){
						ayo3.setTextColor(Color.RED);
					}
				}
				if (acak3.equals(soal[3])){
					if (acakMaju == 1){
						maju.setTextColor(Color.RED);
					}
					if (acakMaju == 2){
						maju2.setTextColor(Color.RED);
					}
					if (acakMaju == 3){
						maju3.setTextColor(Color.RED);
					}
					if (acakMaju == 4){
						maju4.setTextColor(Color.RED);
					}
					if (acakMaju == 5){
						maju5.setTextColor(Color.RED);
					}
					if (acakMaju == 6){
						maju6.setTextColor(Color.RED);
					}
				}
				if (acak3.equals(soal[0])){
					pribadi.setTextColor(Color.RED);
				}  
	            if (acak3.equals(soal[1])){
	            	bangsaku.setTextColor(Color.RED);
				}
	            if (acak4.equals(soal[2])){
					if (acakAyo == 1){
						ayo.setTextColor(Color.RED);
					}
					if (acakAyo == 2){
						ayo2.setTextColor(Color.RED);
					}
					if (acakAyo == 3){
						ayo3.setTextColor(Color.RED);
					}
				}
				if (acak4.equals(soal[3])){
					if (acakMaju == 1){
						maju.setTextColor(Color.RED);
					}
					if (acakMaju == 2){
						maju2.setTextColor(Color.RED);
					}
					if (acakMaju == 3){
						maju3.setTextColor(Color.RED);
					}
					if (acakMaju == 4){
						maju4.setTextColor(Color.RED);
					}
					if (acakMaju == 5){
						maju5.setTextColor(Color.RED);
					}
					if (acakMaju == 6){
						maju6.setTextColor(Color.RED);
					}
				}
				if (acak4.equals(soal[0])){
					pribadi.setTextColor(Color.RED);
				}  
	            if (acak4.equals(soal[1])){
	            	bangsaku.setTextColor(Color.RED);
				}
			}
			// Starts after every press, right or wrong. After two seconds onFinish resets the same
			// blanks to black, ending the red flash; the ticks do nothing.
			new CountDownTimer(2000,1000){
				public void onTick(long millisUntilFinished){	
				}
				public void onFinish(){
					// Mirrors the red colouring above exactly, so each field turned red is set
					// back to black.
					if (acak.equals(soal[2])){
						if (acakAyo == 1){
							ayo.setTextColor(Color.BLACK);
						}
						if (acakAyo == 2){
							ayo2.setTextColor(Color.BLACK);
						}
						if (acakAyo == 3){
							ayo3.setTextColor(Color.BLACK);
						}
					}
					if (acak.equals(soal[3])){
						if (acakMaju == 1){
							maju.setTextColor(Color.BLACK);
						}
						if (acakMaju == 2){
							maju2.setTextColor(Color.BLACK);
						}
						if (acakMaju == 3){
							maju3.setTextColor(Color.BLACK);
						}
						if (acakMaju == 4){
							maju4.setTextColor(Color.BLACK);
						}
						if (acakMaju == 5){
							maju5.setTextColor(Color.BLACK);
						}
						if (acakMaju == 6){
							maju6.setTextColor(Color.BLACK);
						}
					}
					if (acak.equals(soal[0])){
						pribadi.setTextColor(Color.BLACK);
					}  
		            if (acak.equals(soal[1])){
		            	bangsaku.setTextColor(Color.BLACK);
					}
		            if (acak2.equals(soal[2])){
						if (acakAyo == 1){
							ayo.setTextColor(Color.BLACK);
						}
						if (acakAyo == 2){
							ayo2.setTextColor(Color.BLACK);
						}
						if (acakAyo == 3){
							ayo3.setTextColor(Color.BLACK);
						}
					}
					if (acak2.equals(soal[3])){
						if (acakMaju == 1){
							maju.setTextColor(Color.BLACK);
						}
						if (acakMaju == 2){
							maju2.setTextColor(Color.BLACK);
						}
						if (acakMaju == 3){
							maju3.setTextColor(Color.BLACK);
						}
						if (acakMaju == 4){
							maju4.setTextColor(Color.BLACK);
						}
						if (acakMaju == 5){
							maju5.setTextColor(Color.BLACK);
						}
						if (acakMaju == 6){
							maju6.setTextColor(Color.BLACK);
						}
					}
					if (acak2.equals(soal[0])){
						pribadi.setTextColor(Color.BLACK);
					}  
		            if (acak2.equals(soal[1])){
		            	bangsaku.setTextColor(Color.BLACK);
					}
		            if (acak3.equals(soal[2])){
						if (acakAyo == 1){
							ayo.setTextColor(Color.BLACK);
						}
						if (acakAyo == 2){
							ayo2.setTextColor(Color.BLACK);
						}
						if (acakAyo == 3){
							ayo3.setTextColor(Color.BLACK);
						}
					}
					if (acak3.equals(soal[3])){
						if (acakMaju == 1){
							maju.setTextColor(Color.BLACK);
						}
						if (acakMaju == 2){
							maju2.setTextColor(Color.BLACK);
						}
						if (acakMaju == 3){
							maju3.setTextColor(Color.BLACK);
						}
						if (acakMaju == 4){
							maju4.setTextColor(Color.BLACK);
						}
						if (acakMaju == 5){
							maju5.setTextColor(Color.BLACK);
						}
						if (acakMaju == 6){
							maju6.setTextColor(Color.BLACK);
						}
					}
					if (acak3.equals(soal[0])){
						pribadi.setTextColor(Color.BLACK);
					}  
		            if (acak3.equals(soal[1])){
		            	bangsaku.setTextColor(Color.BLACK);
					}
		            if (acak4.equals(soal[2])){
						if (acakAyo == 1){
							ayo.setTextColor(Color.BLACK);
						}
						if (acakAyo == 2){
							ayo2.setTextColor(Color.BLACK);
						}
						if (acakAyo == 3){
							ayo3.setTextColor(Color.BLACK);
						}
					}
					if (acak4.equals(soal[3])){
						if (acakMaju == 1){
							maju.setTextColor(Color.BLACK);
						}
						if (acakMaju == 2){
							maju2.setTextColor(Color.BLACK);
						}
						if (acakMaju == 3){
							maju3.setTextColor(Color.BLACK);
						}
						if (acakMaju == 4){
							maju4.setTextColor(Color.BLACK);
						}
						if (acakMaju == 5){
							maju5.setTextColor(Color.BLACK);
						}
						if (acakMaju == 6){
							maju6.setTextColor(Color.BLACK);
						}
					}
					if (acak4.equals(soal[0])){
						pribadi.setTextColor(Color.BLACK);
					}  
		            if (acak4.equals(soal[1])){
		            	bangsaku.setTextColor(Color.BLACK);
					}
				}
			}.start();
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only the back key opens the dialog, and it does so on key release. The method returns
		// false for every key, back included.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (alertDialogBuilder == null)
				alertDialogBuilder = new AlertDialog.Builder(this);
			// setCancelable(false) means the dialog closes only through its two buttons.
			alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
					.setCancelable(false)
					.setPositiveButton("Ya",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// Ends the whole process, not just this activity, so the music and
							// timers stop with it.
							System.exit(0);
						}
					})
					.setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
							dialog.cancel();
						}
					}).show();
		}
		// Returning false reports the event as unhandled to the caller.
		return false;
	}
	@Override
	public void onPause(){
		super.onPause();
		// Pauses the music when the screen loses focus; onResume restarts it from the same
		// position.
		if (mp.isPlaying()) mp.pause();
	}
	@Override
	public void onStop(){
		super.onStop();
		// Cancelling stops the countdown so it cannot reach onFinish while the screen is hidden;
		// the null check keeps a second onStop from failing.
		if (waitTimer != null) {
			waitTimer.cancel();
			waitTimer = null;
		}
		// After release the sound IDs in benar and salah can no longer be played. onRestart
		// handles this by leaving the round instead of continuing it.
		sp.release();
		if (mp.isPlaying()) mp.pause();	
	}
	@Override
	public void onResume(){
		super.onResume();
		// Also runs right after onCreate, when the player is already playing, and start has no
		// effect on a player that is already running.
		mp.start();
	}
	@Override
	public void onRestart(){
		super.onRestart();
		// A restart follows onStop, which cancelled the countdown and released the sounds. Instead
		// of resuming with neither, the player is sent back to PilihanLagu and this round is
		// closed.
		Intent m1 = new Intent(this, PilihanLagu.class);
		startActivity(m1);
		finish();
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		// Frees the MediaPlayer; mp must not be used after this point.
		mp.release();
	}
}
