/*
 * Plays one song once while turning its lyric words blue as the song reaches them, and offers a
 * back button, a replay button and the Back key, each of which plays a short sound effect and then
 * leaves the screen. onCreate binds the word views and buttons, then starts the music, loads the
 * sound effect and starts the highlight timer, so the song and the timer begin together. The timer
 * is not tied to the MediaPlayer and only counts time from its own start. If the user leaves the
 * screen and comes back, they land in the song collection rather than the paused song.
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

public class IbuKitaKartiniKl extends Activity implements OnClickListener {

	// allocate
	Button kembali, putarLagi;
	TextView ibu,kita,kartini,putri,sejati,putri2,
	indonesia,harum,namanya,ibu2,kita2,kartini2,
	pendekar,bangsa,pendekar2,kaumnya,untuk,merdeka,
	wahai,ibu3,kita3,kartini3,putri3,yang,mulia,sungguh,
	besar,cita,citanya,bagi,indonesia2;
	/**
	 * Plays the song; it is paused in onPause and released in onDestroy.
	 */
	MediaPlayer mp;
	CountDownTimer timer;
	SoundPool sp;
	/**
	 * Sound ID returned by SoundPool.load for the navigation effect, shared by every exit path.
	 */
	int ganti;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ibu_kita_kartini_kl);

		// Banner AdMob
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// lyric words
		ibu = (TextView)findViewById(R.id.ibu);
		kita = (TextView)findViewById(R.id.kita);
		kartini = (TextView)findViewById(R.id.kartini);
		putri = (TextView)findViewById(R.id.putri);
		sejati = (TextView)findViewById(R.id.sejati);
		putri2 = (TextView)findViewById(R.id.putri2);
		indonesia = (TextView)findViewById(R.id.indonesia);
		harum = (TextView)findViewById(R.id.harum);
		namanya = (TextView)findViewById(R.id.namanya);
		ibu2 = (TextView)findViewById(R.id.ibu2);
		kita2 = (TextView)findViewById(R.id.kita2);
		kartini2 = (TextView)findViewById(R.id.kartini2);
		pendekar = (TextView)findViewById(R.id.pendekar);
		bangsa = (TextView)findViewById(R.id.bangsa);
		pendekar2 = (TextView)findViewById(R.id.pendekar2);
		kaumnya = (TextView)findViewById(R.id.kaumnya);
		untuk = (TextView)findViewById(R.id.untuk);
		merdeka = (TextView)findViewById(R.id.merdeka);
		wahai = (TextView)findViewById(R.id.wahai);
		ibu3 = (TextView)findViewById(R.id.ibu3);
		kita3 = (TextView)findViewById(R.id.kita3);
		kartini3 = (TextView)findViewById(R.id.kartini3);
		putri3 = (TextView)findViewById(R.id.putri3);
		yang = (TextView)findViewById(R.id.yang);
		mulia = (TextView)findViewById(R.id.mulia);
		sungguh = (TextView)findViewById(R.id.sungguh);
		besar = (TextView)findViewById(R.id.besar);
		cita = (TextView)findViewById(R.id.cita);
		citanya = (TextView)findViewById(R.id.citanya);
		bagi = (TextView)findViewById(R.id.bagi);
		indonesia2 = (TextView)findViewById(R.id.indonesia2);

		// buttons
		kembali = (Button)findViewById(R.id.kembali);
		kembali.setOnClickListener(this);
		putarLagi = (Button)findViewById(R.id.putarLagi);
		putarLagi.setOnClickListener(this);
		// Music starts before the timer so the two clocks start as close together as possible.
		setMusic();
		setSoundEffect();
		merubahWarna();
	}

	@Override
	public void onClick(View v) {

		if(v == kembali){

			// back to song collection
			Intent mainIntent = new Intent(this, KoleksiLagu.class);
			// Arguments are left and right volume 1, priority 0, no loop and normal rate, so the
			// effect plays once at full volume.
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(mainIntent);
			finish();
		}
		else if(v == putarLagi){

			// to putar lagi
			Intent mainIntent = new Intent(this, IbuKitaKartiniKl.class);		
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(mainIntent);
			finish();
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// back to song collection
			Intent mainIntent = new Intent(this, KoleksiLagu.class);
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(mainIntent);
			finish();
		}

		return false;
	}

	// highlights each lyric word once the song reaches it
	public void merubahWarna(){	
		// The timer runs 85332 ms and ticks each second. A word turns blue once the remaining time
		// drops below its threshold, which is about 85332 minus the threshold after the start. For
		// example, ibu lights at about 13148 ms. Because ticks are one second apart, a word can
		// light up to about a second late. Once a condition holds it stays true, so earlier words
		// are recolored on every later tick. The thresholds fall steadily, so the words light in
		// lyric order.
		timer = new CountDownTimer(85332, 1000){
			public void onTick(long millisUntilFinished) {
				if (millisUntilFinished < 72184)
					ibu.setTextColor(Color.BLUE);
				if (millisUntilFinished < 70324)
					kita.setTextColor(Color.BLUE);
				if (millisUntilFinished < 68952)
					kartini.setTextColor(Color.BLUE);
				if (millisUntilFinished < 66086)
					putri.setTextColor(Color.BLUE);
				if (millisUntilFinished < 64087)
					sejati.setTextColor(Color.BLUE);
				if (millisUntilFinished < 59918)
					putri2.setTextColor(Color.BLUE);
				if (millisUntilFinished < 57944)
					indonesia.setTextColor(Color.BLUE);
				if (millisUntilFinished < 53881)
					harum.setTextColor(Color.BLUE);
				if (millisUntilFinished < 51842)
					namanya.setTextColor(Color.BLUE);
				if (millisUntilFinished < 47655)
					ibu2.setTextColor(Color.BLUE);
				if (millisUntilFinished < 45696)
					kita2.setTextColor(Color.BLUE);
				if (millisUntilFinished < 44506)
					kartini2.setTextColor(Color.BLUE);
				if (millisUntilFinished < 41647)
					pendekar.setTextColor(Color.BLUE);
				if (millisUntilFinished < 39209)
					bangsa.setTextColor(Color.BLUE);
				if (millisUntilFinished < 35581)
					pendekar2.setTextColor(Color.BLUE);
				if (millisUntilFinished < 32639)
					kaumnya.setTextColor(Color.BLUE);
				if (millisUntilFinished < 29461)
					untuk.setTextColor(Color.BLUE);
				if (millisUntilFinished < 27618)
					merdeka.setTextColor(Color.BLUE);
				if (millisUntilFinished < 24352)
					wahai.setTextColor(Color.BLUE);
				if (millisUntilFinished < 21291)
					ibu3.setTextColor(Color.BLUE);
				if (millisUntilFinished < 20394)
					kita3.setTextColor(Color.BLUE);
				if (millisUntilFinished < 19656)
					kartini3.setTextColor(Color.BLUE);
				if (millisUntilFinished < 18084)
					putri3.setTextColor(Color.BLUE);
				if (millisUntilFinished < 16895)
					yang.setTextColor(Color.BLUE);
				if (millisUntilFinished < 15854)
					mulia.setTextColor(Color.BLUE);
				if (millisUntilFinished < 11417)
					sungguh.setTextColor(Color.BLUE);
				if (millisUntilFinished < 9775)
					besar.setTextColor(Color.BLUE);
				if (millisUntilFinished < 8520)
					cita.setTextColor(Color.BLUE);
				if (millisUntilFinished < 7653)
					citanya.setTextColor(Color.BLUE);
				if (millisUntilFinished < 6012)
					bagi.setTextColor(Color.BLUE);
				if (millisUntilFinished < 4637)
					indonesia2.setTextColor(Color.BLUE);
			}

			// Nothing happens at the end, so every word stays blue.
			@Override
			public void onFinish() {
			}
		}.start();
	}

	public void setMusic() {
		mp = MediaPlayer.create(this, R.raw.ibu_kita_kartini);
		// Without looping the song plays once, and the timer does not follow the song.
		mp.setLooping(false);
		mp.setVolume(1, 1);
		mp.start();
	}

	public void setSoundEffect() {
		// Makes the volume keys control the music stream, which both the song and the SoundPool
		// use.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Allows up to two effect streams at once. load works asynchronously, so a play call made
		// before loading finishes may produce no sound.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);	
		ganti = sp.load(this, R.raw.ganti, 1);
	}

	@Override
	public void onPause() {
		super.onPause();
		if(mp.isPlaying()) { 
			mp.pause();
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();			

		// back to song collection
		Intent backIntent = new Intent(this, KoleksiLagu.class);
		startActivity(backIntent);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer stops further ticks from recoloring views after the screen is
		// destroyed. Both players are released here because nothing else frees them.
		timer.cancel();
		sp.release();
		mp.release();
	}
}
