/*
 * Plays a song once and highlights its lyrics karaoke-style, turning each word's TextView blue as
 * a countdown timer passes that word's threshold. onCreate loads the views and wires two buttons,
 * then starts the music, loads a click sound and starts the timer, in that order. The back button
 * and the first button go to KoleksiLagu, and the second button relaunches this screen. Returning
 * to this screen after it was stopped also goes to KoleksiLagu. onDestroy cancels the timer and
 * releases both audio objects.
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

public class BagimuNegeriKl extends Activity implements OnClickListener{

	TextView padamu,negeri,kami,berjanji,padamu2,
			 negeri2,kami2,berbakti,padamu3,negeri3,
			 kami3,mengabdi,bagimu,negeri4,jiwa,
			 raga,kami4;
	Button kembali,putarLagi;
	MediaPlayer mp;
	CountDownTimer timer;
	SoundPool sp;
	/**
	 * SoundPool sample ID returned by load in setSoundEffect; each navigation path plays it as a
	 * click.
	 */
	int ganti;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bagimu_negeri_kl);
		
		final AdView mAdView = (AdView) findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().build();
		
		mAdView.loadAd(adRequest);
		padamu 	= (TextView) findViewById(R.id.padamu);
		negeri 	= (TextView) findViewById(R.id.negeri);
		kami 	= (TextView) findViewById(R.id.kami);
		berjanji 	= (TextView) findViewById(R.id.berjanji);
		padamu2 	= (TextView) findViewById(R.id.padamu2);
		negeri2 	= (TextView) findViewById(R.id.negeri2);
		kami2 	= (TextView) findViewById(R.id.kami2);
		berbakti 	= (TextView) findViewById(R.id.berbakti);
		padamu3 = (TextView) findViewById(R.id.padamu3);
		negeri3 = (TextView) findViewById(R.id.negeri3);
		kami3 	= (TextView) findViewById(R.id.kami3);
		mengabdi = (TextView) findViewById(R.id.mengabdi);
		bagimu 	= (TextView) findViewById(R.id.bagimu);
		negeri4 = (TextView) findViewById(R.id.negeri4);
		jiwa 	= (TextView) findViewById(R.id.jiwa);
		raga 	= (TextView) findViewById(R.id.raga);
		kami4 	= (TextView) findViewById(R.id.kami4);
		
		kembali = (Button) findViewById(R.id.kembali);
		kembali.setOnClickListener(this);
		
		putarLagi = (Button) findViewById(R.id.putarLagi);
		putarLagi.setOnClickListener(this);
		
		// The song starts just before the timer is created, so the timer's elapsed time roughly
		// follows playback; sp must exist before any click, since every navigation path plays
		// through it.
		setMusic();
		setSoundEffect();
		merubahWarna();
	}

	public void onClick(View v) {
		if (v == kembali) {
			Intent i = new Intent(this,KoleksiLagu.class);
			sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
			startActivity(i);
			finish();
		} else if (v == putarLagi) {
			// Starting a fresh instance and finishing this one replays the song from the beginning
			// with all words reset to their layout color.
			Intent iLagi = new Intent(this,BagimuNegeriKl.class);
			sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
			startActivity(iLagi);
			finish();
		}
		
	}
	
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this,KoleksiLagu.class);
			sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
			startActivity(in);
			finish();
		}
		// Returns false even after handling back, so the key is never reported as consumed.
		return false;
	}
	
	public void merubahWarna () {
		// The timer runs 74383 ms and ticks about once a second while millis counts down, so a
		// word turns blue once elapsed time exceeds 74383 minus its threshold. For example, padamu
		// lights after 74383 − 59480 = 14903 ms. A passed threshold stays true on every later
		// tick, so lit words remain blue. Because ticks are a second apart, a word can light up to
		// a second late.
		timer = new CountDownTimer(74383, 1000) {
			
			public void onTick(long millis) {
				if (millis < 59480) {
					 padamu.setTextColor(Color.BLUE);
				}
				
				if (millis < 56107) {
					 negeri.setTextColor(Color.BLUE);
				}
				
				if (millis < 53074) {
					kami.setTextColor(Color.BLUE);
				}
				
				if (millis < 50912) {
					berjanji.setTextColor(Color.BLUE);
				}
				
				if (millis < 46558) {
					padamu2.setTextColor(Color.BLUE);
				}
				
				if (millis < 43056) {
					negeri2.setTextColor(Color.BLUE);
				}
				
				if (millis < 39893) {
					kami2.setTextColor(Color.BLUE);
				}
				
				if (millis < 38707) {
					berbakti.setTextColor(Color.BLUE);
				}
				
				if (millis < 33700) {
					 padamu3.setTextColor(Color.BLUE);
				}
				
				if (millis < 30594) {
					 negeri3.setTextColor(Color.BLUE);
				}
				
				if (millis < 27988) {
					kami3.setTextColor(Color.BLUE);
				}
				
				if (millis < 25689) {
					mengabdi.setTextColor(Color.BLUE);
				}
				
				if (millis < 20929) {
					bagimu.setTextColor(Color.BLUE);
				}
				
				if (millis < 17620) {
					negeri4.setTextColor(Color.BLUE);
				}
				
				if (millis < 14976) {
					jiwa.setTextColor(Color.BLUE);
				}
				
				if (millis < 13523) {
					raga.setTextColor(Color.BLUE);
				}
				
				if (millis < 10664) {
					kami4.setTextColor(Color.BLUE);
				}
				
			}

			// Nothing resets at the end, so every word stays blue after the timer finishes.
			public void onFinish() {

			}
		}.start();
	}


	public void setMusic() {
		mp = MediaPlayer.create(this, R.raw.bagimu_negeri);
		// Without looping, the song plays once, matching the single pass of the timer.
		mp.setLooping(false);
		mp.setVolume(1.0f, 1.0f);
		mp.start();
	}
	
	public void setSoundEffect() {
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The pool holds up to two simultaneous streams; load returns the sample ID immediately.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		ganti = sp.load(this, R.raw.ganti, 1);
	}
	
	// saat activity dijeda, musik di-pause
	public void onPause () {
		super.onPause();
		if (mp.isPlaying()) {
				mp.pause();
			}
	}
	
	/**
	 * Coming back after being stopped opens the song collection instead of resuming this song
	 * mid-way.
	 */
	public void onRestart () {
		super.onRestart();
		Intent in = new Intent(this,KoleksiLagu.class);
		startActivity(in);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops onTick from recoloring views after the activity is destroyed.
		timer.cancel();
		sp.release();
		mp.release();
	}
}
