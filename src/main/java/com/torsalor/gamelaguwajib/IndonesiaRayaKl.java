/*
 * Plays the song once and colours its lyric words blue one after another, in time with playback,
 * using a countdown timer checked against fixed time thresholds. onCreate binds every lyric view
 * and both buttons, then calls setMusic, setSoundEffect and merubahWarna in that order, so the
 * highlight timer starts just after playback begins. The back key and the return button go to
 * KoleksiLagu. The replay button starts a fresh copy of this activity, which begins the song and
 * the highlighting again from the start. Coming back to this activity after it has been stopped
 * sends the user to KoleksiLagu instead. onDestroy cancels the timer and releases both audio
 * objects.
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

public class IndonesiaRayaKl extends Activity implements View.OnClickListener
{   
	/**
	 * One view per lyric word occurrence, with a numeric suffix separating repeated words; each
	 * turns blue once its threshold in merubahWarna is passed.
	 */
	TextView bangsaku, bangsa, kebangsaanku, aku, ibuku, jadi, pandu, kita, bersatu, airku2, tanah2, tanah3, tanahku, tanahku2, tanahku3, disanalah, 
	berdiri, raya2, raya3, raya4, raya5,	raya6,	raya7, raya, tanah, indonesia10, indonesia9, yang, yang2, merdeka2, merdeka3, merdeka4, 
	marilah, hiduplah, hiduplah2, hiduplah3, hiduplah4, darahku, indonesia, airku, tumpah, indonesia2, indonesia3, indonesia4, indonesia5,
	negriku, negriku2, negriku3, indonesia6, indonesia7, indonesia8, berseru, rakyatku, semuanya, kucinta, kucinta2, 
	bangunlah, bangunlah2,dan, jiwanya, badannya, untuk, merdeka, merdeka5, merdeka6, merdeka7, merdeka8;
	Button kembali;
	Button putarLagi;
	MediaPlayer mp;
	/**
	 * Kept as a field so onDestroy can cancel it; otherwise ticks would keep touching the views
	 * after the activity is gone.
	 */
	CountDownTimer timer;
	SoundPool sp;
	/**
	 * Sample id returned by sp.load, passed to every sp.play call for the button click sound.
	 */
	int ganti;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_indonesia_raya_kl);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		indonesia    = (TextView) findViewById(R.id.indonesia);
		tanah        = (TextView) findViewById(R.id.tanah);
		airku        = (TextView) findViewById(R.id.airku);
		tanah2       = (TextView) findViewById(R.id.tanah2);
		tumpah       = (TextView) findViewById(R.id.tumpah);
		darahku      = (TextView) findViewById(R.id.darahku);
		disanalah    = (TextView) findViewById(R.id.disanalah);
		aku          = (TextView) findViewById(R.id.aku);
		berdiri      = (TextView) findViewById(R.id.berdiri);
		jadi         = (TextView) findViewById(R.id.jadi);
		pandu        = (TextView) findViewById(R.id.pandu);
		ibuku        = (TextView) findViewById(R.id.ibuku);
		indonesia2   = (TextView) findViewById(R.id.indonesia2);
		kebangsaanku = (TextView) findViewById(R.id.kebangsaanku);
		bangsa       = (TextView) findViewById(R.id.bangsa);
		dan          = (TextView) findViewById(R.id.dan);
		tanah3       = (TextView) findViewById(R.id.tanah3);
		airku2       = (TextView) findViewById(R.id.airku2);
		marilah      = (TextView) findViewById(R.id.marilah);
		kita         = (TextView) findViewById(R.id.kita);
		berseru      = (TextView) findViewById(R.id.berseru);
		indonesia3   = (TextView) findViewById(R.id.indonesia3);
		bersatu      = (TextView) findViewById(R.id.bersatu);
		hiduplah     = (TextView) findViewById(R.id.hiduplah);
		tanahku      = (TextView) findViewById(R.id.tanahku);
		hiduplah2    = (TextView) findViewById(R.id.hiduplah2);
		negriku      = (TextView) findViewById(R.id.negriku);
		bangsaku     = (TextView) findViewById(R.id.bangsaku);
		rakyatku     = (TextView) findViewById(R.id.rakyatku);
		semuanya     = (TextView) findViewById(R.id.semuanya);
		bangunlah    = (TextView) findViewById(R.id.bangunlah);
		jiwanya      = (TextView) findViewById(R.id.jiwanya);
		bangunlah2   = (TextView) findViewById(R.id.bangunlah2);
		badannya     = (TextView) findViewById(R.id.badannya);
		untuk        = (TextView) findViewById(R.id.untuk);
		indonesia4   = (TextView) findViewById(R.id.indonesia4);
		raya         = (TextView) findViewById(R.id.raya);
		indonesia5   = (TextView) findViewById(R.id.indonesia5);
		raya2        = (TextView) findViewById(R.id.raya2);
		merdeka      = (TextView) findViewById(R.id.merdeka);
		merdeka2     = (TextView) findViewById(R.id.merdeka2);
		tanahku2     = (TextView) findViewById(R.id.tanahku2);
		negriku2     = (TextView) findViewById(R.id.negriku2);
		yang         = (TextView) findViewById(R.id.yang);
		kucinta      = (TextView) findViewById(R.id.kucinta);
		indonesia6   = (TextView) findViewById(R.id.indonesia6);
		raya3        = (TextView) findViewById(R.id.raya3);
		merdeka3     = (TextView) findViewById(R.id.merdeka3);
		merdeka4     = (TextView) findViewById(R.id.merdeka4);
		hiduplah3    = (TextView) findViewById(R.id.hiduplah3);    
		indonesia7   = (TextView) findViewById(R.id.indonesia7);
		raya4        = (TextView) findViewById(R.id.raya4);
		indonesia8   = (TextView) findViewById(R.id.indonesia8);
		raya5        = (TextView) findViewById(R.id.raya5);
		merdeka5     = (TextView) findViewById(R.id.merdeka5);
		merdeka6     = (TextView) findViewById(R.id.merdeka6);
		tanahku3     = (TextView) findViewById(R.id.tanahku3);
		negriku3     = (TextView) findViewById(R.id.negriku3);
		yang2        = (TextView) findViewById(R.id.yang2);
		kucinta2     = (TextView) findViewById(R.id.kucinta2);
		indonesia9   = (TextView) findViewById(R.id.indonesia9);
		raya6        = (TextView) findViewById(R.id.raya6);
		merdeka7     = (TextView) findViewById(R.id.merdeka7);
		merdeka8     = (TextView) findViewById(R.id.merdeka8);
		hiduplah4    = (TextView) findViewById(R.id.hiduplah4);
		indonesia10  = (TextView) findViewById(R.id.indonesia10);
		raya7        = (TextView) findViewById(R.id.raya7);

		
		
		
		// Both buttons share this activity as their listener, and onClick tells them apart by
		// comparing the view with these fields.
		kembali          = (Button) findViewById(R.id.kembali);
		kembali.setOnClickListener(this);
		putarLagi        = (Button) findViewById(R.id.putarLagi);
		putarLagi.setOnClickListener(this);
		

		// sp and ganti must be set before any click or key handler runs, since those handlers call
		// sp.play without a null check.
		setMusic();
		setSoundEffect();
		merubahWarna();

	}
	
	public void onClick(View v) 
	{
		if(v == kembali)
		{
			Intent i = new Intent(this, KoleksiLagu.class);
			// Arguments: same volume on both channels, priority 0, loop 0 so the sound plays once,
			// and normal rate 1.0.
			sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
			startActivity(i);
			finish();
		}
		else if(v==putarLagi)
		{
			// Replays by launching a new instance of this class and finishing the current one,
			// rather than rewinding mp and the timer; the new onCreate restarts both.
			Intent i = new Intent(this, IndonesiaRayaKl.class);
			sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
			startActivity(i);
			finish();
			
		}
		
	}
	
	/**
	 * Back does the same as the kembali button; the method returns false for every key, including
	 * back.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{	
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			Intent i = new Intent(this, KoleksiLagu.class);
			sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
			startActivity(i);
			finish();
			break;
		}
		
		return false;
	}


	
	public void merubahWarna()
	{
		// Runs for 107702 ms with a tick about every 1000 ms, and millisUntilFinished counts down.
		// A word's highlight time from the start is 107702 minus its threshold: for indonesia that
		// is 107702 - 107254 = 448 ms. Because ticks are a second apart, that word actually
		// changes colour on the first tick after that point, so it can be up to about a second
		// late.
		timer = new CountDownTimer(107702, 1000)
		{
			public void onTick(long millisUntilFinished)
			{
				// These are independent ifs, not else-ifs, so each tick re-colours every word
				// already passed. Thresholds fall in lyric order, and nothing resets a colour, so
				// words light up in sequence and stay blue.
				if(millisUntilFinished < 107254)indonesia.setTextColor(Color.BLUE);
				if(millisUntilFinished < 104832)tanah.setTextColor(Color.BLUE);
				if(millisUntilFinished < 104115)airku.setTextColor(Color.BLUE);
				if(millisUntilFinished < 102321)tanah2.setTextColor(Color.BLUE);
				if(millisUntilFinished < 101604)tumpah.setTextColor(Color.BLUE);
				if(millisUntilFinished < 100438)darahku.setTextColor(Color.BLUE);
				if(millisUntilFinished <  97299)disanalah.setTextColor(Color.BLUE);
				if(millisUntilFinished <  94878)aku.setTextColor(Color.BLUE);
				if(millisUntilFinished <  94250)berdiri.setTextColor(Color.BLUE);
				if(millisUntilFinished <  92457)jadi.setTextColor(Color.BLUE);
				if(millisUntilFinished <  91829)pandu.setTextColor(Color.BLUE);
				if(millisUntilFinished <  90663)ibuku.setTextColor(Color.BLUE);
				if(millisUntilFinished <  87525)indonesia2.setTextColor(Color.BLUE);
				if(millisUntilFinished <  85103)kebangsaanku.setTextColor(Color.BLUE);
				if(millisUntilFinished <  82592)bangsa.setTextColor(Color.BLUE);
				if(millisUntilFinished <  82054)dan.setTextColor(Color.BLUE);
				if(millisUntilFinished <  81337)tanah3.setTextColor(Color.BLUE);
				if(millisUntilFinished <  80081)airku2.setTextColor(Color.BLUE);
				if(millisUntilFinished <  77570)marilah.setTextColor(Color.BLUE);
				if(millisUntilFinished <  76404)kita.setTextColor(Color.BLUE);
				if(millisUntilFinished <  75149)berseru.setTextColor(Color.BLUE);
				if(millisUntilFinished <  72728)indonesia3.setTextColor(Color.BLUE);
				if(millisUntilFinished <  70844)bersatu.setTextColor(Color.BLUE);
				if(millisUntilFinished <  67885)hiduplah.setTextColor(Color.BLUE);
				if(millisUntilFinished <  66540)tanahku.setTextColor(Color.BLUE);
				if(millisUntilFinished <  65195)hiduplah2.setTextColor(Color.BLUE);
				if(millisUntilFinished <  64029)negriku.setTextColor(Color.BLUE);
				if(millisUntilFinished <  62773)bangsaku.setTextColor(Color.BLUE);
				if(millisUntilFinished <  61428)rakyatku.setTextColor(Color.BLUE);
				if(millisUntilFinished <  60263)semuanya.setTextColor(Color.BLUE);
				if(millisUntilFinished <  57752)bangunlah.setTextColor(Color.BLUE);
				if(millisUntilFinished <  56496)jiwanya.setTextColor(Color.BLUE);
				if(millisUntilFinished <  55241)bangunlah2.setTextColor(Color.BLUE);
				if(millisUntilFinished <  53985)badannya.setTextColor(Color.BLUE);
				if(millisUntilFinished <  52819)untuk.setTextColor(Color.BLUE);
				if(millisUntilFinished <  52102)indonesia4.setTextColor(Color.BLUE);
				if(millisUntilFinished <  49681)raya.setTextColor(Color.BLUE);
				if(millisUntilFinished <  47528)indonesia5.setTextColor(Color.BLUE);
				if(millisUntilFinished <  45914)raya2.setTextColor(Color.BLUE);
				if(millisUntilFinished <  45107)merdeka.setTextColor(Color.BLUE);
				if(millisUntilFinished <  43852)merdeka2.setTextColor(Color.BLUE);
				if(millisUntilFinished <  42596)tanahku2.setTextColor(Color.BLUE);
				if(millisUntilFinished <  41430)negriku2.setTextColor(Color.BLUE);
				if(millisUntilFinished <  40354)yang.setTextColor(Color.BLUE);
				if(millisUntilFinished <  39816)kucinta.setTextColor(Color.BLUE);
				if(millisUntilFinished <  37933)indonesia6.setTextColor(Color.BLUE);
				if(millisUntilFinished <  36139)raya3.setTextColor(Color.BLUE);
				if(millisUntilFinished <  35512)merdeka3.setTextColor(Color.BLUE);
				if(millisUntilFinished <  34256)merdeka4.setTextColor(Color.BLUE);
				if(millisUntilFinished <  33001)hiduplah3.setTextColor(Color.BLUE);
				if(millisUntilFinished <  31835)indonesia7.setTextColor(Color.BLUE);
				if(millisUntilFinished <  30131)raya4.setTextColor(Color.BLUE);
				if(millisUntilFinished <  28068)indonesia8.setTextColor(Color.BLUE);
				if(millisUntilFinished <  26364)raya5.setTextColor(Color.BLUE);
				if(millisUntilFinished <  25647)merdeka5.setTextColor(Color.BLUE);
				if(millisUntilFinished <  24481)merdeka6.setTextColor(Color.BLUE);
				if(millisUntilFinished <  23226)tanahku3.setTextColor(Color.BLUE);
				if(millisUntilFinished <  21880)negriku3.setTextColor(Color.BLUE);
				if(millisUntilFinished <  20804)yang2.setTextColor(Color.BLUE);
				if(millisUntilFinished <  20266)kucinta2.setTextColor(Color.BLUE);
				if(millisUntilFinished <  18293)indonesia9.setTextColor(Color.BLUE);
				if(millisUntilFinished <  16679)raya6.setTextColor(Color.BLUE);
				if(millisUntilFinished <  15962)merdeka7.setTextColor(Color.BLUE);
				if(millisUntilFinished <  14706)merdeka8.setTextColor(Color.BLUE);
				if(millisUntilFinished <  13540)hiduplah4.setTextColor(Color.BLUE);
				if(millisUntilFinished <  12195)indonesia10.setTextColor(Color.BLUE);
				// The last threshold leaves about 10 s of the timer after the final word, and no
				// further views are changed.
				if(millisUntilFinished <  9953)raya7.setTextColor(Color.BLUE);

			}

			// Nothing happens at the end, so all the lyrics stay blue until the activity is left.
			public void onFinish()
			{
				
			}
		}.start();
	}
	

	public void setMusic()
	{
		// Plays the raw resource once without looping; the timer length in merubahWarna is what
		// keeps the lyric highlighting in step with this track.
		mp = MediaPlayer.create(IndonesiaRayaKl.this, R.raw.indonesia_raya);
		mp.setLooping(false);
		mp.setVolume(1.0f,1.0f);
		mp.start();
	}
	
	public void setSoundEffect()
	{
		// Makes the hardware volume keys adjust the music stream used by both mp and sp while this
		// activity is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Allows at most 2 simultaneous sounds on the music stream; the final 0 is the
		// sample-rate-converter quality argument.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC,0);
		ganti = sp.load(this, R.raw.ganti, 1);
	}
	
	
	public void onPause()
	{
		super.onPause();
		// Pauses only if playing. This class has no onResume, so playback is not resumed here, and
		// onRestart navigates away instead.
		if(mp.isPlaying())
		{
			mp.pause();
		}
	}
	
	/**
	 * Returning to this activity after it was stopped does not continue the song; it opens
	 * KoleksiLagu and finishes this activity.
	 */
	public void onRestart()
	{
		super.onRestart();
		Intent i = new Intent(this, KoleksiLagu.class);
		startActivity(i);
		finish();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// All three fields are set in onCreate, and this is where they are cleaned up: the timer
		// is cancelled, then both audio objects are released.
		timer.cancel();
		sp.release();
		mp.release();
	}
}
