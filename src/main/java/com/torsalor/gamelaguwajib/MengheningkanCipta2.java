/*
 * A lyric fill-in quiz screen. On creation it loops a music track starting at 27 seconds, picks
 * two different words from eight, turns the matching text views into editable blanks and fills in
 * the rest. A 70-second countdown updates a label and, when it runs out, opens the song-choice
 * screen. The answer button checks all eight fields: a full match plays a success sound and opens
 * the next stage, and any mismatch plays an error sound and turns both blanks red. Either way, a
 * two-second timer resets the blanks to black. Stopping the screen cancels the countdown and frees
 * the sound pool, so a later restart sends the player back to song choice instead of resuming.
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

public class MengheningkanCipta2 extends Activity implements OnClickListener {

	MediaPlayer mp;
	Button button_jawab;
	CountDownTimer waitTimer;
	private AlertDialog.Builder alertDialogBuilder;
	SoundPool sp;
	/**
	 * benar and salah hold the sound IDs returned by SoundPool.load, not scores, and onClick
	 * passes them to play.
	 */
	int benar;
	int salah;
	TextView nan,gugur,remaja,diribaan,bendera,bela,nusa,bangsa;
	Random random = new Random();	
	/**
	 * Index i of soal pairs with the text view of the same name, and every check below relies on
	 * that fixed order.
	 */
	String[] soal = { "nan","gugur","remaja","diribaan","bendera","bela","nusa","bangsa" };
	/**
	 * acak and acak2 are the two hidden words; onCreate keeps them distinct, so exactly two views
	 * become blanks.
	 */
	String acak;
	String acak2;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.mengheningkan_cipta2);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The pool allows two simultaneous streams, which covers the two short feedback sounds.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		salah = sp.load(this, R.raw.salah, 1);
		benar = sp.load(this, R.raw.benar, 1);

		mp = MediaPlayer.create(this, R.raw.mengheningkan_cipta);
		mp.setLooping(true);
		mp.setVolume(1.0f, 1.0f);
		mp.start();
		// seekTo is called after start, so playback jumps straight to 27000 ms into the track.
		mp.seekTo(27000);
		
		nan = (TextView) findViewById(R.id.nan);
		gugur = (TextView) findViewById(R.id.gugur);
		remaja = (TextView) findViewById(R.id.remaja);
		diribaan = (TextView) findViewById(R.id.diribaan);
		bendera = (TextView) findViewById(R.id.bendera);
		bela = (TextView) findViewById(R.id.bela);
		nusa = (TextView) findViewById(R.id.nusa);
		bangsa = (TextView) findViewById(R.id.bangsa);
		
		// The second pick is redrawn until it differs from the first. Each draw collides with
		// probability 1/8, so the loop ends quickly. All words are distinct and lowercase, so the
		// case-insensitive test acts like equals.
		acak = soal[random.nextInt(soal.length)];				//mengacak soal
		acak2 = soal[random.nextInt(soal.length)];				//mengacak soal
		while(acak.equalsIgnoreCase(acak2)){
			acak2 = soal[random.nextInt(soal.length)];			//mengacak soal
		}
		
		// The single | evaluates both equals calls and gives the same result as ||. The hint has
		// one underscore per letter. For example, with acak "bela" and acak2 "nan", nan gets
		// "___", bela gets "____" and the other six show their words.
		if (( (acak.equals(soal[0])) | (acak2.equals(soal[0])) ) ){
			nan.setBackgroundResource(android.R.drawable.edit_text);	//membuat layar untuk input
			nan.setEnabled(true);
			nan.setCursorVisible(true);
			nan.setHint("___");
		}else{
			nan.setText(soal[0]);
		}
		
		if (( (acak.equals(soal[1])) | (acak2.equals(soal[1])) ) ){
			gugur.setBackgroundResource(android.R.drawable.edit_text);	//membuat layar untuk input
			gugur.setEnabled(true);
			gugur.setCursorVisible(true);
			gugur.setHint("_____");
		}else{
			gugur.setText(soal[1]);
		}
		if (( (acak.equals(soal[2])) | (acak2.equals(soal[2])) ) ){
			remaja.setBackgroundResource(android.R.drawable.edit_text);	//membuat layar untuk input
			remaja.setEnabled(true);
			remaja.setCursorVisible(true);
			remaja.setHint("______");
		}else{
			remaja.setText(soal[2]);
		}
		
		if (( (acak.equals(soal[3])) | (acak2.equals(soal[3])) ) ){
			diribaan.setBackgroundResource(android.R.drawable.edit_text);	//membuat layar untuk input
			diribaan.setEnabled(true);
			diribaan.setCursorVisible(true);
			diribaan.setHint("________");
		}else{
			diribaan.setText(soal[3]);
		}
				
		if (( (acak.equals(soal[4])) | (acak2.equals(soal[4])) ) ){
			bendera.setBackgroundResource(android.R.drawable.edit_text);	//membuat layar untuk input
			bendera.setEnabled(true);
			bendera.setCursorVisible(true);
			bendera.setHint("_______");
		}else{
			bendera.setText(soal[4]);
		}
		
		
		if (( (acak.equals(soal[5])) | (acak2.equals(soal[5])) ) ){
			bela.setBackgroundResource(android.R.drawable.edit_text);	//membuat layar untuk input
			bela.setEnabled(true);
			bela.setCursorVisible(true);
			bela.setHint("____");
		}else{
			bela.setText(soal[5]);
		}
		
		if (( (acak.equals(soal[6])) | (acak2.equals(soal[6])) ) ){
			nusa.setBackgroundResource(android.R.drawable.edit_text);	//membuat layar untuk input
			nusa.setEnabled(true);
			nusa.setCursorVisible(true);
			nusa.setHint("____");
		}else{
			nusa.setText(soal[6]);
		}
		
		if (( (acak.equals(soal[7])) | (acak2.equals(soal[7])) ) ){
			bangsa.setBackgroundResource(android.R.drawable.edit_text);	//membuat layar untuk input
			bangsa.setEnabled(true);
			bangsa.setCursorVisible(true);
			bangsa.setHint("______");
		}else{
			bangsa.setText(soal[7]);
		}
			 
		button_jawab = (Button) findViewById(R.id.Button_Jawab);
		button_jawab.setOnClickListener(this);
		// The timer runs 70000 ms with one-second ticks, and the label shows whole seconds by
		// integer division. For example, 30500 ms shows 30 in yellow. The red check runs after the
		// yellow one, so red wins under 11000 ms.
		waitTimer = new CountDownTimer(70000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				TextView teks = (TextView) findViewById(R.id.waktu);
				teks.setText("waktu : " + millisUntilFinished / 1000);
				if (millisUntilFinished < 31000) {
					((TextView) findViewById(R.id.waktu))
							.setTextColor(Color.YELLOW);
				}
				if (millisUntilFinished < 11000) {
					((TextView) findViewById(R.id.waktu))
							.setTextColor(Color.RED);
				}
			}

			@Override
			public void onFinish() {
				// This is the time-out path: the quiz is abandoned and the song list is opened.
				Intent m2 = new Intent(MengheningkanCipta2.this,PilihanLagu.class);
				startActivity(m2);
				MengheningkanCipta2.this.finish();				
			}
		}.start();				
	}

	@Override
	public void onClick(View v) {

		// Only the answer button is handled, even though the listener is the whole activity.
		if (v == button_jawab){
		
			String jawab1 = nan.getText().toString();
			String jawab2 = gugur.getText().toString();
			String jawab3 = remaja.getText().toString();
			String jawab4 = diribaan.getText().toString();
			String jawab5 = bendera.getText().toString();
			String jawab6 = bela.getText().toString();
			String jawab7 = nusa.getText().toString();
			String jawab8 = bangsa.getText().toString();
						
			 
			// Right only when every field holds its own word, ignoring case. The shown fields
			// already do, so this asks that each blank holds the word hidden there.
			if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
					jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
					jawab5.equalsIgnoreCase(soal[4]) && jawab6.equalsIgnoreCase(soal[5]) &&
					jawab7.equalsIgnoreCase(soal[6]) && jawab8.equalsIgnoreCase(soal[7])){
				// All eight fields already equal their words here, so these checks colour only the
				// two blanks green, one set for acak and one for acak2.
				if (jawab1.equalsIgnoreCase(acak)) {
										
					nan.setTextColor(Color.GREEN);
									}
				if (jawab2.equalsIgnoreCase(acak)) {
										
					gugur.setTextColor(Color.GREEN);
									}
				if (jawab3.equalsIgnoreCase(acak)) {
										
					remaja.setTextColor(Color.GREEN);
									}
				if (jawab4.equalsIgnoreCase(acak)) {
										
					diribaan.setTextColor(Color.GREEN);
									}
				if (jawab5.equalsIgnoreCase(acak)) {
										
					bendera.setTextColor(Color.GREEN);
									}
				if (jawab6.equalsIgnoreCase(acak)) {
										
					bela.setTextColor(Color.GREEN);
									}
				if (jawab7.equalsIgnoreCase(acak)) {
										
					nusa.setTextColor(Color.GREEN);
									}
				if (jawab8.equalsIgnoreCase(acak)) {
										
					bangsa.setTextColor(Color.GREEN);
									}

				if (jawab1.equalsIgnoreCase(acak2)) {
										
					nan.setTextColor(Color.GREEN);
									}
				if (jawab2.equalsIgnoreCase(acak2)) {
										
					gugur.setTextColor(Color.GREEN);
									}
				if (jawab3.equalsIgnoreCase(acak2)) {
										
					remaja.setTextColor(Color.GREEN);
									}
				if (jawab4.equalsIgnoreCase(acak2)) {
										
					diribaan.setTextColor(Color.GREEN);
									}
				if (jawab5.equalsIgnoreCase(acak2)) {
										
					bendera.setTextColor(Color.GREEN);
									}
				if (jawab6.equalsIgnoreCase(acak2)) {
										
					bela.setTextColor(Color.GREEN);
									}
				if (jawab7.equalsIgnoreCase(acak2)) {
										
					nusa.setTextColor(Color.GREEN);
									}
				if (jawab8.equalsIgnoreCase(acak2)) {
										
					bangsa.setTextColor(Color.GREEN);
									}
				
				// The success sound is queued before the next stage starts, and finish() removes
				// this screen from the back stack.
				Intent intent = new Intent(this, MengheningkanCipta3.class);
				sp.play(benar, 1, 1, 0, 0, 1);
				startActivity(intent);
				finish();
				
			}else {
				/*
				perintah yang jalan saat pertama klik button apabila jawaban salah,maka
				warna akan berubah menjadi merah
				*/
				sp.play(salah, 1, 1, 0, 0, 1);
				//for jawaban atas
				if (acak.equals(soal[0])) {
					// The wrong-answer path marks both blanks red regardless of which one was
					// wrong, so the player is not told which word failed.
					nan.setTextColor(Color.RED);
				}
				if (acak.equals(soal[1])) {
					gugur.setTextColor(Color.RED);
				}
				if (acak.equals(soal[2])) {
					remaja.setTextColor(Color.RED);
				}
				
				if (acak.equals(soal[3])) {
					diribaan.setTextColor(Color.RED);
				}
				if (acak.equals(soal[4])) {
					bendera.setTextColor(Color.RED);
				}
				if (acak.equals(soal[5])) {
					bela.setTextColor(Color.RED);
				}
				if (acak.equals(soal[6])) {
					nusa.setTextColor(Color.RED);
				}
				if (acak.equals(soal[7])) {
					bangsa.setTextColor(Color.RED);
				}
				
				//jawaban untuk acak2
				if (acak2.equals(soal[0])) {
					nan.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[1])) {
					gugur.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[2])) {
					remaja.setTextColor(Color.RED);
				}
				
				if (acak2.equals(soal[3])) {
					diribaan.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[4])) {
					bendera.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[5])) {
					bela.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[6])) {
					nusa.setTextColor(Color.RED);
				}
				if (acak2.equals(soal[7])) {
					bangsa.setTextColor(Color.RED);
				}
				
			}
			
			// mengembalikan warna teks menjadi hitam setelah 2 detik
			new CountDownTimer(2000, 1000) {

				@Override
				public void onTick(long millisUntilFinished) {

				}

				@Override
				public void onFinish() {
				
					// These checks pick the same two views that onCreate made editable, keyed on
					// acak and then acak2.
					if  (acak.equals(soal[0])) {
																			
						nan.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[1])) {
												
						gugur.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[2])) {
												
						remaja.setTextColor(Color.BLACK);
						}	
						if (acak.equals(soal[3])) {
											
						diribaan.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[4])) {
										
						bendera.setTextColor(Color.BLACK);
						}	
						if (acak.equals(soal[5])) {
											
						bela.setTextColor(Color.BLACK);
						}	
						if (acak.equals(soal[6])) {
									
						nusa.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[7])) {
									
						bangsa.setTextColor(Color.BLACK);
						}	
						//jawaban untuk acak2
						
							if (acak2.equals(soal[0])) {
																
							nan.setTextColor(Color.BLACK);
							}
							if (acak2.equals(soal[1])) {
															
							gugur.setTextColor(Color.BLACK);
							}
							if (acak2.equals(soal[2])) {
															
							remaja.setTextColor(Color.BLACK);
							}	
							if (acak2.equals(soal[3])) {
														
							diribaan.setTextColor(Color.BLACK);
							}
							if (acak2.equals(soal[4])) {
													
							bendera.setTextColor(Color.BLACK);
							}	
							if (acak2.equals(soal[5])) {
														
							bela.setTextColor(Color.BLACK);
							}	
							if (acak2.equals(soal[6])) {
												
							nusa.setTextColor(Color.BLACK);
							}
							if (acak2.equals(soal[7])) {
												
							bangsa.setTextColor(Color.BLACK);
							}
				
				}
			}.start();			
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back opens a confirmation dialog. super.onKeyUp is never called, so the default back
		// handling that would close the activity does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The builder is created lazily and reused, and each back press shows a new dialog
			// built from it.
			if (alertDialogBuilder == null)
				alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder
					.setMessage("Apakah Kamu Benar-Benar ingin keluar?")
					.setCancelable(false)
					.setPositiveButton("Ya",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

									// Choosing yes ends the whole process, not just this activity.
									System.exit(0);
								}
							})
					.setNegativeButton("Tidak",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Choosing no only closes the dialog, and the quiz and
									// countdown continue.
									dialog.cancel();
								}
							}).show();
		}
		return false;

	}

	@Override
	public void onPause() {
		super.onPause();
		// The player is paused only if it is playing, and onResume starts it again.
		if(mp.isPlaying())
			mp.pause();
	}

	@Override
	public void onStop() {
		super.onStop();
		// The countdown is cancelled and nulled so it cannot fire onFinish after the screen is
		// hidden. Nothing recreates it, which is why onRestart leaves this screen.
		if (waitTimer != null) {
			waitTimer.cancel();
			waitTimer = null;
		}
		// The sound pool is released on every stop. Because onRestart replaces this screen, it is
		// not used to play sounds again afterwards.
		sp.release();
		if(mp.isPlaying())
			mp.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mp.start();
	}

	@Override
	public void onRestart() {
		// onRestart runs when the user returns after onStop. The countdown and sound pool are gone
		// by then, so the song-choice screen opens and this one finishes.
		super.onRestart();

		Intent m1 = new Intent(this,PilihanLagu.class);
		startActivity(m1);
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The media player is released last, in onDestroy, because onPause and onStop only pause
		// it so onResume can restart it.
		mp.release();
	}
}
