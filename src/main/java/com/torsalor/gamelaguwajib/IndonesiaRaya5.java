/*
 * A timed fill-in-the-blank lyric round. On creation it picks five different words from an
 * eight-word list and turns one occurrence of each picked word into an editable blank, while every
 * other slot shows its word. It then starts looping music from a fixed offset and runs a
 * 100-second countdown that returns to the song menu when it ends. The answer button compares all
 * fields with their expected words: a match plays one sound and opens the next round, a mismatch
 * plays another and marks the blanks red. After either outcome a two-second timer sets the blanks
 * back to black. Lifecycle callbacks pause, resume and release the audio, and coming back after a
 * stop goes to the menu.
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

public class IndonesiaRaya5 extends Activity implements View.OnClickListener {
/**
 * One generator serves both the word draws and the choice of which occurrence of a repeated word
 * is blanked.
 */
Random random = new Random();
/**
 * The words are in the order the checks use them: onClick expects each field to equal a fixed
 * index here, so reordering or changing entries changes both the blanking and the answer key.
 */
String[] soal ={"indonesia","raya","merdeka","tanahku","negriku","yang","kucinta","hiduplah"};
Button button_jawab;
/**
 * The five drawn words, all different from each other. Each names a word with a blank in the
 * layout, so with five of eight drawn, three words stay fully visible.
 */
String acak;
String acak2;
String acak3;
String acak4;
String acak5;

/**
 * The 1-based occurrence that is blank for each repeated word. It stays 0 when its word was not
 * drawn, so none of the colour checks in onClick match a field for that word.
 */
int acakIndonesia;
int acakRaya;
int acakMerdeka;

/**
 * Each TextView is one word slot. Where a word recurs, the numbered views are its other
 * occurrences, and any one of them may be picked as the blank.
 */
TextView indonesia;
TextView raya;
TextView merdeka;
TextView merdeka2;
TextView tanahku;
TextView negriku;
TextView yang;
TextView kucinta;

TextView indonesia2;
TextView raya2;
TextView merdeka3;
TextView merdeka4;
TextView hiduplah;

TextView indonesia3;
TextView raya3;

/**
 * Kept in a field so onStop can cancel the round countdown.
 */
CountDownTimer waitTimer;

/**
 * The pool that plays the wrong (salah) and right (benar) cues. The two ints are the sound ids
 * returned by load and passed to play.
 */
SoundPool sp;
int salah;
int benar;
MediaPlayer mp;
/**
 * Created on the first back press and reused for later ones.
 */
private AlertDialog.Builder alertDialogBuilder;


@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
    
    // Window features must be requested before setContentView. Requesting one after content is
    // added throws a runtime exception.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
	setContentView(R.layout.indonesia_raya5);

	//VOLUME PRESS
	setVolumeControlStream(AudioManager.STREAM_MUSIC);


    
	// The pool allows at most two streams at once on the music stream. The volume keys are bound
	// to that same stream just above.
	sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
	salah = sp.load(this, R.raw.salah, 1);
	benar = sp.load(this, R.raw.benar, 1);

		
	// Playback starts 58000 ms (58 s) into the track. Looping restarts from the beginning of the
	// file, not from 58 s.
	mp = MediaPlayer.create(this,R.raw.indonesia_raya);		
	mp.setLooping(true);
	mp.setVolume(1,1);
	mp.start();
	mp.seekTo(58000); //ms

	// The view lookups must come after setContentView, or they find nothing.
	indonesia =(TextView)findViewById(R.id.indonesia);
	raya =(TextView)findViewById(R.id.raya);
	merdeka =(TextView)findViewById(R.id.merdeka);
	merdeka2 =(TextView)findViewById(R.id.merdeka2);
	tanahku =(TextView)findViewById(R.id.tanahku);
	negriku =(TextView)findViewById(R.id.negriku);
	yang =(TextView)findViewById(R.id.yang);
	kucinta =(TextView)findViewById(R.id.kucinta);
	
	indonesia2 =(TextView)findViewById(R.id.indonesia2);
	raya2 =(TextView)findViewById(R.id.raya2);
	merdeka3 =(TextView)findViewById(R.id.merdeka3);
	merdeka4 =(TextView)findViewById(R.id.merdeka4);
	hiduplah =(TextView)findViewById(R.id.hiduplah);
	
	indonesia3 =(TextView)findViewById(R.id.indonesia3);
	raya3 =(TextView)findViewById(R.id.raya3);
	
	// Rejection sampling: each new draw repeats until it differs from all earlier picks. For
	// example, if acak is "raya" and acak2 also draws "raya", acak2 is drawn again. At most four
	// words are taken before the last draw, so each retry succeeds with chance at least 4/8. The
	// single | evaluates every comparison but gives the same truth value as ||.
	acak = soal[random.nextInt(soal.length)];
	acak2 = soal[random.nextInt(soal.length)];
	while(acak2.equalsIgnoreCase(acak)){
		acak2 = soal[random.nextInt(soal.length)];
	}
	acak3 = soal[random.nextInt(soal.length)];
	while(acak3.equalsIgnoreCase(acak)|acak3.equalsIgnoreCase(acak2)){
		acak3 = soal[random.nextInt(soal.length)];
	}	
	acak4 = soal[random.nextInt(soal.length)];
	while(acak4.equalsIgnoreCase(acak)|acak4.equalsIgnoreCase(acak2)|acak4.equalsIgnoreCase(acak3)){
		acak4 = soal[random.nextInt(soal.length)];
	}
	acak5 = soal[random.nextInt(soal.length)];
	while(acak5.equalsIgnoreCase(acak)|acak5.equalsIgnoreCase(acak2)|acak5.equalsIgnoreCase(acak3)|acak5.equalsIgnoreCase(acak4)){
		acak5 = soal[random.nextInt(soal.length)];
	}

		
	// "indonesia" has three slots. If it was drawn, one of them becomes the blank and the other
	// two get the word. Otherwise all three show it.
	if(acak.equals(soal[0])| acak2.equals(soal[0]) | acak3.equals(soal[0]) | acak4.equals(soal[0]) | acak5.equals(soal[0])){
		int[] pilihanIndonesia = {1,2,3};
		// Picks 1, 2 or 3. For example, 2 blanks indonesia2 and fills indonesia and indonesia3.
		acakIndonesia = pilihanIndonesia[random.nextInt(pilihanIndonesia.length)];
		
			if(acakIndonesia==1){
				// The platform edit_text drawable makes the slot look like an input box. Enabling
				// it and showing the cursor let the player type there, and the hint shows
				// underscores while the slot is empty.
				indonesia.setBackgroundResource(android.R.drawable.edit_text);
				indonesia.setEnabled(true);
				indonesia.setCursorVisible(true);
				indonesia.setHint("_________");
				indonesia2.setText(soal[0]);
				indonesia3.setText(soal[0]);
			}else if(acakIndonesia==2){
				indonesia2.setBackgroundResource(android.R.drawable.edit_text);
				indonesia2.setEnabled(true);
				indonesia2.setCursorVisible(true);
				indonesia2.setHint("_________");
				indonesia.setText(soal[0]);
				indonesia3.setText(soal[0]);
			}else if(acakIndonesia==3){
				indonesia3.setBackgroundResource(android.R.drawable.edit_text);
				indonesia3.setEnabled(true);
				indonesia3.setCursorVisible(true);
				indonesia3.setHint("_________");
				indonesia.setText(soal[0]);
				indonesia2.setText(soal[0]);
		}
	}else{
		// A hint only appears while the text is empty, so these hints stay hidden once the word is
		// set below.
		indonesia.setHint("_________");
		indonesia2.setHint("_________");
		indonesia3.setHint("_________");
		indonesia.setText(soal[0]);
		indonesia2.setText(soal[0]);
		indonesia3.setText(soal[0]);
	}
	
	// Same scheme for "raya", which also has three slots.
	if(acak.equals(soal[1])| acak2.equals(soal[1]) | acak3.equals(soal[1]) | acak4.equals(soal[1]) | acak5.equals(soal[1])){
		int[] pilihanRaya = {1,2,3};
		acakRaya = pilihanRaya[random.nextInt(pilihanRaya.length)];
		
			if(acakRaya==1){
				raya.setBackgroundResource(android.R.drawable.edit_text);
				raya.setEnabled(true);
				raya.setCursorVisible(true);
				raya.setHint("____");
				raya2.setText(soal[1]);
				raya3.setText(soal[1]);
			}else if(acakRaya==2){
				raya2.setBackgroundResource(android.R.drawable.edit_text);
				raya2.setEnabled(true);
				raya2.setCursorVisible(true);
				raya2.setHint("____");
				raya.setText(soal[1]);
				raya3.setText(soal[1]);
			}else if(acakRaya==3){
				raya3.setBackgroundResource(android.R.drawable.edit_text);
				raya3.setEnabled(true);
				raya3.setCursorVisible(true);
				raya3.setHint("____");
				raya.setText(soal[1]);
				raya2.setText(soal[1]);
		}	
	}else{
		raya.setHint("____");
		raya2.setHint("____");
		raya3.setHint("____");
		raya.setText(soal[1]);
		raya2.setText(soal[1]);
		raya3.setText(soal[1]);
	}
	
	// "merdeka" has four slots, so the draw is from 1 to 4 and there are four branches.
	if(acak.equals(soal[2])| acak2.equals(soal[2]) | acak3.equals(soal[2]) | acak4.equals(soal[2]) | acak5.equals(soal[2])){
		int[] pilihanMerdeka = {1,2,3,4};
		acakMerdeka = pilihanMerdeka[random.nextInt(pilihanMerdeka.length)];
		
			if(acakMerdeka==1){
				merdeka.setBackgroundResource(android.R.drawable.edit_text);
				merdeka.setEnabled(true);
				merdeka.setCursorVisible(true);
				merdeka.setHint("_______");
				merdeka2.setText(soal[2]);
				merdeka3.setText(soal[2]);
				merdeka4.setText(soal[2]);
			}else if(acakMerdeka==2){
				merdeka2.setBackgroundResource(android.R.drawable.edit_text);
				merdeka2.setEnabled(true);
				merdeka2.setCursorVisible(true);
				merdeka2.setHint("_______");
				merdeka.setText(soal[2]);
				merdeka3.setText(soal[2]);
				merdeka4.setText(soal[2]);
			}else if(acakMerdeka==3){
				merdeka3.setBackgroundResource(android.R.drawable.edit_text);
				merdeka3.setEnabled(true);
				merdeka3.setCursorVisible(true);
				merdeka3.setHint("_______");
				merdeka.setText(soal[2]);
				merdeka2.setText(soal[2]);
				merdeka4.setText(soal[2]);
			}else if(acakMerdeka==4){
				merdeka4.setBackgroundResource(android.R.drawable.edit_text);
				merdeka4.setEnabled(true);
				merdeka4.setCursorVisible(true);
				merdeka4.setHint("_______");
				merdeka.setText(soal[2]);
				merdeka2.setText(soal[2]);
				merdeka3.setText(soal[2]);
			}
	}else{
		merdeka.setHint("_______");
		merdeka2.setHint("_______");
		merdeka3.setHint("_______");
		merdeka4.setHint("_______");
		merdeka.setText(soal[2]);
		merdeka2.setText(soal[2]);
		merdeka3.setText(soal[2]);
		merdeka4.setText(soal[2]);
	}

	// The remaining words each have a single slot. It is either the blank or shows its word, so no
	// occurrence index is needed.
	if(acak.equals(soal[3])| acak2.equals(soal[3]) | acak3.equals(soal[3]) | acak4.equals(soal[3]) | acak5.equals(soal[3])){
		tanahku.setBackgroundResource(android.R.drawable.edit_text);
		tanahku.setEnabled(true);
		tanahku.setCursorVisible(true);
		tanahku.setHint("_______");
	}else{
		tanahku.setText(soal[3]);
	}
	
	if(acak.equals(soal[4])| acak2.equals(soal[4]) | acak3.equals(soal[4]) | acak4.equals(soal[4]) | acak5.equals(soal[4])){
		negriku.setBackgroundResource(android.R.drawable.edit_text);
		negriku.setEnabled(true);
		negriku.setCursorVisible(true);
		negriku.setHint("_______");
	}else{
		negriku.setText(soal[4]);
	}
	
	if(acak.equals(soal[5])| acak2.equals(soal[5]) | acak3.equals(soal[5]) | acak4.equals(soal[5]) | acak5.equals(soal[5])){
		yang.setBackgroundResource(android.R.drawable.edit_text);
		yang.setEnabled(true);
		yang.setCursorVisible(true);
		yang.setHint("____");
	}else{
		yang.setText(soal[5]);
	}
	
	if(acak.equals(soal[6])| acak2.equals(soal[6]) | acak3.equals(soal[6]) | acak4.equals(soal[6]) | acak5.equals(soal[6])){
		kucinta.setBackgroundResource(android.R.drawable.edit_text);
		kucinta.setEnabled(true);
		kucinta.setCursorVisible(true);
		kucinta.setHint("_______");
	}else{
		kucinta.setText(soal[6]);
	}
	
	if(acak.equals(soal[7])| acak2.equals(soal[7]) | acak3.equals(soal[7]) | acak4.equals(soal[7]) | acak5.equals(soal[7])){
		hiduplah.setBackgroundResource(android.R.drawable.edit_text);
		hiduplah.setEnabled(true);
		hiduplah.setCursorVisible(true);
		hiduplah.setHint("________");
	}else{
		hiduplah.setText(soal[7]);
	}
	
	button_jawab = (Button)findViewById(R.id.Button_Jawab);
	button_jawab.setOnClickListener(this);
	
	
	// A 100000 ms countdown ticking every 1000 ms.
	final long timeLeftInMilliSeconds = 100000; // 100 seconds
	
	waitTimer = new CountDownTimer(timeLeftInMilliSeconds, 1000) {	 
	public void onTick(long leftTimeInMilliseconds) {

			
	//Waktu
	TextView teks = (TextView)findViewById(R.id.waktu);
	// Seconds are shown by integer division, so 45600 ms displays 45. Both colour checks run on
	// every tick. Below 31000 ms the text turns yellow, and below 11000 ms it is set yellow and
	// then red, so it ends red.
	teks.setText("waktu : " + leftTimeInMilliseconds / 1000);

	//time kedua
	if(leftTimeInMilliseconds<31000){
	((TextView)findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
	}	
		//time ketiga
		if(leftTimeInMilliseconds<11000){
		((TextView)findViewById(R.id.waktu)).setTextColor(Color.RED);
		}	
	}
		 
	// When time runs out the menu opens and this screen finishes, so Back from the menu does not
	// return to the expired round.
	public void onFinish() {
   
	Intent intent = new Intent(IndonesiaRaya5.this, PilihanLagu.class);
	startActivity(intent);
	finish();
	
	}
	}.start();

}

	

public void onClick(View v) {

	// Only the answer button is handled here. Other views that share this listener do nothing.
	if (v == button_jawab) {
		
	// Every slot is read, including the shown ones, because the check below compares all fifteen
	// against the answer key.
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

		// Right only when every field holds its own word, ignoring case. The shown fields already
		// do, so this asks that each blank holds the word hidden there.
		if(jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
				jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[2]) &&
				jawab5.equalsIgnoreCase(soal[3]) && jawab6.equalsIgnoreCase(soal[4]) &&
				jawab7.equalsIgnoreCase(soal[5]) && jawab8.equalsIgnoreCase(soal[6]) &&
				jawab9.equalsIgnoreCase(soal[0]) && jawab10.equalsIgnoreCase(soal[1]) &&
				jawab11.equalsIgnoreCase(soal[2]) && jawab12.equalsIgnoreCase(soal[2]) &&
				jawab13.equalsIgnoreCase(soal[7]) && jawab14.equalsIgnoreCase(soal[0]) &&
				jawab15.equalsIgnoreCase(soal[1])){			
			
			// On a correct answer, the blank occurrence of each repeated word turns green. The
			// occurrence index is 0 for words that were not drawn, so those words match no branch
			// here.
			if(acakIndonesia==1){indonesia.setTextColor(Color.GREEN);}
			if(acakIndonesia==2){indonesia2.setTextColor(Color.GREEN);}
			if(acakIndonesia==3){indonesia3.setTextColor(Color.GREEN);}
			
			if(acakRaya==1){raya.setTextColor(Color.GREEN);}
			if(acakRaya==2){raya2.setTextColor(Color.GREEN);}
			if(acakRaya==3){raya3.setTextColor(Color.GREEN);}
			
			if(acakMerdeka==1){merdeka.setTextColor(Color.GREEN);}
			if(acakMerdeka==2){merdeka2.setTextColor(Color.GREEN);}
			if(acakMerdeka==3){merdeka3.setTextColor(Color.GREEN);}
			if(acakMerdeka==4){merdeka4.setTextColor(Color.GREEN);}
			
			// Each single-slot field already equals its own word at this point. It therefore
			// matches a drawn word only when that word was drawn, and only then was its slot a
			// blank. Checking against all five picks greens every blank single-slot field.
			if(jawab5.equalsIgnoreCase(acak)){tanahku.setTextColor(Color.GREEN);}
			if(jawab6.equalsIgnoreCase(acak)){negriku.setTextColor(Color.GREEN);}
			if(jawab7.equalsIgnoreCase(acak)){yang.setTextColor(Color.GREEN);}
			if(jawab8.equalsIgnoreCase(acak)){kucinta.setTextColor(Color.GREEN);}
			if(jawab13.equalsIgnoreCase(acak)){hiduplah.setTextColor(Color.GREEN);}
			
			if(jawab5.equalsIgnoreCase(acak2)){tanahku.setTextColor(Color.GREEN);}
			if(jawab6.equalsIgnoreCase(acak2)){negriku.setTextColor(Color.GREEN);}
			if(jawab7.equalsIgnoreCase(acak2)){yang.setTextColor(Color.GREEN);}
			if(jawab8.equalsIgnoreCase(acak2)){kucinta.setTextColor(Color.GREEN);}
			if(jawab13.equalsIgnoreCase(acak2)){hiduplah.setTextColor(Color.GREEN);}
			
			if(jawab5.equalsIgnoreCase(acak3)){tanahku.setTextColor(Color.GREEN);}
			if(jawab6.equalsIgnoreCase(acak3)){negriku.setTextColor(Color.GREEN);}
			if(jawab7.equalsIgnoreCase(acak3)){yang.setTextColor(Color.GREEN);}
			if(jawab8.equalsIgnoreCase(acak3)){kucinta.setTextColor(Color.GREEN);}
			if(jawab13.equalsIgnoreCase(acak3)){hiduplah.setTextColor(Color.GREEN);}
			
			if(jawab5.equalsIgnoreCase(acak4)){tanahku.setTextColor(Color.GREEN);}
			if(jawab6.equalsIgnoreCase(acak4)){negriku.setTextColor(Color.GREEN);}
			if(jawab7.equalsIgnoreCase(acak4)){yang.setTextColor(Color.GREEN);}
			if(jawab8.equalsIgnoreCase(acak4)){kucinta.setTextColor(Color.GREEN);}
			if(jawab13.equalsIgnoreCase(acak4)){hiduplah.setTextColor(Color.GREEN);}
						
			if(jawab5.equalsIgnoreCase(acak5)){tanahku.setTextColor(Color.GREEN);}
			if(jawab6.equalsIgnoreCase(acak5)){negriku.setTextColor(Color.GREEN);}
			if(jawab7.equalsIgnoreCase(acak5)){yang.setTextColor(Color.GREEN);}
			if(jawab8.equalsIgnoreCase(acak5)){kucinta.setTextColor(Color.GREEN);}
			if(jawab13.equalsIgnoreCase(acak5)){hiduplah.setTextColor(Color.GREEN);}
			
			// The success cue plays, then the next round opens and this one finishes. onStop then
			// releases the pool that is playing the cue.
			Intent intent = new Intent(this, IndonesiaRaya6.class);
			sp.play(benar, 1, 1, 0, 0, 1);
			startActivity(intent);
			finish();
			
		}else{
			// Any mismatch plays the wrong cue and marks every blank red, not only the wrong ones.
			// Each drawn word in turn is mapped to its blank slot through the occurrence indexes.
			sp.play(salah, 1, 1, 0, 0, 1);
			
			if(acak.equals(soal[0])){
				if(acakIndonesia==1){indonesia.setTextColor(Color.RED);}
				if(acakIndonesia==2){indonesia2.setTextColor(Color.RED);}
				if(acakIndonesia==3){indonesia3.setTextColor(Color.RED);}
			}
			if(acak.equals(soal[1])){
				if(acakRaya==1){raya.setTextColor(Color.RED);}
				if(acakRaya==2){raya2.setTextColor(Color.RED);}
				if(acakRaya==3){raya3.setTextColor(Color.RED);}
			}
			if(acak.equals(soal[2])){
				if(acakMerdeka==1){merdeka.setTextColor(Color.RED);}
				if(acakMerdeka==2){merdeka2.setTextColor(Color.RED);}
				if(acakMerdeka==3){merdeka3.setTextColor(Color.RED);}
				if(acakMerdeka==4){merdeka4.setTextColor(Color.RED);}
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
			if(acak2.equals(soal[0])){
				if(acakIndonesia==1){indonesia.setTextColor(Color.RED);}
				if(acakIndonesia==2){indonesia2.setTextColor(Color.RED);}
				if(acakIndonesia==3){indonesia3.setTextColor(Color.RED);}
			}
			if(acak2.equals(soal[1])){
				if(acakRaya==1){raya.setTextColor(Color.RED);}
				if(acakRaya==2){raya2.setTextColor(Color.RED);}
				if(acakRaya==3){raya3.setTextColor(Color.RED);}
			}
			if(acak2.equals(soal[2])){
				if(acakMerdeka==1){merdeka.setTextColor(Color.RED);}
				if(acakMerdeka==2){merdeka2.setTextColor(Color.RED);}
				if(acakMerdeka==3){merdeka3.setTextColor(Color.RED);}
				if(acakMerdeka==4){merdeka4.setTextColor(Color.RED);}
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
			if(acak3.equals(soal[0])){
				if(acakIndonesia==1){indonesia.setTextColor(Color.RED);}
				if(acakIndonesia==2){indonesia2.setTextColor(Color.RED);}
				if(acakIndonesia==3){indonesia3.setTextColor(Color.RED);}
			}
			if(acak3.equals(soal[1])){
				if(acakRaya==1){raya.setTextColor(Color.RED);}
				if(acakRaya==2){raya2.setTextColor(Color.RED);}
				if(acakRaya==3){raya3.setTextColor(Color.RED);}
			}
			if(acak3.equals(soal[2])){
				if(acakMerdeka==1){merdeka.setTextColor(Color.RED);}
				if(acakMerdeka==2){merdeka2.setTextColor(Color.RED);}
				if(acakMerdeka==3){merdeka3.setTextColor(Color.RED);}
				if(acakMerdeka==4){merdeka4.setTextColor(Color.RED);}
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
			if(acak4.equals(soal[0])){
				if(acakIndonesia==1){indonesia.setTextColor(Color.RED);}
				if(acakIndonesia==2){indonesia2.setTextColor(Color.RED);}
				if(acakIndonesia==3){indonesia3.setTextColor(Color.RED);}
			}
			if(acak4.equals(soal[1])){
				if(acakRaya==1){raya.setTextColor(Color.RED);}
				if(acakRaya==2){raya2.setTextColor(Color.RED);}
				if(acakRaya==3){raya3.setTextColor(Color.RED);}
			}
			if(acak4.equals(soal[2])){
				if(acakMerdeka==1){merdeka.setTextColor(Color.RED);}
				if(acakMerdeka==2){merdeka2.setTextColor(Color.RED);}
				if(acakMerdeka==3){merdeka3.setTextColor(Color.RED);}
				if(acakMerdeka==4){merdeka4.setTextColor(Color.RED);}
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
			if(acak5.equals(soal[0])){
				if(acakIndonesia==1){indonesia.setTextColor(Color.RED);}
				if(acakIndonesia==2){indonesia2.setTextColor(Color.RED);}
				if(acakIndonesia==3){indonesia3.setTextColor(Color.RED);}
			}
			if(acak5.equals(soal[1])){
				if(acakRaya==1){raya.setTextColor(Color.RED);}
				if(acakRaya==2){raya2.setTextColor(Color.RED);}
				if(acakRaya==3){raya3.setTextColor(Color.RED);}
			}
			if(acak5.equals(soal[2])){
				if(acakMerdeka==1){merdeka.setTextColor(Color.RED);}
				if(acakMerdeka==2){merdeka2.setTextColor(Color.RED);}
				if(acakMerdeka==3){merdeka3.setTextColor(Color.RED);}
				if(acakMerdeka==4){merdeka4.setTextColor(Color.RED);}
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
		}
		
		 // A one-shot two-second timer with an empty tick. When it finishes it sets every blank
		 // back to black, so the red (or green) mark shows for only about two seconds. It is also
		 // started after a correct answer, when the activity is already finishing.
		 new CountDownTimer(2000, 1000) {	 
		 public void onTick(long millisUntilFinished) {}
		 public void onFinish() {
			 
			 // This uses the same mapping as the red marking: each drawn word leads to its blank
			 // slot, and unpicked repeated words have occurrence 0 and match nothing.
			 if(acak.equals(soal[0])){
					if(acakIndonesia==1){indonesia.setTextColor(Color.BLACK);}
					if(acakIndonesia==2){indonesia2.setTextColor(Color.BLACK);}
					if(acakIndonesia==3){indonesia3.setTextColor(Color.BLACK);}
				}
				if(acak.equals(soal[1])){
					if(acakRaya==1){raya.setTextColor(Color.BLACK);}
					if(acakRaya==2){raya2.setTextColor(Color.BLACK);}
					if(acakRaya==3){raya3.setTextColor(Color.BLACK);}
				}
				if(acak.equals(soal[2])){
					if(acakMerdeka==1){merdeka.setTextColor(Color.BLACK);}
					if(acakMerdeka==2){merdeka2.setTextColor(Color.BLACK);}
					if(acakMerdeka==3){merdeka3.setTextColor(Color.BLACK);}
					if(acakMerdeka==4){merdeka4.setTextColor(Color.BLACK);}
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
				if(acak2.equals(soal[0])){
					if(acakIndonesia==1){indonesia.setTextColor(Color.BLACK);}
					if(acakIndonesia==2){indonesia2.setTextColor(Color.BLACK);}
					if(acakIndonesia==3){indonesia3.setTextColor(Color.BLACK);}
				}
				if(acak2.equals(soal[1])){
					if(acakRaya==1){raya.setTextColor(Color.BLACK);}
					if(acakRaya==2){raya2.setTextColor(Color.BLACK);}
					if(acakRaya==3){raya3.setTextColor(Color.BLACK);}
				}
				if(acak2.equals(soal[2])){
					if(acakMerdeka==1){merdeka.setTextColor(Color.BLACK);}
					if(acakMerdeka==2){merdeka2.setTextColor(Color.BLACK);}
					if(acakMerdeka==3){merdeka3.setTextColor(Color.BLACK);}
					if(acakMerdeka==4){merdeka4.setTextColor(Color.BLACK);}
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
				if(acak3.equals(soal[0])){
					if(acakIndonesia==1){indonesia.setTextColor(Color.BLACK);}
					if(acakIndonesia==2){indonesia2.setTextColor(Color.BLACK);}
					if(acakIndonesia==3){indonesia3.setTextColor(Color.BLACK);}
				}
				if(acak3.equals(soal[1])){
					if(acakRaya==1){raya.setTextColor(Color.BLACK);}
					if(acakRaya==2){raya2.setTextColor(Color.BLACK);}
					if(acakRaya==3){raya3.setTextColor(Color.BLACK);}
				}
				if(acak3.equals(soal[2])){
					if(acakMerdeka==1){merdeka.setTextColor(Color.BLACK);}
					if(acakMerdeka==2){merdeka2.setTextColor(Color.BLACK);}
					if(acakMerdeka==3){merdeka3.setTextColor(Color.BLACK);}
					if(acakMerdeka==4){merdeka4.setTextColor(Color.BLACK);}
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
				if(acak4.equals(soal[0])){
					if(acakIndonesia==1){indonesia.setTextColor(Color.BLACK);}
					if(acakIndonesia==2){indonesia2.setTextColor(Color.BLACK);}
					if(acakIndonesia==3){indonesia3.setTextColor(Color.BLACK);}
				}
				if(acak4.equals(soal[1])){
					if(acakRaya==1){raya.setTextColor(Color.BLACK);}
					if(acakRaya==2){raya2.setTextColor(Color.BLACK);}
					if(acakRaya==3){raya3.setTextColor(Color.BLACK);}
				}
				if(acak4.equals(soal[2])){
					if(acakMerdeka==1){merdeka.setTextColor(Color.BLACK);}
					if(acakMerdeka==2){merdeka2.setTextColor(Color.BLACK);}
					if(acakMerdeka==3){merdeka3.setTextColor(Color.BLACK);}
					if(acakMerdeka==4){merdeka4.setTextColor(Color.BLACK);}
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
				if(acak5.equals(soal[0])){
					if(acakIndonesia==1){indonesia.setTextColor(Color.BLACK);}
					if(acakIndonesia==2){indonesia2.setTextColor(Color.BLACK);}
					if(acakIndonesia==3){indonesia3.setTextColor(Color.BLACK);}
				}
				if(acak5.equals(soal[1])){
					if(acakRaya==1){raya.setTextColor(Color.BLACK);}
					if(acakRaya==2){raya2.setTextColor(Color.BLACK);}
					if(acakRaya==3){raya3.setTextColor(Color.BLACK);}
				}
				if(acak5.equals(soal[2])){
					if(acakMerdeka==1){merdeka.setTextColor(Color.BLACK);}
					if(acakMerdeka==2){merdeka2.setTextColor(Color.BLACK);}
					if(acakMerdeka==3){merdeka3.setTextColor(Color.BLACK);}
					if(acakMerdeka==4){merdeka4.setTextColor(Color.BLACK);}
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
				
			}				
		}.start();
			
	}

}

@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {

	// Back opens a confirmation dialog instead of leaving directly.
	if ((keyCode == KeyEvent.KEYCODE_BACK)) {

	if (alertDialogBuilder == null) {
	alertDialogBuilder = new AlertDialog.Builder(this);
	}

	// setCancelable(false) stops Back or a touch outside the dialog from dismissing it, so the
	// player must choose Ya or Tidak.
	alertDialogBuilder
	.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
	.setCancelable(false)
	.setPositiveButton("Ya",
	new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog,
	int id) {
		// Ya ends the whole process, not just this screen.
		System.exit(0);
	}
	})
	
	.setNegativeButton("Tidak",
	new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog,
	int which) {
	// Tidak closes the dialog, and the round continues with its timer still running.
	dialog.cancel();
	}
	})			

	.show();
	}
	// This returns false for every key without calling super.onKeyUp, so the Activity's own key-up
	// handling never runs from here.
	return false;			
	}

@Override
public void onPause() {
super.onPause();
// The music is paused only while it is playing. onResume starts it again from the paused position.
if(mp.isPlaying()){
mp.pause();
}
}
@Override
public void onStop() {
super.onStop();
// Cancelling stops onFinish from opening the menu while the screen is in the background. Nulling
// the field keeps a second onStop from cancelling it again.
if(waitTimer!=null){
waitTimer.cancel();
waitTimer = null;
}
// The pool is created only in onCreate. After this release it is never rebuilt, and onRestart
// leaves for the menu rather than continuing the round.
sp.release();
if(mp.isPlaying()){
mp.pause();
}
}
@Override
public void onResume() {
// onResume also runs right after onCreate, where the music has already started. A start on a
// playing player just keeps it playing.
super.onResume();
mp.start();
}

@Override
public void onRestart() {
super.onRestart();
// After a stop, the countdown is cancelled and the sound pool is released. Returning to this
// screen therefore goes to the menu instead of resuming the round.
Intent intent = new Intent(this, PilihanLagu.class);
startActivity(intent);
finish();
}

@Override
public void onDestroy() {
	super.onDestroy();
	// The player is released last. It is not used again after this point.
	mp.release();
}
}
