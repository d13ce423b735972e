/*
 * Runs one fill-in-the-blank round over fifteen lyric TextViews. onCreate picks six distinct words
 * from soal, turns one view per picked word into an editable blank and gives every other view its
 * word. It then starts the background song and a 110-second countdown. onClick checks every view
 * against its expected word: on success it colors the blanks green and opens IndonesiaRayaFinal,
 * otherwise it colors them red, and a 2-second timer sets them back to black. The picks and blank
 * positions set in onCreate are the state that onClick reads. Lifecycle callbacks pause, resume
 * and release the players, and a timeout or a restart leads to PilihanLagu.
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
 * Registers itself as the answer button's click listener, so onClick below is the only click
 * handler and serves that one button.
 */
public class IndonesiaRaya6 extends Activity implements View.OnClickListener {
	/**
	 * The fifteen lyric slots. The numbered variants are repeat occurrences of one word: three
	 * views for indonesia and raya, four for merdeka, and one view for each other word.
	 */
	TextView indonesia,indonesia2,indonesia3,raya,raya2,raya3,merdeka,merdeka2,merdeka3,merdeka4,
	tanahku,negriku,yang,kucinta,hiduplah;
	/**
	 * Background song player: created and started in onCreate, paused in onPause and onStop,
	 * restarted in onResume, and released only in onDestroy.
	 */
	MediaPlayer mp;
	Button button_jawab;
	/**
	 * The six picks from soal made in onCreate. They are always distinct, and onClick reads them
	 * again to decide which views to color.
	 */
	String acak,acak2,acak3,acak4,acak5,acak6;
	/**
	 * The 1-based position of the blank inside the indonesia, raya or merdeka group. Each stays at
	 * the default 0 when its word was not picked, so every ==1 to ==4 test on it fails and that
	 * group is skipped when coloring.
	 */
	int acakIndonesia,acakRaya,acakMerdeka;
	/**
	 * Created on the first back press and reused on later presses.
	 */
	private AlertDialog.Builder alertDialogBuilder;
	/**
	 * The round's countdown, kept in a field so onStop can cancel it.
	 */
	CountDownTimer waitTimer;
	SoundPool sp ;
	/**
	 * Sound ids returned by SoundPool.load for the wrong and right cues, passed to play in
	 * onClick.
	 */
	int salah;
	int benar;
	Random random = new Random();
	/**
	 * Eight distinct lowercase answer words. Indexes 0 to 2 belong to the multi-view groups and 3
	 * to 7 to the single views, and the blocks below depend on this order.
	 */
	String[] soal = new String[]{"indonesia","raya","merdeka","tanahku" ,
			"negriku" , "yang" , "kucinta" , "hiduplah"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Must run before setContentView, because window features cannot be requested once
		 // content is set.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 this.getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.indonesia_raya6);
		// Makes the hardware volume keys adjust the music stream, which both the song and the cue
		// sounds use.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Allows at most two cues to sound at once, on the music stream, with sample-rate quality
		// 0.
		sp = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
		// Loading is asynchronous. Only the returned ids are kept here, and they are used later by
		// play in onClick.
		salah = sp.load(this,R.raw.salah,1);
		benar = sp.load(this,R.raw.benar,1);
		// MediaPlayer.create returns a prepared player, so start can be called directly.
		mp=MediaPlayer.create(this, R.raw.indonesia_raya);
		mp.setLooping(true);
		mp.setVolume(1.0f,1.0f);
		mp.start();
		// Playback starts and then jumps to 65000 ms into the track.
		mp.seekTo(65000);
		// Every view bound here is used both below and in onClick. An id missing from
		// R.layout.indonesia_raya6 would give null and fail on its first use.
		indonesia = (TextView) findViewById(R.id.indonesia);
		raya = (TextView) findViewById(R.id.raya);
		merdeka = (TextView) findViewById(R.id.merdeka);
		merdeka2 = (TextView) findViewById(R.id.merdeka2);
		tanahku = (TextView) findViewById(R.id.tanahku);
		negriku = (TextView) findViewById(R.id.negriku);
		yang = (TextView) findViewById(R.id.yang);
		kucinta = (TextView) findViewById(R.id.kucinta);
		indonesia2 = (TextView) findViewById(R.id.indonesia2);
		raya2 = (TextView) findViewById(R.id.raya2);
		merdeka3 = (TextView) findViewById(R.id.merdeka3);
		merdeka4 = (TextView) findViewById(R.id.merdeka4);
		hiduplah = (TextView) findViewById(R.id.hiduplah);
		indonesia3 = (TextView) findViewById(R.id.indonesia3);
		raya3 = (TextView) findViewById(R.id.raya3);
		
		// pilih 6 kata berbeda yang akan dikosongkan
		acak = soal[random.nextInt(soal.length)];
		// Rejection sampling: each later pick is redrawn until it differs from all earlier picks,
		// so the six words are distinct and exactly two of the eight stay fully visible. For
		// example, if acak is "yang" and the draw for acak2 hits index 5 again, the loop draws
		// again.
		acak2 = soal[random.nextInt(soal.length)];
		while(acak2.equalsIgnoreCase(acak)){
			acak2 = soal[random.nextInt(soal.length)];
		}
		acak3 = soal[random.nextInt(soal.length)];
		// The non-short-circuit | evaluates every comparison but gives the same truth value as ||.
		// equalsIgnoreCase acts like equals here because all soal entries are lowercase.
		while(acak3.equalsIgnoreCase(acak)|acak3.equalsIgnoreCase(acak2)){
			acak3 = soal[random.nextInt(soal.length)];
		}
		acak4 = soal[random.nextInt(soal.length)];
		while(acak4.equalsIgnoreCase(acak)|acak4.equalsIgnoreCase(acak2)|acak4.equalsIgnoreCase(acak3)){
			acak4 = soal[random.nextInt(soal.length)];
		}
		acak5 = soal[random.nextInt(soal.length)];
		while(acak5.equalsIgnoreCase(acak)|acak5.equalsIgnoreCase(acak2)|acak5.equalsIgnoreCase(acak3)|
		acak5.equalsIgnoreCase(acak4)){
			acak5 = soal[random.nextInt(soal.length)];
		}
		acak6 = soal[random.nextInt(soal.length)];
		// With five words already taken, only 3 of the 8 indexes are accepted, so this loop
		// redraws most often. It still ends with probability 1 because unpicked words remain.
		while(acak6.equalsIgnoreCase(acak)|acak6.equalsIgnoreCase(acak2)|acak6.equalsIgnoreCase(acak3)|
		acak6.equalsIgnoreCase(acak4)|acak6.equalsIgnoreCase(acak5)){
			acak6 = soal[random.nextInt(soal.length)];
		}
		// True when indonesia is one of the six picks. The same membership test is repeated below
		// for each soal index.
		if(acak.equals(soal[0])|acak2.equals(soal[0])|acak6.equals(soal[0])|
		acak3.equals(soal[0])|acak4.equals(soal[0])|acak5.equals(soal[0])){
			// pilih secara acak satu dari 3 posisi yang dikosongkan
			int[] pilihanIndonesia = new int[]{1,2,3};
			// nextInt(3) yields 0 to 2, which the array maps to 1 to 3. For example, a draw of 1
			// gives acakIndonesia 2, making indonesia2 the blank.
			acakIndonesia =  pilihanIndonesia[random.nextInt(pilihanIndonesia.length)];
			if (acakIndonesia==1){
				// Making a blank: the system edit_text background, enabled state and visible
				// cursor mark the field to fill, and the hint shows an empty line. It gets no
				// setText, while the other two occurrences receive the word so they pass the check
				// in onClick.
				indonesia.setBackgroundResource(android.R.drawable.edit_text);
				indonesia.setEnabled(true); 
				indonesia.setCursorVisible(true);
				indonesia.setHint("_________");
				indonesia2.setText(soal[0]);
				indonesia3.setText(soal[0]);
			}
			else if (acakIndonesia==2){
				indonesia2.setBackgroundResource(android.R.drawable.edit_text);
				indonesia2.setEnabled(true); 
				indonesia2.setCursorVisible(true);
				indonesia2.setHint("_________");
				indonesia.setText(soal[0]);
				indonesia3.setText(soal[0]);
			}
			else if (acakIndonesia==3){
				indonesia3.setBackgroundResource(android.R.drawable.edit_text);
				indonesia3.setEnabled(true); 
				indonesia3.setCursorVisible(true);
				indonesia3.setHint("_________");
				indonesia.setText(soal[0]);
				indonesia2.setText(soal[0]);
			}
		}else{
			//semua textview di re-style dan diisi hint
			indonesia.setHint("_________");
			indonesia2.setHint("_________");
			indonesia3.setHint("_________");
			// The text is set after the hints, so the hints never show, and all three views
			// already hold the word onClick expects.
			indonesia.setText(soal[0]);
			indonesia2.setText(soal[0]);
			indonesia3.setText(soal[0]);
		}
		if(acak.equals(soal[1])|acak2.equals(soal[1])|acak6.equals(soal[1])|
		acak3.equals(soal[1])|acak4.equals(soal[1])|acak5.equals(soal[1])){
			int[] pilihanRaya = new int[]{1,2,3};
			// Same 1-to-3 pick as for indonesia. For example, a draw of 0 gives acakRaya 1 and
			// leaves raya as the blank.
			acakRaya =  pilihanRaya[random.nextInt(pilihanRaya.length)];
			if (acakRaya==1){
				raya.setBackgroundResource(android.R.drawable.edit_text);
				raya.setEnabled(true); 
				raya.setCursorVisible(true);
				raya.setHint("____");
				raya2.setText(soal[1]);
				raya3.setText(soal[1]);
			}else if (acakRaya==2){
				raya2.setBackgroundResource(android.R.drawable.edit_text);
				raya2.setEnabled(true); 
				raya2.setCursorVisible(true);
				raya2.setHint("____");
				raya.setText(soal[1]);
				raya3.setText(soal[1]);
			}else if (acakRaya==3){
				raya3.setBackgroundResource(android.R.drawable.edit_text);
				raya3.setEnabled(true); 
				raya3.setCursorVisible(true);
				raya3.setHint("____");
				raya.setText(soal[1]);
				raya2.setText(soal[1]);
			}
		}else{
			//semua textview di re-style dan diisi hint
			raya.setHint("____");
			raya2.setHint("____");
			raya3.setHint("____");
			// Without a raya pick all three raya views show the word and count as correct in
			// onClick.
			raya.setText(soal[1]);
			raya2.setText(soal[1]);
			raya3.setText(soal[1]);
		}
		if(acak.equals(soal[2])|acak2.equals(soal[2])|acak6.equals(soal[2])|
		acak3.equals(soal[2])|acak4.equals(soal[2])|acak5.equals(soal[2])){
			// Four choices because merdeka appears in four views. A draw of 2 gives acakMerdeka 3,
			// so merdeka3 becomes the blank while merdeka, merdeka2 and merdeka4 show the word.
			int[] pilihanMerdeka = new int[]{1,2,3,4};
			acakMerdeka =  pilihanMerdeka[random.nextInt(pilihanMerdeka.length)];
			if (acakMerdeka==1){	
				merdeka.setBackgroundResource(android.R.drawable.edit_text);
				merdeka.setEnabled(true); 
				merdeka.setCursorVisible(true);
				merdeka.setHint("_______");
				merdeka2.setText(soal[2]);
				merdeka3.setText(soal[2]);
				merdeka4.setText(soal[2]);
			}else if (acakMerdeka==2){
				merdeka2.setBackgroundResource(android.R.drawable.edit_text);
				merdeka2.setEnabled(true); 
				merdeka2.setCursorVisible(true);
				merdeka2.setHint("_______");
				merdeka.setText(soal[2]);
				merdeka3.setText(soal[2]);
				merdeka4.setText(soal[2]);
			}else if (acakMerdeka==3){	
				merdeka3.setBackgroundResource(android.R.drawable.edit_text);
				merdeka3.setEnabled(true); 
				merdeka3.setCursorVisible(true);
				merdeka3.setHint("_______");
				merdeka.setText(soal[2]);
				merdeka2.setText(soal[2]);
				merdeka4.setText(soal[2]);
			}else if (acakMerdeka==4){	
				merdeka4.setBackgroundResource(android.R.drawable.edit_text);
				merdeka4.setEnabled(true); 
				merdeka4.setCursorVisible(true);
				merdeka4.setHint("_______");
				merdeka.setText(soal[2]);
				merdeka2.setText(soal[2]);
				merdeka3.setText(soal[2]);
			}
		}else{
			//semua textview di re-style dan diisi hint
			merdeka.setHint("_______");
			merdeka2.setHint("_______");
			merdeka3.setHint("_______");
			merdeka4.setHint("_______");
			// All four merdeka views get the word, so none of them can fail the check in onClick.
			merdeka.setText(soal[2]);
			merdeka2.setText(soal[2]);
			merdeka3.setText(soal[2]);
			merdeka4.setText(soal[2]);
		}
		// A single-occurrence word needs no position pick: its one view either becomes the blank
		// or shows the word.
		if(acak.equals(soal[3])|acak2.equals(soal[3])|acak6.equals(soal[3])|
		acak3.equals(soal[3])|acak4.equals(soal[3])|acak5.equals(soal[3])){
			tanahku.setBackgroundResource(android.R.drawable.edit_text);
			tanahku.setEnabled(true); 
			tanahku.setCursorVisible(true);
			tanahku.setHint("_______");
		}else{
			// An unpicked word is written in full. The same pattern follows for negriku, yang,
			// kucinta and hiduplah, each with its own hint length.
			tanahku.setText(soal[3]);
		}
		if(acak.equals(soal[4])|acak2.equals(soal[4])|acak6.equals(soal[4])|
		acak3.equals(soal[4])|acak4.equals(soal[4])|acak5.equals(soal[4])){
			negriku.setBackgroundResource(android.R.drawable.edit_text);
			negriku.setEnabled(true); 
			negriku.setCursorVisible(true);
			negriku.setHint("_______");
		}else{
			negriku.setText(soal[4]);
		}
		if(acak.equals(soal[5])|acak2.equals(soal[5])|acak6.equals(soal[5])|
		acak3.equals(soal[5])|acak4.equals(soal[5])|acak5.equals(soal[5])){
			yang.setBackgroundResource(android.R.drawable.edit_text);
			yang.setEnabled(true); 
			yang.setCursorVisible(true);
			yang.setHint("____");
		}else{
			yang.setText(soal[5]);
		}
		if(acak.equals(soal[6])|acak2.equals(soal[6])|acak6.equals(soal[6])|
		acak3.equals(soal[6])|acak4.equals(soal[6])|acak5.equals(soal[6])){
			kucinta.setBackgroundResource(android.R.drawable.edit_text);
			kucinta.setEnabled(true); 
			kucinta.setCursorVisible(true);
			kucinta.setHint("_______");
		}else{
			kucinta.setText(soal[6]);
		}
		if(acak.equals(soal[7])|acak2.equals(soal[7])|acak6.equals(soal[7])|
		acak3.equals(soal[7])|acak4.equals(soal[7])|acak5.equals(soal[7])){
			hiduplah.setBackgroundResource(android.R.drawable.edit_text);
			hiduplah.setEnabled(true); 
			hiduplah.setCursorVisible(true);
			hiduplah.setHint("________");
		}else{
			hiduplah.setText(soal[7]);
		}
		// The answer button is the only view wired to this class's onClick.
		button_jawab = (Button) this.findViewById(R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);
		// Runs 110000 ms in total with a tick every 1000 ms. It is started inline and kept in
		// waitTimer for onStop.
		waitTimer =  new CountDownTimer(110000,1000){
			@Override
			public void onFinish() {
				// When time runs out the round ends without scoring: PilihanLagu opens and finish
				// removes this screen.
				Intent m2 = new Intent(IndonesiaRaya6.this, PilihanLagu.class);
				startActivity(m2);
				finish();
			}
			@Override
			public void onTick(long millisUntilFinished){
				// The label is looked up again on every tick instead of being cached.
				TextView teks = (TextView) findViewById(R.id.waktu);
				// Integer division drops the remainder, so 45200 ms left shows "waktu : 45".
				teks.setText("waktu : " + millisUntilFinished / 1000);
		         // Below 31000 ms the label turns yellow. Below 11000 ms the next check runs as
		         // well and overrides it with red, so 10500 ms left ends up red.
		         if(millisUntilFinished < 31000){
		        	 ((TextView) IndonesiaRaya6.this.findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
		         }
		         if(millisUntilFinished < 11000){
		        	 ((TextView) IndonesiaRaya6.this.findViewById(R.id.waktu)).setTextColor(Color.RED);
		         }
			}
			
		}.start();
	}
	
	@Override
	public void onClick(View v){
		// Compares by reference against the stored button, so any other view would be ignored.
		if(v==button_jawab){
			// All fifteen views are read, not just the blanks. The visible ones already hold their
			// word, so in effect only the blanks' entries decide the outcome.
			String jawab1 = indonesia.getText().toString();
			String jawab2 = raya.getText().toString();
			String jawab3 = merdeka.getText().toString();
			String jawab4 = merdeka2.getText().toString();
			String jawab5 = tanahku.getText().toString();
			String jawab6 = negriku.getText().toString();
			String jawab7 = yang.getText().toString();
			String jawab8 = kucinta.getText().toString();
			String jawab9 = indonesia2.getText().toString();
			String jawab10 = raya2.getText().toString();
			String jawab11 = merdeka3.getText().toString();
			String jawab12 = merdeka4.getText().toString();
			String jawab13 = hiduplah.getText().toString();
			String jawab14 = indonesia3.getText().toString();
			String jawab15 = raya3.getText().toString();
			
			// setiap kata yang dikosongkan harus terisi dengan benar
			if(jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
					jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[2]) &&
					jawab5.equalsIgnoreCase(soal[3]) && jawab6.equalsIgnoreCase(soal[4]) &&
					jawab7.equalsIgnoreCase(soal[5]) && jawab8.equalsIgnoreCase(soal[6]) &&
					jawab9.equalsIgnoreCase(soal[0]) && jawab10.equalsIgnoreCase(soal[1]) &&
					jawab11.equalsIgnoreCase(soal[2]) && jawab12.equalsIgnoreCase(soal[2]) &&
					jawab13.equalsIgnoreCase(soal[7]) && jawab14.equalsIgnoreCase(soal[0]) &&
					jawab15.equalsIgnoreCase(soal[1])){
				// In this branch every entry equals its word, so each group's blank is found from
				// its stored position. Positions still at 0 match none of these tests.
				if(acakIndonesia==1){
					indonesia.setTextColor(Color.GREEN);
				}
				if(acakIndonesia==2){
					indonesia2.setTextColor(Color.GREEN);
				}
				if(acakIndonesia==3){
					indonesia3.setTextColor(Color.GREEN);
				}
				if(acakRaya==1){
					raya.setTextColor(Color.GREEN);
				}
				if(acakRaya==2){
					raya2.setTextColor(Color.GREEN);
				}
				if(acakRaya==3){
					raya3.setTextColor(Color.GREEN);
				}
				if(acakMerdeka==1){
					merdeka.setTextColor(Color.GREEN);
				}
				if(acakMerdeka==2){
					merdeka2.setTextColor(Color.GREEN);
				}
				if(acakMerdeka==3){
					merdeka3.setTextColor(Color.GREEN);
				}
				if(acakMerdeka==4){
					merdeka4.setTextColor(Color.GREEN);
				}
				// Here jawab5 is known to be "tanahku", so the test holds only when acak is that
				// word. The same reasoning across all five single views and all six picks greens
				// exactly the single views that were blanks.
				if(jawab5.equalsIgnoreCase(acak)){
					tanahku.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak)){
					negriku.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak)){
					yang.setTextColor(Color.GREEN);
				}
				if(jawab8.equalsIgnoreCase(acak)){
					kucinta.setTextColor(Color.GREEN);
				}
				if(jawab13.equalsIgnoreCase(acak)){
					hiduplah.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak2)){
					tanahku.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak2)){
					negriku.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak2)){
					yang.setTextColor(Color.GREEN);
				}
				if(jawab8.equalsIgnoreCase(acak2)){
					kucinta.setTextColor(Color.GREEN);
				}
				if(jawab13.equalsIgnoreCase(acak2)){
					hiduplah.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak3)){
					tanahku.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak3)){
					negriku.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak3)){
					yang.setTextColor(Color.GREEN);
				}
				if(jawab8.equalsIgnoreCase(acak3)){
					kucinta.setTextColor(Color.GREEN);
				}
				if(jawab13.equalsIgnoreCase(acak3)){
					hiduplah.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak4)){
					tanahku.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak4)){
					negriku.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak4)){
					yang.setTextColor(Color.GREEN);
				}
				if(jawab8.equalsIgnoreCase(acak4)){
					kucinta.setTextColor(Color.GREEN);
				}
				if(jawab13.equalsIgnoreCase(acak4)){
					hiduplah.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak5)){
					tanahku.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak5)){
					negriku.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak5)){
					yang.setTextColor(Color.GREEN);
				}
				if(jawab8.equalsIgnoreCase(acak5)){
					kucinta.setTextColor(Color.GREEN);
				}
				if(jawab13.equalsIgnoreCase(acak5)){
					hiduplah.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak6)){
					tanahku.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak6)){
					negriku.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak6)){
					yang.setTextColor(Color.GREEN);
				}
				if(jawab8.equalsIgnoreCase(acak6)){
					kucinta.setTextColor(Color.GREEN);
				}
				if(jawab13.equalsIgnoreCase(acak6)){
					hiduplah.setTextColor(Color.GREEN);
				}
				// The success cue plays and the final screen opens. finish keeps the player from
				// returning to this round with the back key.
				Intent m2 = new Intent(this, IndonesiaRayaFinal.class);
				sp.play(benar, 1, 1, 0, 0, 1);
				startActivity(m2);
				finish();
			}else{
				// On any mismatch all six blanks turn red, whether or not each entry was right,
				// because the coloring follows the picks rather than the entries.
				sp.play(salah, 1, 1, 0, 0, 1);
				// Each pick equals exactly one soal word, so exactly one block per pick takes
				// effect.
				if(acak.equals(soal[0])){
					if(acakIndonesia==1){
						indonesia.setTextColor(Color.RED);
					}
					if(acakIndonesia==2){
						indonesia2.setTextColor(Color.RED);
					}
					if(acakIndonesia==3){
						indonesia3.setTextColor(Color.RED);
					}
				}
				if(acak.equals(soal[1])){
					if(acakRaya==1){
						raya.setTextColor(Color.RED);
					}
					if(acakRaya==2){
						raya2.setTextColor(Color.RED);
					}
					if(acakRaya==3){
						raya3.setTextColor(Color.RED);
					}
				}
				if(acak.equals(soal[2])){
					if(acakMerdeka==1){
						merdeka.setTextColor(Color.RED);
					}
					if(acakMerdeka==2){
						merdeka2.setTextColor(Color.RED);
					}
					if(acakMerdeka==3){
						merdeka3.setTextColor(Color.RED);
					}
					if(acakMerdeka==4){
						merdeka4.setTextColor(Color.RED);
					}
				}
				if(acak.equals(soal[3])){
					tanahku.setTextColor(Color.RED);
				}
				if(acak.equals(soal[4])){
					negriku.setTextColor(Color.RED);
				}
				if(acak.equals(soal[5])){
					yang.setTextColor(Color.RED);
				}
				if(acak.equals(soal[6])){
					kucinta.setTextColor(Color.RED);
				}
				if(acak.equals(soal[7])){
					hiduplah.setTextColor(Color.RED);
				}
				//babak2
				if(acak2.equals(soal[0])){
					if(acakIndonesia==1){
						indonesia.setTextColor(Color.RED);
					}
					if(acakIndonesia==2){
						indonesia2.setTextColor(Color.RED);
					}
					if(acakIndonesia==3){
						indonesia3.setTextColor(Color.RED);
					}
				}
				if(acak2.equals(soal[1])){
					if(acakRaya==1){
						raya.setTextColor(Color.RED);
					}
					if(acakRaya==2){
						raya2.setTextColor(Color.RED);
					}
					if(acakRaya==3){
						raya3.setTextColor(Color.RED);
					}
				}
				if(acak2.equals(soal[2])){
					if(acakMerdeka==1){
						merdeka.setTextColor(Color.RED);
					}
					if(acakMerdeka==2){
						merdeka2.setTextColor(Color.RED);
					}
					if(acakMerdeka==3){
						merdeka3.setTextColor(Color.RED);
					}
					if(acakMerdeka==4){
						merdeka4.setTextColor(Color.RED);
					}
				}
				if(acak2.equals(soal[3])){
					tanahku.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[4])){
					negriku.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[5])){
					yang.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[6])){
					kucinta.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[7])){
					hiduplah.setTextColor(Color.RED);
				}
				//babak3
				if(acak3.equals(soal[0])){
					if(acakIndonesia==1){
						indonesia.setTextColor(Color.RED);
					}
					if(acakIndonesia==2){
						indonesia2.setTextColor(Color.RED);
					}
					if(acakIndonesia==3){
						indonesia3.setTextColor(Color.RED);
					}
				}
				if(acak3.equals(soal[1])){
					if(acakRaya==1){
						raya.setTextColor(Color.RED);
					}
					if(acakRaya==2){
						raya2.setTextColor(Color.RED);
					}
					if(acakRaya==3){
						raya3.setTextColor(Color.RED);
					}
				}
				if(acak3.equals(soal[2])){
					if(acakMerdeka==1){
						merdeka.setTextColor(Color.RED);
					}
					if(acakMerdeka==2){
						merdeka2.setTextColor(Color.RED);
					}
					if(acakMerdeka==3){
						merdeka3.setTextColor(Color.RED);
					}
					if(acakMerdeka==4){
						merdeka4.setTextColor(Color.RED);
					}
				}
				if(acak3.equals(soal[3])){
					tanahku.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[4])){
					negriku.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[5])){
					yang.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[6])){
					kucinta.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[7])){
					hiduplah.setTextColor(Color.RED);
				}
				//babak4
				if(acak4.equals(soal[0])){
					if(acakIndonesia==1){
						indonesia.setTextColor(Color.RED);
					}
					if(acakIndonesia==2){
						indonesia2.setTextColor(Color.RED);
					}
					if(acakIndonesia==3){
						indonesia3.setTextColor(Color.RED);
					}
				}
				if(acak4.equals(soal[1])){
					if(acakRaya==1){
						raya.setTextColor(Color.RED);
					}
					if(acakRaya==2){
						raya2.setTextColor(Color.RED);
					}
					if(acakRaya==3){
						raya3.setTextColor(Color.RED);
					}
				}
				if(acak4.equals(soal[2])){
					if(acakMerdeka==1){
						merdeka.setTextColor(Color.RED);
					}
					if(acakMerdeka==2){
						merdeka2.setTextColor(Color.RED);
					}
					if(acakMerdeka==3){
						merdeka3.setTextColor(Color.RED);
					}
					if(acakMerdeka==4){
						merdeka4.setTextColor(Color.RED);
					}
				}
				if(acak4.equals(soal[3])){
					tanahku.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[4])){
					negriku.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[5])){
					yang.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[6])){
					kucinta.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[7])){
					hiduplah.setTextColor(Color.RED);
				}
				//babak5
				if(acak5.equals(soal[0])){
					if(acakIndonesia==1){
						indonesia.setTextColor(Color.RED);
					}
					if(acakIndonesia==2){
						indonesia2.setTextColor(Color.RED);
					}
					if(acakIndonesia==3){
						indonesia3.setTextColor(Color.RED);
					}
				}
				if(acak5.equals(soal[1])){
					if(acakRaya==1){
						raya.setTextColor(Color.RED);
					}
					if(acakRaya==2){
						raya2.setTextColor(Color.RED);
					}
					if(acakRaya==3){
						raya3.setTextColor(Color.RED);
					}
				}
				if(acak5.equals(soal[2])){
					if(acakMerdeka==1){
						merdeka.setTextColor(Color.RED);
					}
					if(acakMerdeka==2){
						merdeka2.setTextColor(Color.RED);
					}
					if(acakMerdeka==3){
						merdeka3.setTextColor(Color.RED);
					}
					if(acakMerdeka==4){
						merdeka4.setTextColor(Color.RED);
					}
				}
				if(acak5.equals(soal[3])){
					tanahku.setTextColor(Color.RED);
				}
				if(acak5.equals(soal[4])){
					negriku.setTextColor(Color.RED);
				}
				if(acak5.equals(soal[5])){
					yang.setTextColor(Color.RED);
				}
				if(acak5.equals(soal[6])){
					kucinta.setTextColor(Color.RED);
				}
				if(acak5.equals(soal[7])){
					hiduplah.setTextColor(Color.RED);
				}
				//babak6
				if(acak6.equals(soal[0])){
					if(acakIndonesia==1){
						indonesia.setTextColor(Color.RED);
					}
					if(acakIndonesia==2){
						indonesia2.setTextColor(Color.RED);
					}
					if(acakIndonesia==3){
						indonesia3.setTextColor(Color.RED);
					}
				}
				if(acak6.equals(soal[1])){
					if(acakRaya==1){
						raya.setTextColor(Color.RED);
					}
					if(acakRaya==2){
						raya2.setTextColor(Color.RED);
					}
					if(acakRaya==3){
						raya3.setTextColor(Color.RED);
					}
				}
				if(acak6.equals(soal[2])){
					if(acakMerdeka==1){
						merdeka.setTextColor(Color.RED);
					}
					if(acakMerdeka==2){
						merdeka2.setTextColor(Color.RED);
					}
					if(acakMerdeka==3){
						merdeka3.setTextColor(Color.RED);
					}
					if(acakMerdeka==4){
						merdeka4.setTextColor(Color.RED);
					}
				}
				if(acak6.equals(soal[3])){
					tanahku.setTextColor(Color.RED);
				}
				if(acak6.equals(soal[4])){
					negriku.setTextColor(Color.RED);
				}
				if(acak6.equals(soal[5])){
					yang.setTextColor(Color.RED);
				}
				if(acak6.equals(soal[6])){
					kucinta.setTextColor(Color.RED);
				}
				if(acak6.equals(soal[7])){
					hiduplah.setTextColor(Color.RED);
				}
			}
			// Runs after either branch: 2 seconds later every blank goes back to black, clearing
			// the red or green. It is not stored in a field, so onStop does not cancel it.
			new CountDownTimer(2000,1000){
				@Override
				public void onFinish() {
					//babak1
					if(acak.equals(soal[0])){
						// Uses the same pick-and-position lookup as the red marking, so the reset
						// touches exactly the six blank views.
						if(acakIndonesia==1){
							indonesia.setTextColor(Color.BLACK);
						}
						if(acakIndonesia==2){
							indonesia2.setTextColor(Color.BLACK);
						}
						if(acakIndonesia==3){
							indonesia3.setTextColor(Color.BLACK);
						}
					}
					if(acak.equals(soal[1])){
						if(acakRaya==1){
							raya.setTextColor(Color.BLACK);
						}
						if(acakRaya==2){
							raya2.setTextColor(Color.BLACK);
						}
						if(acakRaya==3){
							raya3.setTextColor(Color.BLACK);
						}
					}
					if(acak.equals(soal[2])){
						if(acakMerdeka==1){
							merdeka.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==2){
							merdeka2.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==3){
							merdeka3.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==4){
							merdeka4.setTextColor(Color.BLACK);
						}
					}
					if(acak.equals(soal[3])){
						tanahku.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[4])){
						negriku.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[5])){
						yang.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[6])){
						kucinta.setTextColor(Color.BLACK);
					}
					if(acak.equals(soal[7])){
						hiduplah.setTextColor(Color.BLACK);
					}
					//babak2
					if(acak2.equals(soal[0])){
						if(acakIndonesia==1){
							indonesia.setTextColor(Color.BLACK);
						}
						if(acakIndonesia==2){
							indonesia2.setTextColor(Color.BLACK);
						}
						if(acakIndonesia==3){
							indonesia3.setTextColor(Color.BLACK);
						}
					}
					if(acak2.equals(soal[1])){
						if(acakRaya==1){
							raya.setTextColor(Color.BLACK);
						}
						if(acakRaya==2){
							raya2.setTextColor(Color.BLACK);
						}
						if(acakRaya==3){
							raya3.setTextColor(Color.BLACK);
						}
					}
					if(acak2.equals(soal[2])){
						if(acakMerdeka==1){
							merdeka.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==2){
							merdeka2.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==3){
							merdeka3.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==4){
							merdeka4.setTextColor(Color.BLACK);
						}
					}
					if(acak2.equals(soal[3])){
						tanahku.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[4])){
						negriku.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[5])){
						yang.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[6])){
						kucinta.setTextColor(Color.BLACK);
					}
					if(acak2.equals(soal[7])){
						hiduplah.setTextColor(Color.BLACK);
					}
					//babak3
					if(acak3.equals(soal[0])){
						if(acakIndonesia==1){
							indonesia.setTextColor(Color.BLACK);
						}
						if(acakIndonesia==2){
							indonesia2.setTextColor(Color.BLACK);
						}
						if(acakIndonesia==3){
							indonesia3.setTextColor(Color.BLACK);
						}
					}
					if(acak3.equals(soal[1])){
						if(acakRaya==1){
							raya.setTextColor(Color.BLACK);
						}
						if(acakRaya==2){
							raya2.setTextColor(Color.BLACK);
						}
						if(acakRaya==3){
							raya3.setTextColor(Color.BLACK);
						}
					}
					if(acak3.equals(soal[2])){
						if(acakMerdeka==1){
							merdeka.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==2){
							merdeka2.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==3){
							merdeka3.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==4){
							merdeka4.setTextColor(Color.BLACK);
						}
					}
					if(acak3.equals(soal[3])){
						tanahku.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[4])){
						negriku.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[5])){
						yang.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[6])){
						kucinta.setTextColor(Color.BLACK);
					}
					if(acak3.equals(soal[7])){
						hiduplah.setTextColor(Color.BLACK);
					}
					//babak4
					if(acak4.equals(soal[0])){
						if(acakIndonesia==1){
							indonesia.setTextColor(Color.BLACK);
						}
						if(acakIndonesia==2){
							indonesia2.setTextColor(Color.BLACK);
						}
						if(acakIndonesia==3){
							indonesia3.setTextColor(Color.BLACK);
						}
					}
					if(acak4.equals(soal[1])){
						if(acakRaya==1){
							raya.setTextColor(Color.BLACK);
						}
						if(acakRaya==2){
							raya2.setTextColor(Color.BLACK);
						}
						if(acakRaya==3){
							raya3.setTextColor(Color.BLACK);
						}
					}
					if(acak4.equals(soal[2])){
						if(acakMerdeka==1){
							merdeka.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==2){
							merdeka2.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==3){
							merdeka3.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==4){
							merdeka4.setTextColor(Color.BLACK);
						}
					}
					if(acak4.equals(soal[3])){
						tanahku.setTextColor(Color.BLACK);
					}
					if(acak4.equals(soal[4])){
						negriku.setTextColor(Color.BLACK);
					}
					if(acak4.equals(soal[5])){
						yang.setTextColor(Color.BLACK);
					}
					if(acak4.equals(soal[6])){
						kucinta.setTextColor(Color.BLACK);
					}
					if(acak4.equals(soal[7])){
						hiduplah.setTextColor(Color.BLACK);
					}
					//babak5
					if(acak5.equals(soal[0])){
						if(acakIndonesia==1){
							indonesia.setTextColor(Color.BLACK);
						}
						if(acakIndonesia==2){
							indonesia2.setTextColor(Color.BLACK);
						}
						if(acakIndonesia==3){
							indonesia3.setTextColor(Color.BLACK);
						}
					}
					if(acak5.equals(soal[1])){
						if(acakRaya==1){
							raya.setTextColor(Color.BLACK);
						}
						if(acakRaya==2){
							raya2.setTextColor(Color.BLACK);
						}
						if(acakRaya==3){
							raya3.setTextColor(Color.BLACK);
						}
					}
					if(acak5.equals(soal[2])){
						if(acakMerdeka==1){
							merdeka.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==2){
							merdeka2.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==3){
							merdeka3.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==4){
							merdeka4.setTextColor(Color.BLACK);
						}
					}
					if(acak5.equals(soal[3])){
						tanahku.setTextColor(Color.BLACK);
					}
					if(acak5.equals(soal[4])){
						negriku.setTextColor(Color.BLACK);
					}
					if(acak5.equals(soal[5])){
						yang.setTextColor(Color.BLACK);
					}
					if(acak5.equals(soal[6])){
						kucinta.setTextColor(Color.BLACK);
					}
					if(acak5.equals(soal[7])){
						hiduplah.setTextColor(Color.BLACK);
					}
					//babak6
					if(acak6.equals(soal[0])){
						if(acakIndonesia==1){
							indonesia.setTextColor(Color.BLACK);
						}
						if(acakIndonesia==2){
							indonesia2.setTextColor(Color.BLACK);
						}
						if(acakIndonesia==3){
							indonesia3.setTextColor(Color.BLACK);
						}
					}
					if(acak6.equals(soal[1])){
						if(acakRaya==1){
							raya.setTextColor(Color.BLACK);
						}
						if(acakRaya==2){
							raya2.setTextColor(Color.BLACK);
						}
						if(acakRaya==3){
							raya3.setTextColor(Color.BLACK);
						}
					}
					if(acak6.equals(soal[2])){
						if(acakMerdeka==1){
							merdeka.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==2){
							merdeka2.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==3){
							merdeka3.setTextColor(Color.BLACK);
						}
						if(acakMerdeka==4){
							merdeka4.setTextColor(Color.BLACK);
						}
					}
					if(acak6.equals(soal[3])){
						tanahku.setTextColor(Color.BLACK);
					}
					if(acak6.equals(soal[4])){
						negriku.setTextColor(Color.BLACK);
					}
					if(acak6.equals(soal[5])){
						yang.setTextColor(Color.BLACK);
					}
					if(acak6.equals(soal[6])){
						kucinta.setTextColor(Color.BLACK);
					}
					if(acak6.equals(soal[7])){
						hiduplah.setTextColor(Color.BLACK);
					}
				}
				// Only the end of the 2000 ms period matters, so ticks do nothing.
				@Override
				public void onTick(long millisUntilFinished) {	
				}
			}.start();
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only the back key opens the exit prompt; all other keys pass through untouched.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if (alertDialogBuilder == null)
				alertDialogBuilder = new AlertDialog.Builder(this);
			// setCancelable(false) means the dialog closes only through one of its two buttons.
			alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?").setCancelable(false)
			.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Ends the whole process rather than finishing just this activity.
					System.exit(0);
				}
			})
			.setNegativeButton("Tidak",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Closes the dialog and leaves the round, its timer and the music running.
					dialog.cancel();
				}
			}).show();
		}
		// Reports every key as not handled, the back key included.
		return false;
	}
	
		@Override
	    public void onPause() {
	        super.onPause();
	        // Pauses only when the player is playing. onResume starts it again.
	        if(mp.isPlaying()){
	        	mp.pause();
	        } 
	    }
	
	@Override
		public void onStop() {
			super.onStop();
			// Cancelling and clearing the countdown keeps onFinish from opening PilihanLagu while
			// this screen is hidden.
			if (waitTimer != null) {
				waitTimer.cancel();
				waitTimer = null;
			}
			// The cue pool is released here and not recreated. onRestart finishes this activity
			// before the pool could be needed again.
			sp.release();
			if(mp.isPlaying()){
				mp.pause();
			}
		}
	@Override
	    public void onResume() {
	        super.onResume();
	        // Also runs right after onCreate, where the player has already started, and after
	        // every onPause.
	        mp.start();
	    }
		@Override
	    public void onRestart() {
	        super.onRestart();
	        // Returning after onStop never resumes the round: the song list opens and this
	        // activity finishes, which matches onStop having cleared the timer and released the
	        // cue pool.
	        Intent m1 = new Intent(this,PilihanLagu.class);
	        startActivity(m1);
	        finish();
	    }

	    @Override
	    public void onDestroy() {
	    	super.onDestroy();
	    	// Frees the player created in onCreate. mp must not be used after this call.
	    	mp.release();
	    }
}
