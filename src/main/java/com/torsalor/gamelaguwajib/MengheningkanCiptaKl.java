/*
 * Plays one song once and turns its lyric words blue one after another, timed by a countdown that
 * starts right after the music. onCreate loads the ad banner and binds the word views and two
 * buttons. It then calls setMusic, setSoundEffect and merubahWarna in that order, so the player,
 * the click-sound pool and the timer exist before any click, key or lifecycle callback uses them.
 * Leaving by button, back key or a restart finishes this screen, and onDestroy stops the timer and
 * frees both audio objects.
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

public class MengheningkanCiptaKl extends Activity implements OnClickListener {
	SoundPool sp;
	MediaPlayer mp;
	/**
	 * Kept in a field so onDestroy can cancel it; otherwise its onTick calls would keep reaching
	 * this screen's views after it is gone.
	 */
	CountDownTimer timer;
	/**
	 * Sound ID returned by sp.load in setSoundEffect and passed to sp.play whenever the screen is
	 * left; it holds nothing useful until setSoundEffect has run.
	 */
	int ganti;
	/**
	 * One view per lyric word, each turned blue by merubahWarna when its moment in the song is
	 * reached; bangsa2 and kau2 are separate views from bangsa and kau, each with its own
	 * threshold.
	 */
	TextView dengan,seluruh,angkasa,raya,memuji,pahlawan,negara,nan,gugur,remaja,diribaan,bendera,bela,nusa,bangsa,
	kau,kukenang,wahai,bunga,putra,bangsa2,harga,jasa,kau2,cahya,pelita,bagi,indonesia,merdeka;
	Button kembali,putarLagi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mengheningkan_cipta_kl);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    dengan = (TextView) findViewById(R.id.dengan);
	    seluruh = (TextView) findViewById(R.id.seluruh);
	    angkasa = (TextView) findViewById(R.id.angkasa);
	    raya = (TextView) findViewById(R.id.raya);
	    memuji = (TextView) findViewById(R.id.memuji);
	    pahlawan = (TextView) findViewById(R.id.pahlawan);
	    negara = (TextView) findViewById(R.id.negara);
	    nan = (TextView) findViewById(R.id.nan);
	    gugur = (TextView) findViewById(R.id.gugur);
	    remaja = (TextView) findViewById(R.id.remaja);
	    diribaan = (TextView) findViewById(R.id.diribaan);
	    bendera = (TextView) findViewById(R.id.bendera);
	    bela = (TextView) findViewById(R.id.bela);
	    nusa = (TextView) findViewById(R.id.nusa);
	    bangsa = (TextView) findViewById(R.id.bangsa);
	    kau = (TextView) findViewById(R.id.kau);
	    kukenang = (TextView) findViewById(R.id.kukenang);
	    wahai = (TextView) findViewById(R.id.wahai);
	    bunga = (TextView) findViewById(R.id.bunga);
	    putra = (TextView) findViewById(R.id.putra);
	    bangsa2 = (TextView) findViewById(R.id.bangsa2);
	    harga = (TextView) findViewById(R.id.harga);
	    jasa = (TextView) findViewById(R.id.jasa);
	    kau2 = (TextView) findViewById(R.id.kau2);
	    cahya = (TextView) findViewById(R.id.cahya);
	    pelita = (TextView) findViewById(R.id.pelita);
	    bagi = (TextView) findViewById(R.id.bagi);
	    indonesia = (TextView) findViewById(R.id.indonesia);
	    merdeka = (TextView) findViewById(R.id.merdeka);
	    
	    kembali = (Button) findViewById(R.id.kembali);
	    kembali.setOnClickListener(this);
	    
	    putarLagi = (Button) findViewById(R.id.putarLagi);
	    putarLagi.setOnClickListener(this);

		// Order matters: the player and sound pool must exist before the timer and before any
		// handler calls mp or sp, and starting the timer last makes its thresholds count from just
		// after the song starts.
		setMusic();
		setSoundEffect();
		merubahWarna();
	}

	@Override
	public void onClick(View v) {
		if (v == kembali) {
			Intent intent = new Intent(MengheningkanCiptaKl.this, KoleksiLagu.class);
			// Arguments are sound ID, left and right volume 1, priority 0, no loop and normal
			// rate; the click is fired before the next screen starts and this one finishes.
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(intent);
			finish();
		}
		else if (v == putarLagi) {
			// Restart starts a new instance of this same screen and finishes the current one, so
			// the song and the highlighting both begin again from zero; the old instance's
			// onDestroy stops its timer and releases its audio.
			Intent intent = new Intent(MengheningkanCiptaKl.this, MengheningkanCiptaKl.class);
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(intent);
			finish();			
		}
		
	}
	
	@Override
	public boolean onKeyUp (int keyCode, KeyEvent event){
		// Back goes to KoleksiLagu the same way the kembali button does, click sound included.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			Intent intent = new Intent(MengheningkanCiptaKl.this, KoleksiLagu.class);
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(intent);
			finish();
		}
		// False is returned for every key, the back key included, so the key is not reported as
		// handled.
		return false;
	}
	
	public void merubahWarna(){
		 // Counts down 111909 ms in 1000 ms ticks, and each tick compares the remaining time with
		 // every word's threshold. The time a word needs is 111909 minus its threshold: seluruh at
		 // 107809 needs 4100 ms, so with ticks near whole seconds it turns blue on the tick about
		 // five seconds in. Remaining time only falls and words are never reset, so a highlighted
		 // word stays blue on every later tick.
		 timer = new CountDownTimer(111909,1000) {
         
         @Override
         public void onTick(long millisUntilFinished) {
             // dengan has the largest threshold, reached 373 ms after start, so it lights on the
             // first tick past that point; the checks below follow in falling threshold order,
             // matching the word order.
             if (millisUntilFinished<111536){
            	 dengan.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<107809){
            	 seluruh.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<101007){
            	 angkasa.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<98491){
            	 raya.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<96348){
            	 memuji.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<92621){
            	 pahlawan.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<89639){
            	 negara.setTextColor(Color.BLUE);            	 
             }   
             if (millisUntilFinished<83955){
            	 nan.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<82278){
            	 gugur.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<79110){
            	 remaja.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<74730){
            	 diribaan.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<70165){
            	 bendera.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<65785){
            	 bela.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<63456){
            	 nusa.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<60940){
            	 bangsa.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<56560){
            	 kau.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<55535){
            	 kukenang.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<51529){
            	 wahai.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<48081){
            	 bunga.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<46031){
            	 putra.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<43795){
            	 bangsa2.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<39695){
            	 harga.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<35315){
            	 jasa.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<31029){
            	 kau2.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<29911){
            	 cahya.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<27954){
            	 pelita.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<23761){
            	 bagi.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<21339){
            	 indonesia.setTextColor(Color.BLUE);            	 
             }
             if (millisUntilFinished<15655){
            	 // merdeka has the smallest threshold, reached 96254 ms in (111909 − 15655), well
            	 // before the final tick, so every word is blue before the countdown ends.
            	 merdeka.setTextColor(Color.BLUE);            	 
             }  
         }
         @Override
         public void onFinish() {
        	 
         }
		};
		timer.start();
		
	}
	
	public void setMusic(){
		// create returns a prepared player for the song resource, so start can follow directly;
		// looping is off, so the song plays once.
		mp = MediaPlayer.create(MengheningkanCiptaKl.this, R.raw.mengheningkan_cipta);
		mp.setLooping(false);
		mp.setVolume(1, 1);
		mp.start();
	}
	
	public void setSoundEffect(){
		// Hardware volume keys control the music stream while this screen is shown, the same
		// stream the click sound plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Pool of up to two simultaneous streams for the click sound; load is asynchronous, so a
		// play issued before loading finishes can be silent.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		ganti = sp.load(MengheningkanCiptaKl.this, R.raw.ganti, 1);
	}

    @Override
    public void onPause()
    {
        super.onPause();
        // The song may already have ended, so pause is only called while it is playing.
        if (mp.isPlaying()){
        mp.pause();
        }
    }
    @Override
    public void onRestart() {
    	super.onRestart();
		// Coming back to this stopped screen does not resume the song: it opens KoleksiLagu and
		// finishes this one instead.
		Intent intent = new Intent(this, KoleksiLagu.class);
		startActivity(intent);
		finish();    	
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The timer is cancelled first so no further ticks reach the views, then both audio
        // objects are released since nothing uses them after this.
        timer.cancel();
        sp.release();
        mp.release();
    }
}
