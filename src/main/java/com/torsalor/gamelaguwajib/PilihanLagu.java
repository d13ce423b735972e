/*
 * Song-selection screen: it reads six saved progress flags and shows a button for each unlocked
 * song, with bagimu_negeri always shown. From here the player goes to the chosen song's first
 * screen, the instructions, the main menu or a confirmed progress reset. Flags are read only in
 * onCreate, so a reset relaunches this screen to redraw the buttons. The click-sound pool is
 * released in onStop and rebuilt in onRestart, and the looping player is paused in onPause and
 * onStop, restarted in onResume and released in onDestroy.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("deprecation")
public class PilihanLagu extends Activity implements OnClickListener {
	SoundPool sp;
	int ganti;
	MediaPlayer mp;
	Button ibu_kita_kartini, bagimu_negeri, dari_sabang_sampai_merauke, garuda_pancasila
    , mengheningkan_cipta, hari_merdeka, indonesia_raya, kembali, reset, petunjuk;
    /**
     * Read once in onCreate from keys myStage1 to myStage6; in order they unlock ibu_kita_kartini,
     * dari_sabang_sampai_merauke, garuda_pancasila, mengheningkan_cipta, hari_merdeka and
     * indonesia_raya.
     */
    boolean stage1, stage2, stage3, stage4, stage5, stage6;
	SharedPreferences prefs;
	/**
	 * Opened once in onCreate and reused by reset.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Built on the first reset click and then kept; each click sets the message and buttons again,
	 * and show creates a new dialog from it.
	 */
	private AlertDialog.Builder alertDialogBuilder;
	/**
	 * Default for keys never saved, so such a flag counts as locked.
	 */
	boolean bdefault = false;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pilihan_lagu);

 	    AdView mAdView = (AdView) findViewById(R.id.adView);
 	    AdRequest adRequest = new AdRequest.Builder().build();		   
 	    mAdView.loadAd(adRequest);
		
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);		
		// Pool of up to two streams for the click sound, played on the music stream that the
		// volume keys control.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		ganti = sp.load(PilihanLagu.this, R.raw.ganti, 1);
       
		mp = MediaPlayer.create(PilihanLagu.this, R.raw.opening);
	    mp.setLooping(true);
	    mp.setVolume(1, 1);
	    mp.start();

		ibu_kita_kartini = (Button) findViewById(R.id.ibu_kita_kartini);
        ibu_kita_kartini.setOnClickListener(this);
        bagimu_negeri = (Button) findViewById(R.id.bagimu_negeri);
        bagimu_negeri.setOnClickListener(this);
        dari_sabang_sampai_merauke = (Button) findViewById(R.id.dari_sabang_sampai_merauke);
        dari_sabang_sampai_merauke.setOnClickListener(this);
        garuda_pancasila = (Button) findViewById(R.id.garuda_pancasila);
        garuda_pancasila.setOnClickListener(this);
        mengheningkan_cipta = (Button) findViewById(R.id.mengheningkan_cipta);
        mengheningkan_cipta.setOnClickListener(this);
        hari_merdeka = (Button) findViewById(R.id.hari_merdeka);
        hari_merdeka.setOnClickListener(this);
        indonesia_raya = (Button) findViewById(R.id.indonesia_raya);
        indonesia_raya.setOnClickListener(this);	
        
        // bagimu_negeri is shown with no flag check, so it is always selectable; the other buttons
        // are only ever set VISIBLE here, so a false flag leaves them as the layout defines them.
        bagimu_negeri.setVisibility(View.VISIBLE);

		// Progress lives in the private preferences file save under keys myStage1 to myStage6; the
		// editor is kept for reset.
		prefs = getSharedPreferences("save", MODE_PRIVATE);
        editor = prefs.edit();
        stage1 = prefs.getBoolean("myStage1", bdefault);
        stage2 =  prefs.getBoolean("myStage2", bdefault);
        stage3 =  prefs.getBoolean("myStage3", bdefault);
        stage4 =  prefs.getBoolean("myStage4", bdefault);
        stage5 =  prefs.getBoolean("myStage5", bdefault);
        stage6 =  prefs.getBoolean("myStage6", bdefault);
        
        if(stage1){
        	ibu_kita_kartini.setVisibility(View.VISIBLE);
        }
        if(stage2){
        	dari_sabang_sampai_merauke.setVisibility(View.VISIBLE);
        }
        if(stage3){
        	garuda_pancasila.setVisibility(View.VISIBLE);
        }
        if(stage4){
        	mengheningkan_cipta.setVisibility(View.VISIBLE);
        }
        if(stage5){
        	hari_merdeka.setVisibility(View.VISIBLE);
        }
        if(stage6){
        	indonesia_raya.setVisibility(View.VISIBLE);
        } 

        kembali = (Button) findViewById(R.id.kembali);
        kembali.setOnClickListener(this);
        petunjuk = (Button) findViewById(R.id.petunjuk);
        petunjuk.setOnClickListener(this);
        reset = (Button) findViewById(R.id.reset);
        reset.setOnClickListener(this);
        
    }

	@Override
	public void onClick(View v) {
	    // Dispatch by view ID; each navigation case plays the click, starts its target and
	    // finishes this screen, so this screen does not stay underneath the target.
	    switch(v.getId()) {
	        case R.id.kembali: 
	    		Intent intent_kembali = new Intent(PilihanLagu.this, MainMenu.class);
	    		sp.play(ganti, 1, 1, 0, 0, 1);
	    		startActivity(intent_kembali);
	    		finish();
	            break; 
	        case R.id.petunjuk: 
	    		Intent intent_petunjuk = new Intent(PilihanLagu.this, Petunjuk.class);
	    		sp.play(ganti, 1, 1, 0, 0, 1);
	    		startActivity(intent_petunjuk);
	    		finish();
	            break;
	        case R.id.bagimu_negeri: 
	    		Intent intent_bagimu_negeri = new Intent(PilihanLagu.this, BagimuNegeri1.class);
	    		sp.play(ganti, 1, 1, 0, 0, 1);
	    		startActivity(intent_bagimu_negeri);
	    		finish();
	            break;
	        case R.id.ibu_kita_kartini: 
	    		Intent intent_ibu_kita_kartini = new Intent(PilihanLagu.this, IbuKitaKartini1.class);
	    		sp.play(ganti, 1, 1, 0, 0, 1);
	    		startActivity(intent_ibu_kita_kartini);
	    		finish();
	            break;
	        case R.id.dari_sabang_sampai_merauke: 
	    		Intent intent_dari_sabang_sampai_merauke = new Intent(PilihanLagu.this, DariSabangSampaiMerauke1.class);
	    		sp.play(ganti, 1, 1, 0, 0, 1);
	    		startActivity(intent_dari_sabang_sampai_merauke);
	    		finish();
	            break;
	        case R.id.garuda_pancasila: 
	    		Intent intent_garuda_pancasila = new Intent(PilihanLagu.this, GarudaPancasila1.class);
	    		sp.play(ganti, 1, 1, 0, 0, 1);
	    		startActivity(intent_garuda_pancasila);
	    		finish();
	            break;
	        case R.id.mengheningkan_cipta: 
	    		Intent intent_mengheningkan_cipta = new Intent(PilihanLagu.this, MengheningkanCipta1.class);
	    		sp.play(ganti, 1, 1, 0, 0, 1);
	    		startActivity(intent_mengheningkan_cipta);
	    		finish();
	            break;
	        case R.id.hari_merdeka: 
	    		Intent intent_hari_merdeka = new Intent(PilihanLagu.this, HariMerdeka1.class);
	    		sp.play(ganti, 1, 1, 0, 0, 1);
	    		startActivity(intent_hari_merdeka);
	    		finish();
	            break;
	        case R.id.indonesia_raya: 
	    		Intent intent_indonesia_raya = new Intent(PilihanLagu.this, IndonesiaRaya1.class);
	    		sp.play(ganti, 1, 1, 0, 0, 1);
	    		startActivity(intent_indonesia_raya);
	    		finish();
	            break;
	        case R.id.reset:
				// Reset confirmation: with setCancelable false the dialog cannot be dismissed by
				// back or an outside touch, only by Ya or Tidak.
				if (alertDialogBuilder == null) {
					alertDialogBuilder = new AlertDialog.Builder(PilihanLagu.this);
				}
				alertDialogBuilder.setMessage("Apakah kamu benar - benar ingin mengulangi permainan dari awal?")
						.setCancelable(false)
						.setPositiveButton("Ya",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
									// commit writes the cleared flags synchronously, so the
									// relaunched screen's onCreate reads them as false.
									reset();
									dialog.cancel();
									// Relaunching is how the buttons get redrawn, since visibility
									// is only set in onCreate; without it the unlocked buttons
									// would stay visible until the next visit.
									Intent intent_ya = new Intent(PilihanLagu.this, PilihanLagu.class);
									sp.play(ganti, 1, 1, 0, 0, 1);
									startActivity(intent_ya);
									finish();
									}
								})
						.setNegativeButton("Tidak",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
									// Tidak just closes the dialog and leaves saved progress
									// untouched.
									dialog.cancel();
									}
								});
				alertDialogBuilder.show();
				break;
	    } 
	}
	
	/**
	 * Sets all six stage flags to false and commits; it changes only storage, not the buttons
	 * already on screen.
	 */
	public void reset(){
        editor.putBoolean("myStage1",false);
        editor.putBoolean("myStage2",false);
        editor.putBoolean("myStage3",false);
        editor.putBoolean("myStage4",false);
        editor.putBoolean("myStage5",false);
        editor.putBoolean("myStage6",false);
        editor.commit();		
	}
	
    @Override
    public boolean onKeyUp (int keyCode, KeyEvent event){
    	// Back behaves like kembali: click sound, then MainMenu, then finish.
    	if(keyCode==KeyEvent.KEYCODE_BACK){
    		Intent intent = new Intent(PilihanLagu.this, MainMenu.class);
    		sp.play(ganti, 1, 1, 0, 0, 1);
    		startActivity(intent);
    		finish();
    	}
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
       // The pool released here is rebuilt in onRestart, so any click after coming back uses the
       // new pool.
       sp.release();
       if (mp.isPlaying()){
       mp.pause();
       }
    }
	
	@Override
    public void onResume() {
    	super.onResume();
    	// Runs after onCreate as well as after each pause, resuming the looping music from where
    	// it was paused.
    	mp.start();
    }

	public void onAdFailedToLoad(int errorCode) {
		
	}

    @Override
    public void onRestart()
    {
        super.onRestart();
        // onStop released the pool; the screen is back, so its click sound is loaded again.
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        ganti = sp.load(PilihanLagu.this, R.raw.ganti, 1);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The player lives for the whole activity and is freed only here; the pool was already
        // released in onStop.
        mp.release();
    }
}
