/*
 * Shows the end-of-song screen after a round is solved: it sets the flag "myStage1" to true in the
 * "save" preferences, shows the text from kalimat, keeps the song looping and loads an
 * interstitial ad. Pressing the back-to-list button shows the ad if it has loaded. The player
 * reaches PilihanLagu when the ad is closed, or at once if no ad was ready, and both paths play
 * the change sound first.
 */
package com.torsalor.gamelaguwajib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BagimuNegeriFinal extends Activity implements View.OnClickListener{
	Button bagimu_negeri;
	Button button_kembali;
	TextView kata;
	MediaPlayer mp;
	private AlertDialog.Builder alertDialogBuilder;
	String [] kalimat  = new String []{"Lagunya \"Bagimu Negeri\" merupakan lagu wajib perjuangan \nyang diciptkannya pada tahun 1942 dan ditetapkan sebagai\nlagu nasional pada tahun 1960. Awal penciptaan lagu\ntersebut bermula ketika Kusbini bertemu dengan Bung\nKarno yang bertanya padanya mengenai gagasan menciptakan\nsebuah lagu perjuangan dan saat itu juga Kusbini \nlangsung menyetujuinya. Kusbini mengartikan \"Negeri\"\nsebagai Negara (Neg), ia sengaja menyelebungkan \npesan perjuangan ini karena Jepang tidak menyukai \nsegala hal yang berhubungan dengan perjuangan kemerdekaan.\nSebelum dikumandangkan secara resmi, lagunya itu mengalami\nperubahan syair beberapa kali kemudian Ibu Sud menyanyikannya\nuntuk pertama kali melalui Hoso Kanri Kyoku. "};
	SoundPool sp;
	int ganti;
	InterstitialAd mInterstitialAd;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    setContentView(R.layout.skor);
		    // commit writes the flag synchronously before returning. The flag is set again each
		    // time this screen is created.
		    prefs = getSharedPreferences("save",MODE_PRIVATE);
			editor = prefs.edit();
			editor.putBoolean("myStage1",true);
			editor.commit();
		    mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
			// Closing the ad loads the next one, then plays the change sound and leaves for the
			// song list. This defers the navigation that the button would otherwise do until the
			// ad is dismissed.
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
			    public void onAdClosed() {
					requestNewInterstitial();
			    	Intent m2 = new Intent(BagimuNegeriFinal.this, PilihanLagu.class);
			        	    	
	    			 sp.play(ganti, 1, 1, 0, 0, 1);
	    			startActivity(m2);	//start/run activity tersebut
	    			finish();
			    
			    }


			});
			// The first load starts here so that an ad may be ready by the time the button is
			// pressed; until isLoaded is true, the button skips the ad.
			requestNewInterstitial();
			this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			sp = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
			ganti = sp.load(this, R.raw.ganti, 1);
			mp= MediaPlayer.create(this,R.raw.bagimu_negeri);  
			mp.setLooping(true);
			mp.setVolume(1.0f, 1.0f);
			mp.start();
			kata= (TextView)findViewById(R.id.kalimat);
	    	kata.setText(kalimat[0]);
	        button_kembali = (Button)findViewById(R.id.kembali);
	    	button_kembali.setOnClickListener(this);
	    }

	  @Override
	  public void onClick(View v) {
	   if(v == button_kembali){
		   // If no ad has finished loading, the button goes straight to the song list with the
		   // same sound; otherwise the ad listener does this when the ad closes.
		   if (mInterstitialAd.isLoaded()) {
				  mInterstitialAd.show();
			  } else {
			     Intent m2 = new Intent(BagimuNegeriFinal.this, PilihanLagu.class);
			        
		    			 sp.play(ganti, 1, 1, 0, 0, 1);
		    			startActivity(m2);	//start/run activity tersebut
		    			finish();
		    	  }
	    		 
	    		
	     }
	  }   
	   
	    
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key asks for confirmation. "Ya" ends the process with System.exit(0), and
		// returning false without calling super keeps Activity's own back handling from running
		// here.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			
			if (alertDialogBuilder == null) {
				alertDialogBuilder = new AlertDialog.Builder(this);
			}
			alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
			.setCancelable(false)
			.setPositiveButton("Ya", new DialogInterface.OnClickListener()
			{
				
				public void onClick(DialogInterface dialog,int id){
					
					System.exit(0);
				}
			})
			.setNegativeButton("Tidak", new DialogInterface.OnClickListener(){
				
				public void onClick(DialogInterface dialog,int which){
					dialog.cancel();
				}
			}).show();
		}	
		
		return false;
	}
	
	 
	 
	@Override
	public void onPause(){
		super.onPause();
		// Pauses the song while the screen is not in the foreground; onResume starts it again.
		if (mp.isPlaying()) {
		    mp.pause();
		 }
		}
		
		@Override
		public void onStop(){
			super.onStop();
			// The sound pool is released whenever this screen stops. onRestart loads a new one for
			// the later uses of sp.
			sp.release();
			if (mp.isPlaying()) {
			    mp.pause();
			 }
			
		}
		@Override
		public void onResume(){
			super.onResume();
			mp.start();	
			
		}
		/**
		 * Builds a request that asks for test ads on the emulator and starts an asynchronous load;
		 * the result shows up later through isLoaded.
		 */
		private void requestNewInterstitial() {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					
					.build();

			mInterstitialAd.loadAd(adRequest);
		}	
  

	@Override
	public void onRestart(){
		super.onRestart();
		// onStop released the pool; the screen is back, so its click sound is loaded again.
		sp = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
		ganti = sp.load(this, R.raw.ganti, 1);
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		// Frees the media player created in onCreate.
		mp.release();
	}
}
