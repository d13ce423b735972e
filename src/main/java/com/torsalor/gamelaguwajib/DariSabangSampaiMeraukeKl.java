/*
 * Plays one song once through a MediaPlayer and, in step with it, turns each word label on screen
 * blue as a countdown timer passes that word's cue. onCreate loads a banner ad and binds the 25
 * word labels and two buttons. It then starts the music, loads the click sound and starts the
 * timer in that order, so the timer's clock begins right after playback starts. Both buttons and
 * the Back key play the click sound, open another screen and finish this one. onDestroy cancels
 * the timer and releases both players.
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
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DariSabangSampaiMeraukeKl extends Activity implements View.OnClickListener{
	/**
	 * One label per word of the song text, each turned blue by merubahWarna at its own cue;
	 * repeated words such as tanah, tanah2 and tanah3 are separate views with separate cues.
	 */
	TextView dari, sabang, sampai, merauke, berjajar, pulau, pulau2, sambung, 
			 menyambung, menjadi, satu, itulah, indonesia, indonesia2, tanah, 
			 airku, aku, berjanji, padamu, menjunjung, tanah2, airku2, 
			 tanah3, airku3, indonesia3;
	Button kembali, putarLagi;
	/**
	 * Song player, created and started in setMusic, paused in onPause and released in onDestroy.
	 */
	MediaPlayer mp;
	/**
	 * Kept in a field so onDestroy can cancel it; without that, onTick would keep recoloring views
	 * after the activity is gone.
	 */
	CountDownTimer timer;
	/**
	 * Sound pool for the click effect; ganti holds the sound ID returned by load and is passed to
	 * every play call.
	 */
	SoundPool sp;
	int ganti;
	
	/**
	 * The views must be bound before merubahWarna starts the timer, because onTick touches them.
	 * setMusic runs just before the timer, so the word cues are measured from nearly the same
	 * moment the song starts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dari_sabang_sampai_merauke_kl);
		//komunikasi id layout ad mob semua fiturnya, load iklannya
		AdView mAdView = (AdView) findViewById(R.id.adView); 
		AdRequest adRequest = new AdRequest.Builder().build(); 
		mAdView.loadAd(adRequest);
		
		dari 		 = (TextView)findViewById(R.id.dari);
		sabang		 = (TextView)findViewById(R.id.sabang);
		sampai		 = (TextView)findViewById(R.id.sampai);
		merauke		 = (TextView)findViewById(R.id.merauke);
		berjajar 	 = (TextView)findViewById(R.id.berjajar);
		pulau 		 = (TextView)findViewById(R.id.pulau);
		pulau2		 = (TextView)findViewById(R.id.pulau2);
		sambung 	 = (TextView)findViewById(R.id.sambung);
		menyambung   = (TextView)findViewById(R.id.menyambung);
		menjadi      = (TextView)findViewById(R.id.menjadi);
		satu         = (TextView)findViewById(R.id.satu);
		itulah       = (TextView)findViewById(R.id.itulah);
		indonesia 	 = (TextView)findViewById(R.id.indonesia);
		indonesia2   = (TextView)findViewById(R.id.indonesia2);
		tanah		 = (TextView)findViewById(R.id.tanah);
		airku		 = (TextView)findViewById(R.id.airku);
		aku			 = (TextView)findViewById(R.id.aku);
		berjanji	 = (TextView)findViewById(R.id.berjanji);
		padamu		 = (TextView)findViewById(R.id.padamu);
		menjunjung	 = (TextView)findViewById(R.id.menjunjung);
		tanah2		 = (TextView)findViewById(R.id.tanah2);
		airku2		 = (TextView)findViewById(R.id.airku2);
		tanah3		 = (TextView)findViewById(R.id.tanah3);
		airku3		 = (TextView)findViewById(R.id.airku3);
		indonesia3	 = (TextView)findViewById(R.id.indonesia3);
		
		kembali = (Button)findViewById(R.id.kembali);
		kembali.setOnClickListener(this);
		
		putarLagi = (Button)findViewById(R.id.putarLagi);
		putarLagi.setOnClickListener(this);
		
		setMusic();
		setSoundEffect();
		merubahWarna();
	} //end onCreate

	@Override
	public void onClick(View v) {
		if(v == kembali){
			Intent kembali = new Intent(DariSabangSampaiMeraukeKl.this, KoleksiLagu.class);
			// Arguments are left and right volume 1, priority 0, loop 0 (play once) and rate 1
			// (normal speed).
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(kembali);
			finish();
		}else if(v == putarLagi){
			// Replays the song by opening a fresh instance of this same activity and finishing the
			// current one, whose onDestroy then stops the old timer and player.
			Intent putarLagi = new Intent(DariSabangSampaiMeraukeKl.this, DariSabangSampaiMeraukeKl.class);
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(putarLagi);
			finish();
		}
	}//end onClick
	
	/**
	 * Back opens KoleksiLagu with the click sound and finishes this screen; other keys do nothing,
	 * and false is returned for every key.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent i = new Intent(DariSabangSampaiMeraukeKl.this, KoleksiLagu.class);
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(i);
			finish();
			break;

		default:
			break;
		}
		return false;
	}//end onKeyUp
	
	/**
	 * A word turns blue once the remaining time drops below its threshold, so it lights 50841
	 * minus threshold ms after start; e.g. dari lights at 50841 − 31759 = 19082 ms. Ticks come
	 * about once a second, so a word may light up to about a second after its cue.
	 */
	public void  merubahWarna(){
		//yang pertama jumlah totalIntervalnya (50841), kedua fungsinya dari 1 detik berkurang jadi 0
		timer = new CountDownTimer(50841, 1000) {

			// Every check runs on every tick, so words already past their cue are simply set blue
			// again. The thresholds fall in the same order as the words, so the words light up one
			// after another in reading order.
			@Override
			public void onTick(long millisUntilFinished) {
				if(millisUntilFinished < 31759) {
					dari.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 30894) {
					sabang.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 30354) {
					sampai.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 29260) {
					merauke.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 27853) {
					berjajar.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 26881) {
					pulau.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 25937) {
					pulau2.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 23981) {
					sambung.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 23056) {
					menyambung.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 22041) {
					menjadi.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 20781) {
					satu.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 20157) {
					itulah.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 19155) {
					indonesia.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 16311) {
					indonesia2.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 14817) {
					tanah.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 13931) {
					airku.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 12899) {
					aku.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 11933) {
					berjanji.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 10478) {
					padamu.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 8551) {
					menjunjung.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 7562) {
					tanah2.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 6646) {
					airku2.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 4699) {
					tanah3.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 4318) {
					airku3.setTextColor(Color.BLUE);
				}
				if(millisUntilFinished < 3302) {
					indonesia3.setTextColor(Color.BLUE);
				}
			}

			// Nothing is done at the end; the labels keep whatever colors the ticks gave them.
			@Override
			public void onFinish() {
			}
			
		}.start();
	}//end merubahWarna
	
	public void setMusic(){
		// create returns a prepared player, so start can follow at once; the song plays a single
		// time at full volume on both channels.
		mp = MediaPlayer.create(DariSabangSampaiMeraukeKl.this, R.raw.dari_sabang_sampai_merauke);
	    mp.setLooping(false);
	    mp.setVolume(1, 1);
	    mp.start();
	}//end setMusic	
	
	public void setSoundEffect(){
		// Makes the hardware volume keys control the music stream while this screen is shown, the
		// same stream the click sound uses.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		//sound pool 2 adalah jumlah stream maksimalnya
		sp =  new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		ganti = sp.load(DariSabangSampaiMeraukeKl.this, R.raw.ganti, 1);
	}//end setSoundEffect	
	
	/**
	 * Pauses the song when the screen goes to the background; nothing here resumes it, because
	 * coming back after a stop goes through onRestart to KoleksiLagu.
	 */
	@Override
	public void onPause() { //auto pause jika menerima, menutup, mengunci
		super.onPause();
		if (mp.isPlaying()){
			mp.pause();
		}
		
	}//end onPause

	/**
	 * Returning to this screen after it was stopped does not resume the song; it opens KoleksiLagu
	 * and finishes this activity.
	 */
	@Override
	public void onRestart() { //kembali ke koleksi lagu
		super.onRestart();
		Intent i = new Intent(DariSabangSampaiMeraukeKl.this, KoleksiLagu.class);
		startActivity(i);
		finish();
	}//end onRestart

	/**
	 * Cancels the timer before releasing the players; timer, sp and mp are all set in onCreate, so
	 * they are non-null here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		timer.cancel();
		sp.release();
		mp.release();
	}
}
