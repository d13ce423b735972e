/*
 * Runs one fill-in-the-blank round over seven lyric words. Three distinct words are picked at
 * random; their fields become editable blanks while the other fields show their word. The answer
 * button checks all seven fields at once: a correct set plays a sound and moves on to
 * GarudaPancasila4, and a wrong set plays another sound, turns the blanks red, and a two-second
 * timer turns them black again. A background song loops while an 80-second on-screen countdown
 * sends the player back to PilihanLagu when it runs out, and returning to the screen after it was
 * stopped also leads there.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class GarudaPancasila3 extends Activity implements OnClickListener {
	Random random = new Random();
	CountDownTimer waitTimer;
	/**
	 * The seven words in the same order as the seven fields below. Index i always belongs to the
	 * field of the same name, and every check in this class compares that field against soal[i].
	 */
	String[] soal = { "pancasila", "dasar", "negara","rakyat","adil","makmur","sentosa"};
	MediaPlayer mp;
	SoundPool sp;
	/**
	 * salah and benar hold SoundPool sample IDs returned by load, not counts. They are passed to
	 * play when an answer is wrong or right.
	 */
	int salah;
	int benar;
	Button button_jawab;
	TextView pancasila,dasar,negara,rakyat,adil,makmur,sentosa;
	/**
	 * The three words hidden this round. onCreate keeps them pairwise distinct, so exactly three
	 * fields become blanks.
	 */
	String acak,acak2,acak3;
	private AlertDialog.Builder alertDialogBuilder;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.garuda_pancasila3);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		salah = sp.load(this, R.raw.salah, 1);
		benar = sp.load(this, R.raw.benar, 1);
		mp = MediaPlayer.create(GarudaPancasila3.this, R.raw.garuda_pancasila);
		mp.setLooping(true);
		mp.setVolume(1, 1);
		mp.start();
		// Playback starts and then jumps 20000 ms, that is 20 seconds, into the track.
		mp.seekTo(20000);

		pancasila=(TextView)findViewById(R.id.pancasila);
		dasar=(TextView)findViewById(R.id.dasar);
		negara=(TextView)findViewById(R.id.negara);
		rakyat=(TextView)findViewById(R.id.rakyat);
		adil=(TextView)findViewById(R.id.adil);
		makmur=(TextView)findViewById(R.id.makmur);
		sentosa=(TextView)findViewById(R.id.sentosa);

		// Each draw can repeat an earlier pick, so the loops redraw until the words differ. For
		// example, if acak is "adil" and acak2 also comes out "adil", acak2 is drawn again until
		// it is, say, "rakyat".
		acak = soal[random.nextInt(soal.length)];
		acak2 = soal[random.nextInt(soal.length)];
		while(acak.equalsIgnoreCase(acak2))
		{acak2 = soal[random.nextInt(soal.length)];}
		acak3 = soal[random.nextInt(soal.length)];
		// The non-short-circuit | evaluates both comparisons, which gives the same result as ||
		// here.
		while(acak3.equalsIgnoreCase(acak) | acak3.equalsIgnoreCase(acak2))
		{acak3 = soal[random.nextInt(soal.length)];}

		// All seven blocks follow one pattern. If the word at this index is one of the three
		// picks, the field is made an editable blank whose underscore hint has one mark per
		// letter, nine for "pancasila". Otherwise the field shows its word as fixed text.
		if(acak.equals(soal[0]) | acak2.equals(soal[0])| acak3.equals(soal[0]))
		{
			pancasila.setBackgroundResource(android.R.drawable.edit_text);
			pancasila.setEnabled(true);
			pancasila.setCursorVisible(true);
			pancasila.setHint("_________");
		}
		else
		{
			pancasila.setText(soal[0]);
		}
		
		if(acak.equals(soal[1]) | acak2.equals(soal[1]) | acak3.equals(soal[1]))
		{
			dasar.setBackgroundResource(android.R.drawable.edit_text);
			dasar.setEnabled(true);
			dasar.setCursorVisible(true);
			dasar.setHint("_____");
		}
		else
		{
			dasar.setText(soal[1]);
		}
		
		if(acak.equals(soal[2]) | acak2.equals(soal[2]) | acak3.equals(soal[2]))
		{
			negara.setBackgroundResource(android.R.drawable.edit_text);
			negara.setEnabled(true);
			negara.setCursorVisible(true);
			negara.setHint("______");
		}
		else
		{
			negara.setText(soal[2]);
		}
		
		if(acak.equals(soal[3]) | acak2.equals(soal[3]) | acak3.equals(soal[3]))
		{
			rakyat.setBackgroundResource(android.R.drawable.edit_text);
			rakyat.setEnabled(true);
			rakyat.setCursorVisible(true);
			rakyat.setHint("______");
		}
		else
		{
			rakyat.setText(soal[3]);
		}
		
		if(acak.equals(soal[4]) | acak2.equals(soal[4]) | acak3.equals(soal[4]))
		{
			adil.setBackgroundResource(android.R.drawable.edit_text);
			adil.setEnabled(true);
			adil.setCursorVisible(true);
			adil.setHint("____");
		}
		else
		{
			adil.setText(soal[4]);
		}
		
		if(acak.equals(soal[5]) | acak2.equals(soal[5]) | acak3.equals(soal[5]))
		{
			makmur.setBackgroundResource(android.R.drawable.edit_text);
			makmur.setEnabled(true);
			makmur.setCursorVisible(true);
			makmur.setHint("______");
		}
		else
		{
			makmur.setText(soal[5]);
		}
		
		if(acak.equals(soal[6]) | acak2.equals(soal[6]) | acak3.equals(soal[6]))
		{
			sentosa.setBackgroundResource(android.R.drawable.edit_text);
			sentosa.setEnabled(true);
			sentosa.setCursorVisible(true);
			sentosa.setHint("_______");
		}
		else
		{
			sentosa.setText(soal[6]);
		}
		button_jawab = (Button) findViewById(R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);

		 // The timer runs for 80000 ms with 1000 ms ticks and is kept in waitTimer so that onStop
		 // can cancel it.
		 waitTimer = new CountDownTimer(80000, 1000) {

	         public void onTick(long millisUntilFinished) {
	             TextView teks = (TextView) findViewById(R.id.waktu);
	             // Integer division shows whole seconds, so 79400 ms left shows 79.
	             teks.setText("waktu : " + millisUntilFinished / 1000);
	             // Below 31000 ms, which shows 30 or less, the label turns yellow. The red check
	             // runs second, so under 11000 ms red overrides yellow.
	             if(millisUntilFinished < 31000)
	             {
	            	 ((TextView) findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
	             }
	             if(millisUntilFinished < 11000)
	             {
	            	 ((TextView) findViewById(R.id.waktu)).setTextColor(Color.RED);
	             }
	         }

	         // When time runs out, the player returns to the song list and this round's activity
	         // is finished.
	         public void onFinish() {
	            Intent m2 = new Intent(GarudaPancasila3.this, PilihanLagu.class);
				startActivity(m2);
				finish();
				
	         }
	      }.start();
	} 

	@Override
	public void onClick(View v) {
		// Only the answer button is handled; clicks from any other view do nothing.
		if (v == button_jawab) {
			String jawab1 = pancasila.getText().toString();
			String jawab2 = dasar.getText().toString();
			String jawab3 = negara.getText().toString();
			String jawab4 = rakyat.getText().toString();
			String jawab5 = adil.getText().toString();
			String jawab6 = makmur.getText().toString();
			String jawab7 = sentosa.getText().toString();
		 	
			// Right only when every field holds its own word, ignoring case. The shown fields
			// already do, so this asks that each blank holds the word hidden there.
			if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
					jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
					jawab5.equalsIgnoreCase(soal[4]) && jawab6.equalsIgnoreCase(soal[5]) &&
					jawab7.equalsIgnoreCase(soal[6])) {
				

				// Every field already equals its own soal word here, and the three picks are
				// distinct from the shown words. So only the three blanked fields match a pick and
				// turn green.
				if(jawab1.equalsIgnoreCase(acak)){pancasila.setTextColor(Color.GREEN);}
				if(jawab2.equalsIgnoreCase(acak)){dasar.setTextColor(Color.GREEN);}
				if(jawab3.equalsIgnoreCase(acak)){negara.setTextColor(Color.GREEN);}
				if(jawab4.equalsIgnoreCase(acak)){rakyat.setTextColor(Color.GREEN);}
				if(jawab5.equalsIgnoreCase(acak)){adil.setTextColor(Color.GREEN);}
				if(jawab6.equalsIgnoreCase(acak)){makmur.setTextColor(Color.GREEN);}
				if(jawab7.equalsIgnoreCase(acak)){sentosa.setTextColor(Color.GREEN);}
				
				if(jawab1.equalsIgnoreCase(acak2)){pancasila.setTextColor(Color.GREEN);}
				if(jawab2.equalsIgnoreCase(acak2)){dasar.setTextColor(Color.GREEN);}
				if(jawab3.equalsIgnoreCase(acak2)){negara.setTextColor(Color.GREEN);}
				if(jawab4.equalsIgnoreCase(acak2)){rakyat.setTextColor(Color.GREEN);}
				if(jawab5.equalsIgnoreCase(acak2)){adil.setTextColor(Color.GREEN);}
				if(jawab6.equalsIgnoreCase(acak2)){makmur.setTextColor(Color.GREEN);}
				if(jawab7.equalsIgnoreCase(acak2)){sentosa.setTextColor(Color.GREEN);}
				
				if(jawab1.equalsIgnoreCase(acak3)){pancasila.setTextColor(Color.GREEN);}
				if(jawab2.equalsIgnoreCase(acak3)){dasar.setTextColor(Color.GREEN);}
				if(jawab3.equalsIgnoreCase(acak3)){negara.setTextColor(Color.GREEN);}
				if(jawab4.equalsIgnoreCase(acak3)){rakyat.setTextColor(Color.GREEN);}
				if(jawab5.equalsIgnoreCase(acak3)){adil.setTextColor(Color.GREEN);}
				if(jawab6.equalsIgnoreCase(acak3)){makmur.setTextColor(Color.GREEN);}
				if(jawab7.equalsIgnoreCase(acak3)){sentosa.setTextColor(Color.GREEN);}
				
				// The success sound plays from this activity's pool, then the next round starts
				// and this one finishes.
				Intent m2 = new Intent(GarudaPancasila3.this, GarudaPancasila4.class);
				sp.play(benar, 1, 1, 0, 0, 1);
				startActivity(m2);
				finish();
				
			} else {
				// The red marking below follows the picks, not what was typed. All three blanks
				// therefore turn red even if only one of them was wrong.
				sp.play(salah, 1, 1, 0, 0, 1);
				
				if(acak.equals(soal[0])) {pancasila.setTextColor(Color.RED);}
				if(acak.equals(soal[1])) {dasar.setTextColor(Color.RED);}
				if(acak.equals(soal[2])) {negara.setTextColor(Color.RED);}
				if(acak.equals(soal[3])) {rakyat.setTextColor(Color.RED);}
				if(acak.equals(soal[4])) {adil.setTextColor(Color.RED);}
				if(acak.equals(soal[5])) {makmur.setTextColor(Color.RED);}
				if(acak.equals(soal[6])) {sentosa.setTextColor(Color.RED);}
				
				if(acak2.equals(soal[0])) {pancasila.setTextColor(Color.RED);}
				if(acak2.equals(soal[1])) {dasar.setTextColor(Color.RED);}
				if(acak2.equals(soal[2])) {negara.setTextColor(Color.RED);}
				if(acak2.equals(soal[3])) {rakyat.setTextColor(Color.RED);}
				if(acak2.equals(soal[4])) {adil.setTextColor(Color.RED);}
				if(acak2.equals(soal[5])) {makmur.setTextColor(Color.RED);}
				if(acak2.equals(soal[6])) {sentosa.setTextColor(Color.RED);}
				
				if(acak3.equals(soal[0])) {pancasila.setTextColor(Color.RED);}
				if(acak3.equals(soal[1])) {dasar.setTextColor(Color.RED);}
				if(acak3.equals(soal[2])) {negara.setTextColor(Color.RED);}
				if(acak3.equals(soal[3])) {rakyat.setTextColor(Color.RED);}
				if(acak3.equals(soal[4])) {adil.setTextColor(Color.RED);}
				if(acak3.equals(soal[5])) {makmur.setTextColor(Color.RED);}
				if(acak3.equals(soal[6])) {sentosa.setTextColor(Color.RED);}
			}
			
			// A one-shot two-second timer with an empty tick. It runs after either branch and sets
			// the three blanked fields back to black.
			new CountDownTimer(2000, 1000) {

		         public void onTick(long millisUntilFinished) {
		         }

		         public void onFinish() {
		        
		        if(acak.equals(soal[0])) {pancasila.setTextColor(Color.BLACK);}
				if(acak.equals(soal[1])) {dasar.setTextColor(Color.BLACK);}
				if(acak.equals(soal[2])) {negara.setTextColor(Color.BLACK);}
				if(acak.equals(soal[3])) {rakyat.setTextColor(Color.BLACK);}
				if(acak.equals(soal[4])) {adil.setTextColor(Color.BLACK);}
				if(acak.equals(soal[5])) {makmur.setTextColor(Color.BLACK);}
				if(acak.equals(soal[6])) {sentosa.setTextColor(Color.BLACK);}
				
				if(acak2.equals(soal[0])) {pancasila.setTextColor(Color.BLACK);}
				if(acak2.equals(soal[1])) {dasar.setTextColor(Color.BLACK);}
				if(acak2.equals(soal[2])) {negara.setTextColor(Color.BLACK);}
				if(acak2.equals(soal[3])) {rakyat.setTextColor(Color.BLACK);}
				if(acak2.equals(soal[4])) {adil.setTextColor(Color.BLACK);}
				if(acak2.equals(soal[5])) {makmur.setTextColor(Color.BLACK);}
				if(acak2.equals(soal[6])) {sentosa.setTextColor(Color.BLACK);}
				
				if(acak3.equals(soal[0])) {pancasila.setTextColor(Color.BLACK);}
				if(acak3.equals(soal[1])) {dasar.setTextColor(Color.BLACK);}
				if(acak3.equals(soal[2])) {negara.setTextColor(Color.BLACK);}
				if(acak3.equals(soal[3])) {rakyat.setTextColor(Color.BLACK);}
				if(acak3.equals(soal[4])) {adil.setTextColor(Color.BLACK);}
				if(acak3.equals(soal[5])) {makmur.setTextColor(Color.BLACK);}
				if(acak3.equals(soal[6])) {sentosa.setTextColor(Color.BLACK);}
				
		         }
		      }.start();
			
		}

	}

	 @Override
	    public boolean onKeyUp(int keyCode, KeyEvent event) {

	        // The back key opens a confirmation dialog. The builder is created once and reused on
	        // later presses.
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	            if (alertDialogBuilder == null)
	                alertDialogBuilder = new AlertDialog.Builder(this);
	            // "Ya" ends the whole process through System.exit(0), and "Tidak" only closes the
	            // dialog. The dialog cannot be dismissed any other way.
	            alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
	                    .setCancelable(false)
	                    .setPositiveButton("Ya",
	                            new DialogInterface.OnClickListener() {
	                                public void onClick(DialogInterface dialog, int id) {
	                                    System.exit(0);
	                                }
	                            })
	                    .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
	                        public void onClick(DialogInterface dialog, int which) {
	                            dialog.cancel();
	                        }
	                    })
	                    .show();
	        }
	         // Returning false reports the key event as not consumed.
	         return false;

	    }

	@Override
	public void onPause() {
		super.onPause();

		// The music is only paused here; onResume starts it again.
		if (mp.isPlaying()) {
			mp.pause();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		
		// Cancelling stops onFinish from opening PilihanLagu while the screen is hidden. Setting
		// the field to null makes a later onStop skip this block.
		if (waitTimer != null) {
			waitTimer.cancel();
			waitTimer = null;
		}
		// After release, the sound IDs in salah and benar can no longer be played. This activity
		// never builds a new pool, because onRestart leaves the screen.
		sp.release();
		
		if (mp.isPlaying()) {
			mp.pause();
		}

	}

	@Override
	public void onResume() {
		super.onResume();

		// onResume also runs right after onCreate, when the song is already playing.
		mp.start();
	}

	@Override
	public void onRestart()
	{
	    super.onRestart();
	    // The round is not resumed after a stop, since its countdown was cancelled and its sound
	    // pool released. Instead the player goes to PilihanLagu and this activity finishes.
	    Intent m1 = new Intent(GarudaPancasila3.this, PilihanLagu.class);
		startActivity(m1);
		finish();
	    
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player is released only here, because onPause and onStop merely pause it.
		mp.release();
	}
}
