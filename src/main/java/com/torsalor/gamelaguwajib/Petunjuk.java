/*
 * Shows one fixed block of game instructions over looping background music, and returns to
 * PilihanLagu with a click sound from its kembali button or the back key. The sound pool is
 * released in onStop and rebuilt in onRestart. The player is created once in onCreate, paused in
 * onPause and onStop, restarted in onResume and released only in onDestroy.
 */
package com.torsalor.gamelaguwajib;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class Petunjuk extends Activity implements OnClickListener{

	Button button_kembali;
	TextView kata;
	int ganti;
	SoundPool sp;
	MediaPlayer mp;
	/**
	 * Holds a single entry and only index 0 is shown; the \n breaks set where the text wraps.
	 */
	String[] kalimat = new String[] {"player tinggal mengisi lirik yang kosong,\njika jawaban dirasa sudah benar tekan\ntombol jawab, jika benar maka stage baru\nakan muncul, jika waktu habis\npermainan akan berakhir"
									};
	
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

	    // Window features must be requested before setContentView, so these two calls stay above
	    // it.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
	    setContentView(R.layout.petunjuk);
        
        setVolumeControlStream(AudioManager.STREAM_MUSIC);		
		sp = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		// ganti is the ID later passed to sp.play; onRestart replaces it when it rebuilds the
		// pool.
		ganti = sp.load(Petunjuk.this, R.raw.ganti, 1);
		
		mp = MediaPlayer.create(Petunjuk.this, R.raw.opening);
	    mp.setLooping(true);
	    mp.setVolume(1, 1);
	    mp.start();

        kata = (TextView) findViewById(R.id.kalimat);
        kata.setText(kalimat[0]);
        
        button_kembali = (Button) findViewById(R.id.kembali);
        button_kembali.setOnClickListener(this);
        
    }

	@Override
	public void onClick(View v) {
		if (v == button_kembali){
			Intent intent = new Intent(Petunjuk.this, PilihanLagu.class);
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(intent);
			finish();
		}
		
	}
    
    @Override
    public boolean onKeyUp (int keyCode, KeyEvent event){
    	if(keyCode==KeyEvent.KEYCODE_BACK){
			Intent intent = new Intent(Petunjuk.this, PilihanLagu.class);
			sp.play(ganti, 1, 1, 0, 0, 1);
			startActivity(intent);
			finish();
    	}
		// False is returned for every key, so even the handled back key is not reported as
		// consumed.
		return false;   	
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (mp.isPlaying()){
        mp.pause();
        }
    }
    
	@Override
    public void onStop(){
       super.onStop();
       sp.release();
       if (mp.isPlaying()){
       mp.pause();
       }
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	// Also runs right after onCreate, when the player is already started; after a pause it
    	// continues from where it stopped.
    	mp.start();
    } 

    @Override
    public void onRestart()
    {
        super.onRestart();
        // onStop released the pool; the screen is back, so its click sound is loaded again.
        sp = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        ganti = sp.load(Petunjuk.this, R.raw.ganti, 1);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mp.release();
    }
}
