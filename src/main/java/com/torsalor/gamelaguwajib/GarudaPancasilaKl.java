/*
 * Plays one song once while a countdown timer turns a fixed sequence of TextViews blue, one after
 * another, in step with playback. onCreate loads an ad, binds the views and the two buttons, then
 * starts the music, loads a click sound into a SoundPool and starts the color timer. Because the
 * timer starts right after the music, its thresholds are counted from the start of playback. The
 * kembali button and the back key lead to KoleksiLagu, and putarLagi relaunches this activity to
 * replay; each of these plays the click first. onDestroy cancels the timer and releases both audio
 * players.
 */
package com.torsalor.gamelaguwajib;

import android.app.Activity;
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
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GarudaPancasilaKl extends Activity implements OnClickListener{
	MediaPlayer mp;
	CountDownTimer timer;
	SoundPool sp;
	/**
	 * Sound ID returned by SoundPool.load in setSoundEffect. Every navigation path plays it before
	 * leaving.
	 */
	int ganti;
	Button kembali,putarLagi;
	/**
	 * merubahWarna colors these in declaration order. Each needs a matching id in the layout,
	 * because findViewById returns null for a missing id and onTick would then throw.
	 */
	TextView garuda,pancasila,akulah,pendukungmu,patriot,proklamasi,sedia,berkorban,untukmu,pancasila2,dasar,negara,rakyat,adil,makmur,sentosa,pribadi,bangsaku,ayo,maju,
	maju2,ayo2,maju3,maju4,ayo3,maju5,maju6;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_garuda_pancasila_kl);
		
		 AdView mAdView = (AdView) findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
		    
		    garuda = (TextView)findViewById(R.id.garuda);
		    pancasila = (TextView)findViewById(R.id.pancasila);
		    akulah = (TextView)findViewById(R.id.akulah);
		    pendukungmu = (TextView) findViewById(R.id.pendukungmu);
		    patriot = (TextView) findViewById(R.id.patriot);
		    proklamasi =(TextView) findViewById(R.id.proklamasi);
		    sedia = (TextView)findViewById(R.id.sedia);
		    berkorban =(TextView)findViewById(R.id.berkorban);
		    untukmu = (TextView) findViewById(R.id.untukmu);
		    pancasila2 = (TextView) findViewById(R.id.pancasila2);
		    dasar = (TextView)findViewById(R.id.dasar);
		    negara =(TextView)findViewById(R.id.negara);
		    rakyat=(TextView)findViewById(R.id.rakyat);
		    adil = (TextView) findViewById(R.id.adil);
		    makmur = (TextView) findViewById(R.id.makmur);
		    sentosa = (TextView)findViewById(R.id.sentosa);
		    pribadi = (TextView)findViewById(R.id.pribadi);
		    bangsaku = (TextView) findViewById(R.id.bangsaku);
		    ayo = (TextView) findViewById(R.id.ayo);
		    maju = (TextView) findViewById(R.id.maju);
		    maju2 =(TextView) findViewById(R.id.maju2);
		    ayo2 = (TextView)findViewById(R.id.ayo2);
		    maju3 =(TextView) findViewById(R.id.maju3);
		    maju4 = (TextView)findViewById(R.id.maju4);
		    ayo3 = (TextView)findViewById(R.id.ayo3);
		    maju5 =(TextView) findViewById(R.id.maju5);
		    maju6 = (TextView) findViewById(R.id.maju6);
		    
		    kembali = (Button)findViewById(R.id.kembali);
		    kembali.setOnClickListener(this);
		    putarLagi = (Button)findViewById(R.id.putarLagi);
		    putarLagi.setOnClickListener(this);
		    
		    // The timer's thresholds are measured from its own start, so merubahWarna is called
		    // only after playback has begun. Reordering these calls shifts every highlight against
		    // the audio.
		    setMusic();
		    setSoundEffect();
		    merubahWarna();
		    	
	}
	
	public void onClick(View v) {
		if(v == kembali){
			Intent intent = new Intent(this, KoleksiLagu.class);
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(intent);
			finish();
		}else if(v == putarLagi){
			// Starting a fresh instance and finishing this one restarts the song and the highlight
			// sequence from zero, with every text color back to its layout default.
			Intent intent = new Intent(this, GarudaPancasilaKl.class);
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(intent);
			finish();
		}

	}
	/**
	 * The back key is handled on release. It goes to KoleksiLagu instead of doing the default back
	 * navigation, and returning false still reports the event as not consumed.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		  if (keyCode == KeyEvent.KEYCODE_BACK) {
		   Intent intent=new Intent(this, KoleksiLagu.class);
		   sp.play(ganti, 1, 1, 0, 0, 1);
		   startActivity(intent);
		   finish();
		  }
		return false;
		 }
	public void merubahWarna(){
	    // Runs for 45154 ms with a tick each 1000 ms. Each tick re-checks every threshold against
	    // the remaining time, so a view turns blue on the first tick after the remaining time
	    // drops below its value, and it stays blue. Example: garuda's 37522 is crossed about 7.6 s
	    // in, so it turns blue on the 8 s tick, when about 37154 ms remain.
	    timer = new CountDownTimer(45154, 1000) {
	    	@Override
	    	public void onFinish() {
	    	}
	    	@Override
	    	public void onTick(long millisUntilFinished) { 
	    		// The thresholds shrink strictly down this list, so the views light up in
	    		// declaration order. The last one, 5602, is reached about 39.5 s in, and the empty
	    		// onFinish leaves every color as it is.
	    		if(millisUntilFinished < 37522){
	    			garuda.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 36582){
	    			pancasila.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 33875){
	    			akulah.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 32559){
	    			pendukungmu.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 30115){
	    			patriot.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 29231){
	    			proklamasi.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 26393){
	    			sedia.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 25453){
	    			berkorban.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 24513){
	    			untukmu.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 22671){
	    			pancasila2.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 21505){
	    			dasar.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 20791){
	    			negara.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 18949){
	    			rakyat.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 18460){
	    			adil.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 17558){
	    			makmur.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 17106){
	    			sentosa.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 15226){
	    			pribadi.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 13835){
	    			bangsaku.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 11768){
	    			ayo.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 11053){
	    			maju.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 10264){
	    			maju2.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 9700){
	    			ayo2.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 9361){
	    			maju3.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 8271){
	    			maju4.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 7820){
	    			ayo3.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 6880){
	    			maju5.setTextColor(Color.BLUE);
	    		}
	    		if(millisUntilFinished < 5602){
	    			maju6.setTextColor(Color.BLUE);
	    		}
	    	}
	    }.start();
	 
	}
	public void setMusic(){
		// create returns an already prepared player, so start can follow at once. With looping
		// off, the song plays a single time.
		mp = MediaPlayer.create(GarudaPancasilaKl.this, R.raw.garuda_pancasila);
		mp.setLooping(false);
		mp.setVolume(1, 1);
		mp.start();
		
	}
	public void setSoundEffect(){
		// The hardware volume keys now adjust the music stream, the same stream the SoundPool
		// plays on.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The pool allows at most two sounds at once. The load runs asynchronously and returns the
		// ID that play uses later.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		ganti = sp.load(this, R.raw.ganti, 1);
	}
	
	/**
	 * There is no matching onResume here. Returning after a stop goes through onRestart, which
	 * leaves for KoleksiLagu instead of resuming the song.
	 */
	public void onPause() {
		super.onPause();
		if (mp.isPlaying()) {
			mp.pause();
		}
	}
	  public void onRestart() {
		       super.onRestart();
		       Intent intent = new Intent(this, KoleksiLagu.class);
			   startActivity(intent);
			   finish();
		}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer keeps onTick from touching views after the activity is gone.
		timer.cancel();
		sp.release();
		mp.release();
	}
}
