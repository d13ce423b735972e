/*
 * Runs one timed fill-in-the-blank round over a line of lyrics. onCreate picks three different
 * words from soal, turns their fields into blanks and shows the rest, then starts looping
 * background music and an 80-second countdown. Pressing the answer button compares every field
 * with its expected word: a full match plays a success sound, tints the blanks green and moves on
 * to IndonesiaRaya4, while a miss plays a failure sound and tints the blanks red for two seconds.
 * When time runs out, or when the screen comes back after being stopped, it goes to PilihanLagu.
 * The words picked in onCreate (acak, acak2, acak3, acakIndonesia) are what onClick reads to know
 * which fields to color.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class IndonesiaRaya3 extends Activity implements View.OnClickListener {
	
	Button button_jawab;
	
	/**
	 * benar and salah hold the sound IDs returned by SoundPool.load, not scores, and are passed
	 * back to sp.play to pick which clip to sound.
	 */
	int benar;
	int salah;
	/**
	 * Stays 0 when "indonesia" is not one of the hidden words, so every acakIndonesia == 1 or == 2
	 * check in onClick does nothing in that case; 1 blanks the upper field and 2 the lower one.
	 */
	int acakIndonesia;
	
	/**
	 * indonesia and indonesia2 are two fields that both expect soal[0], which is why that word
	 * needs its own handling in onCreate.
	 */
	TextView indonesia;
	TextView kebangsaanku;
	TextView bangsa;
	TextView dan;
	TextView tanah;
	TextView airku;
	TextView marilah;
	TextView kita;
	TextView berseru;
	TextView indonesia2;
	TextView bersatu;
	
	// diatas untuk inisialisasi textview
	
	Random random = new Random(); //inisialisasi buat ngacak soal
	
	/**
	 * Built lazily on the first back press and reused for later ones.
	 */
	private AlertDialog.Builder alertDialogBuilder;
	
	/**
	 * Each round these three always hold three different entries of soal, thanks to the retry
	 * loops in onCreate.
	 */
	String acak,acak2,acak3; //untuk nyimpen tipe tipe soal dr acak1 sampe 3
	
	/**
	 * The index order matters: onCreate and onClick tie each index to one field (index 0 to both
	 * indonesia fields), so reordering or adding words means updating every equals(soal[n]) check
	 * and the getText list in onClick.
	 */
	String[] soal = { 	"indonesia", "kebangsaanku", "bangsa", 
		    			"dan", "tanah", "airku", "marilah", "kita", 
		    			"berseru", "bersatu" }; //disini dibuat 1 array untuk menampung soal
	
	SoundPool sp; 
	
	MediaPlayer mp;
	
	/**
	 * Kept in a field only so onStop can cancel it; the two-second color reset timer in onClick is
	 * not stored.
	 */
	CountDownTimer waitTimer;
	
	/**
	 * Setup order is window flags, layout, sounds and music, view lookups, word picking, blank
	 * setup, then the button and countdown; the view lookups must come after setContentView or
	 * findViewById finds nothing.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //untuk menghilangkan judul apk
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);// ini untuk menghilangkan top bar di device
		setContentView(R.layout.indonesia_raya3); //sesuaikan nama file xmlnya
		// Makes the hardware volume keys change the music stream, which is the stream both the
		// SoundPool and the MediaPlayer play on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// At most two sounds play at once; the last argument is the sample-rate converter quality.
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		//dibawah untuk not banyak, sesuaikan jumlah sound yang digunakan pada sp = new soundpool(x, .....
		
	    salah = sp.load(this, R.raw.salah, 1);
	    // load is asynchronous, so a press of the answer button right after the screen opens could
	    // come before the clip is ready.
	    benar = sp.load(this, R.raw.benar, 1);
	    
	    // Playback starts at once and keeps looping for as long as the screen is shown; onPause,
	    // onStop, onResume and onDestroy handle it from there.
	    mp = MediaPlayer.create(this, R.raw.indonesia_raya); //ubah namafile sesuai mp3 backsound
		mp.setLooping(true);
		mp.setVolume(1, 1);
		mp.start();
	    // Jumps 19000 ms, that is 19 seconds, into the track.
	    mp.seekTo(19000); //kalo mau lagunya ngloncat langsung ke detik berapa tinggal diganti
	    
	    indonesia = (TextView)findViewById(R.id.indonesia); //disini id sesuaikan dengan id di xml.
	    kebangsaanku = (TextView) findViewById(R.id.kebangsaanku);
	    bangsa = (TextView) findViewById(R.id.bangsa);
	    dan = (TextView) findViewById(R.id.dan);
	    tanah = (TextView) findViewById(R.id.tanah);
	    airku = (TextView) findViewById(R.id.airku);
	    marilah = (TextView) findViewById(R.id.marilah);
	    kita = (TextView) findViewById(R.id.kita);
	    berseru = (TextView) findViewById(R.id.berseru);
	    indonesia2 = (TextView) findViewById(R.id.indonesia2);
	    bersatu = (TextView) findViewById(R.id.bersatu);
	    
	    //dibawah ini fungsi untuk
	    //ngacak kluarnya soal
		acak = soal[random.nextInt(soal.length)];
		// Retries until the second pick differs from the first; for example, if acak is "dan" and
		// the first draw for acak2 is also "dan", it draws again.
		acak2 = soal[random.nextInt(soal.length)];
		while (acak.equalsIgnoreCase(acak2)) {
			acak2 = soal[random.nextInt(soal.length)];
		}//kalo acak2 sama dengan acak 1, maka akan di randomize acak2 hingga acak1 dan 2 berbeda
		acak3 = soal[random.nextInt(soal.length)];
		// Here | evaluates both comparisons, but the result is the same as with ||; the loop stops
		// only when acak3 matches neither earlier pick, which with 10 words always ends.
		while (acak3.equalsIgnoreCase(acak) | acak3.equalsIgnoreCase(acak2)) {
			acak3 = soal[random.nextInt(soal.length)];
		}//kalo acak3 sama dengan acak 1 atau 2, maka akan di randomize acak3 hingga
		 //acak1 2 dan 3 berbeda
		
		//kasus 1 nih, kalo kata indonesia itu ditampilkan dua kali
		//jadi ditentuin dulu mau kluar atas ato bawah
		if (acak.equals(soal[0]) | acak2.equals(soal[0]) | acak3.equals(soal[0])) {
				int[] pilihanIndonesia = {1, 2};
				// nextInt(2) gives 0 or 1, so acakIndonesia ends up 1 or 2, never 0, inside this
				// branch.
				acakIndonesia = pilihanIndonesia[random.nextInt(pilihanIndonesia.length)];
				if (acakIndonesia == 1) {
					indonesia.setBackgroundResource(android.R.drawable.edit_text);
				    indonesia.setEnabled(true);
				    indonesia.setCursorVisible(true);
				    indonesia.setHint("_________");
				    indonesia2.setText(soal[0]);
				} else if (acakIndonesia == 2) {
					indonesia2.setBackgroundResource(android.R.drawable.edit_text);
					indonesia2.setEnabled(true);
					indonesia2.setCursorVisible(true);
					indonesia2.setHint("_________");
					indonesia.setText(soal[0]);
				}	
			} else {
				// With the word not hidden, both fields get text; the hint shows only while a
				// field is empty, so these hints stay unseen.
				indonesia.setHint("_________");
				indonesia2.setHint("_________");
				indonesia.setText(soal[0]);
				indonesia2.setText(soal[0]); }
				
		//dilakukan kondisi, jika acak sama dengan tipe apapun, maka akan diberii bg dan ditandai sbg edittext. berlaku utk simbol yang lain karena tidak ada perlakuan khusus
		if (acak.equals(soal[1]) | acak2.equals(soal[1]) | acak3.equals(soal[1])) {
			kebangsaanku.setBackgroundResource(android.R.drawable.edit_text);
		    kebangsaanku.setEnabled(true);
		    kebangsaanku.setCursorVisible(true);
		    kebangsaanku.setHint("____________");
		} else { kebangsaanku.setText(soal[1]); }
			
		if (acak.equals(soal[2]) | acak2.equals(soal[2]) | acak3.equals(soal[2])) {
			bangsa.setBackgroundResource(android.R.drawable.edit_text);
		    bangsa.setEnabled(true);
		    bangsa.setCursorVisible(true); 
		    bangsa.setHint("______");
		} else { bangsa.setText(soal[2]); }
			
		if (acak.equals(soal[3]) | acak2.equals(soal[3]) | acak3.equals(soal[3])) {
			dan.setBackgroundResource(android.R.drawable.edit_text);
		    dan.setEnabled(true);
		    dan.setCursorVisible(true);
		    dan.setHint("___");
		} else { dan.setText(soal[3]); }		    
		    
		if (acak.equals(soal[4]) | acak2.equals(soal[4]) | acak3.equals(soal[4])) {
			tanah.setBackgroundResource(android.R.drawable.edit_text);
		    tanah.setEnabled(true);
			tanah.setCursorVisible(true);
			tanah.setHint("_____");
		} else { tanah.setText(soal[4]); }
		    	    	
		if (acak.equals(soal[5]) | acak2.equals(soal[5]) | acak3.equals(soal[5])) {
			airku.setBackgroundResource(android.R.drawable.edit_text);
			airku.setEnabled(true);
			airku.setCursorVisible(true);
			airku.setHint("_____");
		} else { airku.setText(soal[5]); }
		    
		if (acak.equals(soal[6]) | acak2.equals(soal[6]) | acak3.equals(soal[6])) {
			marilah.setBackgroundResource(android.R.drawable.edit_text);
		    marilah.setEnabled(true);
		    marilah.setCursorVisible(true);
		    marilah.setHint("_______");
		} else { marilah.setText(soal[6]); }
		    
		if (acak.equals(soal[7]) | acak2.equals(soal[7]) | acak3.equals(soal[7])) {
			kita.setBackgroundResource(android.R.drawable.edit_text);
			kita.setEnabled(true);
			kita.setCursorVisible(true);
		    kita.setHint("____");
		} else { kita.setText(soal[7]); }
			
		if (acak.equals(soal[8]) | acak2.equals(soal[8]) | acak3.equals(soal[8])) {
			berseru.setBackgroundResource(android.R.drawable.edit_text);
			berseru.setEnabled(true);
			berseru.setCursorVisible(true);
			berseru.setHint("_______");
		} else { berseru.setText(soal[8]); }
		
		if (acak.equals(soal[9]) | acak2.equals(soal[9]) | acak3.equals(soal[9])) {
			bersatu.setBackgroundResource(android.R.drawable.edit_text);
			bersatu.setEnabled(true);
			bersatu.setCursorVisible(true);
			bersatu.setHint("_______");
		} else { bersatu.setText(soal[9]); }
			    
		    //buat tombol jawab
			button_jawab = (Button) findViewById(R.id.Button_Jawab);
			button_jawab.setOnClickListener(this);
			
			// Counts down 80000 ms in 1000 ms ticks.
			waitTimer = new CountDownTimer(80000, 1000) { // kalo mau ganti waktu, untuk 1.33 menit : 60x1000x1.33= 79800

			     // Runs only if the timer was not cancelled first, for example by onStop.
			     public void onFinish() {
			    	// kalau waktu habis, balik ke menu pilihan lagu
		    		 	Intent nextIntent = new Intent(IndonesiaRaya3.this, PilihanLagu.class);
						startActivity(nextIntent);
						finish();
					}

			     // Integer division drops the fraction, so 79500 ms left shows as 79.
			     public void onTick(long millisUntilFinished) {
					 TextView teks = ((TextView)findViewById(R.id.waktu));
					 teks.setText("waktu : " + millisUntilFinished / 1000);
					 
					 // Both checks run on each tick and red comes second, so from 11000 ms down
					 // the red overrides the yellow; for example, at 10500 ms both are true and
					 // the final color is red.
					 if (millisUntilFinished < 31000) { //kalo mau ganti waktu yg pertama, 21000= 20 dtk. 11000= 10dtk, dst
						//kalo sisa waktu kurang dari 31 dtk, maka warnanya berubah jadi kuning
						 ((TextView)IndonesiaRaya3.this.findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
					 }
					 if (millisUntilFinished < 11000) {
						 ((TextView)IndonesiaRaya3.this.findViewById(R.id.waktu)).setTextColor(Color.RED);						 
					 }
					}
					}.start();
		}// ini untuk onCreate
	
		/**
		 * Reads the text of all eleven fields and checks them in one go; there are no partial
		 * marks.
		 */
		@Override
		public void onClick(View view) { //fungsi untuk tombol jawab
			if (view == button_jawab) {
				// Field order matters: jawab10 is the lower "indonesia" field and is checked
				// against soal[0], while jawab11 is bersatu against soal[9].
				String jawab1 = indonesia.getText().toString();
				String jawab2 = kebangsaanku.getText().toString();
				String jawab3 = bangsa.getText().toString();
				String jawab4 = dan.getText().toString();
				String jawab5 = tanah.getText().toString();
				String jawab6 = airku.getText().toString();
				String jawab7 = marilah.getText().toString();
				String jawab8 = kita.getText().toString();
				String jawab9 = berseru.getText().toString();	
				String jawab10 = indonesia2.getText().toString();
				String jawab11 = bersatu.getText().toString();
				
				// Right only when every field holds its own word, ignoring case. The shown fields
				// already do, so this asks that each blank holds the word hidden there.
				if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
						jawab3.equalsIgnoreCase(soal[2]) && jawab4.equalsIgnoreCase(soal[3]) &&
						jawab5.equalsIgnoreCase(soal[4]) && jawab6.equalsIgnoreCase(soal[5]) &&
						jawab7.equalsIgnoreCase(soal[6]) && jawab8.equalsIgnoreCase(soal[7]) &&
						jawab9.equalsIgnoreCase(soal[8]) && jawab10.equalsIgnoreCase(soal[0]) &&
						jawab11.equalsIgnoreCase(soal[9])) {
					// The green tint goes only to the blanks: the "indonesia" blank via
					// acakIndonesia, and the other fields when their text equals one of the three
					// hidden words, which shown fields cannot because they hold a different word.
					if (acakIndonesia == 1) {
						indonesia.setTextColor(Color.GREEN);
					}
					
					if (acakIndonesia == 2) {
						indonesia2.setTextColor(Color.GREEN);
					}
					
					// For example, with acak "tanah", only jawab5 matches here; the acak2 and
					// acak3 rounds below do the same for the other two blanks.
					if (jawab2.equalsIgnoreCase(acak)) {
						kebangsaanku.setTextColor(Color.GREEN);
					}
					
					if (jawab3.equalsIgnoreCase(acak)) {
						bangsa.setTextColor(Color.GREEN);
					}
						
					if (jawab4.equalsIgnoreCase(acak)) {
						dan.setTextColor(Color.GREEN);
					}
					
					if (jawab5.equalsIgnoreCase(acak)) {
						tanah.setTextColor(Color.GREEN);
					}
					
					if (jawab6.equalsIgnoreCase(acak)) {
						airku.setTextColor(Color.GREEN);
					}
					
					if (jawab7.equalsIgnoreCase(acak)) {
						marilah.setTextColor(Color.GREEN);
					}
					if (jawab8.equalsIgnoreCase(acak)) {
						kita.setTextColor(Color.GREEN);
					}
					if (jawab9.equalsIgnoreCase(acak)) {
						berseru.setTextColor(Color.GREEN);
					}
					if (jawab11.equalsIgnoreCase(acak)) {
						bersatu.setTextColor(Color.GREEN);
					}

					if (jawab2.equalsIgnoreCase(acak2)) {
						kebangsaanku.setTextColor(Color.GREEN);
					}
					if (jawab3.equalsIgnoreCase(acak2)) {
						bangsa.setTextColor(Color.GREEN);
					}
					if (jawab4.equalsIgnoreCase(acak2)) {
						dan.setTextColor(Color.GREEN);
					}
					if (jawab5.equalsIgnoreCase(acak2)) {
						tanah.setTextColor(Color.GREEN);
					}
					if (jawab6.equalsIgnoreCase(acak2)) {
						airku.setTextColor(Color.GREEN);
					}
					if (jawab7.equalsIgnoreCase(acak2)) {
						marilah.setTextColor(Color.GREEN);
					}
					if (jawab8.equalsIgnoreCase(acak2)) {
						kita.setTextColor(Color.GREEN);
					}
					if (jawab9.equalsIgnoreCase(acak2)) {
						berseru.setTextColor(Color.GREEN);
					}
					if (jawab11.equalsIgnoreCase(acak2)) {
						bersatu.setTextColor(Color.GREEN);
					}
					if (jawab2.equalsIgnoreCase(acak3)) {
						kebangsaanku.setTextColor(Color.GREEN);
					}
					if (jawab3.equalsIgnoreCase(acak3)) {
						bangsa.setTextColor(Color.GREEN);
					}
					if (jawab4.equalsIgnoreCase(acak3)) {
						dan.setTextColor(Color.GREEN);
					}
					if (jawab5.equalsIgnoreCase(acak3)) {
						tanah.setTextColor(Color.GREEN);
					}
					if (jawab6.equalsIgnoreCase(acak3)) {
						airku.setTextColor(Color.GREEN);
					}
					if (jawab7.equalsIgnoreCase(acak3)) {
						marilah.setTextColor(Color.GREEN);
					}
					if (jawab8.equalsIgnoreCase(acak3)) {
						kita.setTextColor(Color.GREEN);
					}
					if (jawab9.equalsIgnoreCase(acak3)) {
						berseru.setTextColor(Color.GREEN);
					}
					if (jawab11.equalsIgnoreCase(acak3)) {
						bersatu.setTextColor(Color.GREEN);
					}
						
					// The green tint set above is shown only briefly, since this screen finishes
					// right after starting the next round.
					Intent nextIntent = new Intent(IndonesiaRaya3.this, IndonesiaRaya4.class);
					// The arguments are left and right volume, priority 0, loop 0 (play once) and
					// normal playback rate.
					sp.play(benar, (float) 1.0, (float) 1.0, 0, 0, (float) 1.0);
					startActivity(nextIntent);
					finish(); //biar orang gabisa balik lagi ke bagian ini
				} else { //atau kalo salah, soalnya bakal berubah warnanya jadi merah
					
		// The failure path leaves every field's text as typed, so the player can correct the
		// blanks and press again.
		sp.play(salah, (float) 1.0, (float) 1.0, 0, 0, (float) 1.0);
					
		    // Mirrors the setup in onCreate: each hidden word turns its own field red, and for
		    // "indonesia" the blank side chosen in acakIndonesia is the one colored.
		    if (acak.equals(soal[0])) {
		    	if (acakIndonesia == 1) {
		    		indonesia.setTextColor(Color.RED);
		    	}
				    if (acakIndonesia == 2) {
				    indonesia2.setTextColor(Color.RED);
				    	}
		    	}
    	if (acak.equals(soal[1])) {
    		kebangsaanku.setTextColor(Color.RED);
    	}
		if (acak.equals(soal[2])) {
			bangsa.setTextColor(Color.RED);
		}
		if (acak.equals(soal[3])) {
			dan.setTextColor(Color.RED);
		}
		if (acak.equals(soal[4])) {
			tanah.setTextColor(Color.RED);
		}
			if (acak.equals(soal[5])) {
				airku.setTextColor(Color.RED);
			}
				if (acak.equals(soal[6])) {
					marilah.setTextColor(Color.RED);
				}
					if (acak.equals(soal[7])) {
						kita.setTextColor(Color.RED);
					}
					if (acak.equals(soal[8])) {
						berseru.setTextColor(Color.RED);
					}
					if (acak.equals(soal[9])) {
						bersatu.setTextColor(Color.RED);
					}
					// The same red marking for the second hidden word.
					if (acak2.equals(soal[0])) {
						if (acakIndonesia == 1) {
				    		indonesia.setTextColor(Color.RED);
				    	}
								if (acakIndonesia == 2) {
								indonesia2.setTextColor(Color.RED);
								}
								}
								if (acak2.equals(soal[1])) {
									kebangsaanku.setTextColor(Color.RED);
								}
								if (acak2.equals(soal[2])) {
									bangsa.setTextColor(Color.RED);
								}
								if (acak2.equals(soal[3])) {
									dan.setTextColor(Color.RED);
								}
								if (acak2.equals(soal[4])) {
									tanah.setTextColor(Color.RED);
								}
								if (acak2.equals(soal[5])) {
									airku.setTextColor(Color.RED);
								}
								if (acak2.equals(soal[6])) {
									marilah.setTextColor(Color.RED);
								}
								if (acak2.equals(soal[7])) {
									kita.setTextColor(Color.RED);
								}
								if (acak2.equals(soal[8])) {
									berseru.setTextColor(Color.RED);
								}
								if (acak2.equals(soal[9])) {
									bersatu.setTextColor(Color.RED);
								}

								// The same red marking for the third hidden word.
								if (acak3.equals(soal[0])) {
									if (acakIndonesia == 1) {
							    		indonesia.setTextColor(Color.RED);
							    	}
									if (acakIndonesia == 2) {
									indonesia2.setTextColor(Color.RED);
									}
									}
									if (acak3.equals(soal[1])) {
										kebangsaanku.setTextColor(Color.RED);
									}
									if (acak3.equals(soal[2])) {
										bangsa.setTextColor(Color.RED);
									}
									if (acak3.equals(soal[3])) {
										dan.setTextColor(Color.RED);
									}
									if (acak3.equals(soal[4])) {
										tanah.setTextColor(Color.RED);
									}
									if (acak3.equals(soal[5])) {
										airku.setTextColor(Color.RED);
									}
									if (acak3.equals(soal[6])) {
										marilah.setTextColor(Color.RED);
									}
									if (acak3.equals(soal[7])) {
										kita.setTextColor(Color.RED);
									}
									if (acak3.equals(soal[8])) {
										berseru.setTextColor(Color.RED);
									}
									if (acak3.equals(soal[9])) {
										bersatu.setTextColor(Color.RED);
									}
				}
				
				// Starts on both the right and the wrong path; after two seconds it puts the
				// blanks back to black using the same word-to-field mapping, and it is not stored,
				// so onStop does not cancel it.
				new CountDownTimer(2000, 1000) { //biar bisa berubah warna, jika soal salah maka soal akan berwarna merah, namun setelah 2 detik
					// akan dibalikin warna asalnya ke hitam. kalo mau ganti waktunya, ganti 2000 ke angka detik apapun x1k
					    public void onFinish() {
					    	if (acak.equals(soal[0])) {
					    		if (acakIndonesia == 1) {
					    			indonesia.setTextColor(Color.BLACK);
					    		}
									if (acakIndonesia == 2) {
									indonesia2.setTextColor(Color.BLACK);
									}
									}
									if (acak.equals(soal[1])) {
										kebangsaanku.setTextColor(Color.BLACK);
									}
									if (acak.equals(soal[2])) {
										bangsa.setTextColor(Color.BLACK);
									}
									if (acak.equals(soal[3])) {
										dan.setTextColor(Color.BLACK);
									}
									if (acak.equals(soal[4])) {
										tanah.setTextColor(Color.BLACK);
									}
									if (acak.equals(soal[5])) {
										airku.setTextColor(Color.BLACK);
									}
									if (acak.equals(soal[6])) {
										marilah.setTextColor(Color.BLACK);
									}
									if (acak.equals(soal[7])) {
										kita.setTextColor(Color.BLACK);
									}
									if (acak.equals(soal[8])) {
										berseru.setTextColor(Color.BLACK);
									}
									if (acak.equals(soal[9])) {
										bersatu.setTextColor(Color.BLACK);
									}
									if (acak2.equals(soal[0])) {
				    		    		if (acakIndonesia == 1) {
				    		    			indonesia.setTextColor(Color.BLACK);
				    		    		}
				    						if (acakIndonesia == 2) {
				    						indonesia2.setTextColor(Color.BLACK);
				    						}
				    						}
				    						if (acak2.equals(soal[1])) {
				    							kebangsaanku.setTextColor(Color.BLACK);
				    						}
				    						if (acak2.equals(soal[2])) {
				    							 bangsa.setTextColor(Color.BLACK);
				    						}
				    						if (acak2.equals(soal[3])) {
				    							dan.setTextColor(Color.BLACK);
				    						}
				    						if (acak2.equals(soal[4])) {
				    							tanah.setTextColor(Color.BLACK);
				    						}
				    						if (acak2.equals(soal[5])) {
				    							 airku.setTextColor(Color.BLACK);
				    						}
				    						if (acak2.equals(soal[6])) {
				    							 marilah.setTextColor(Color.BLACK);
				    						}
				    						if (acak2.equals(soal[7])) {
				    							kita.setTextColor(Color.BLACK);
				    						}
				    						if (acak2.equals(soal[8])) {
				    							 berseru.setTextColor(Color.BLACK);
				    						}
				    							if (acak2.equals(soal[9])) {
				    								 bersatu.setTextColor(Color.BLACK);
				    							}
				    							
				    							if (acak3.equals(soal[0])) {
				    								if (acakIndonesia == 1) {
				    									indonesia.setTextColor(Color.BLACK);
				    									}
				    								   if (acakIndonesia == 2) {
				    								   indonesia2.setTextColor(Color.BLACK);
				    								   }
				    							}
				    							
					    if (acak3.equals(soal[1])) {
					    	kebangsaanku.setTextColor(Color.BLACK);
					    	}
					    if (acak3.equals(soal[2])) {
					    	bangsa.setTextColor(Color.BLACK);
							}
					    if (acak3.equals(soal[3])) {
					    	dan.setTextColor(Color.BLACK);
							}
					    if (acak3.equals(soal[4])) {
					    	tanah.setTextColor(Color.BLACK);
							}
					    if (acak3.equals(soal[5])) {
					    	 airku.setTextColor(Color.BLACK);
							}
					    if (acak3.equals(soal[6])) {
					    	 marilah.setTextColor(Color.BLACK);
							}
					    if (acak3.equals(soal[7])) {
					    	kita.setTextColor(Color.BLACK);
							}
					    if (acak3.equals(soal[8])) {
					    	berseru.setTextColor(Color.BLACK);
					    	}
						if (acak3.equals(soal[9])) {
							bersatu.setTextColor(Color.BLACK);
						}
		
					}
		
					// Nothing happens on each tick; only the finish matters.
					public void onTick(long millisUntilFinished) {
					}
					}.start();
			}
		}
		
		/**
		 * Only the back key is handled; super.onKeyUp is not called for any key.
		 */
		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {   
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
	            // Reusing the builder keeps its settings, but each back press still shows a new
	            // dialog.
	            if (alertDialogBuilder == null)
	                alertDialogBuilder = new AlertDialog.Builder(this);
	            alertDialogBuilder
	                    .setMessage("Apakah Kamu Benar-Benar ingin keluar?")
	                    .setCancelable(false)
	                    .setPositiveButton("Ya",
	                            new DialogInterface.OnClickListener() {
	                                public void onClick(DialogInterface dialog,
	                                        int id) {
	                                    // Ends the whole process rather than just this screen.
	                                    System.exit(0);
	                                }
	                            })
	                    .setNegativeButton("Tidak",
	                            new DialogInterface.OnClickListener() {
	                                public void onClick(DialogInterface dialog,
	                                        int which) {
	                                    dialog.cancel();
	                                }
	                            }).show();
	        }
	        // Returns false for every key, including back after the dialog is shown.
	        return false;
		}
		
		/**
		 * Pauses only the music; the countdown keeps running while the screen is merely paused.
		 */
		@Override
		public void onPause() {
			super.onPause();
			if (mp.isPlaying()) {
				mp.pause();
			}	
		}
		/**
		 * Stopping cancels the countdown and releases the SoundPool, so this screen cannot carry
		 * on after a stop; onRestart sends the player away instead of resuming.
		 */
		@Override
		public void onStop() {
			super.onStop();
			if (waitTimer != null) {
				waitTimer.cancel();
				waitTimer = null;
			}
			  sp.release();
			if (mp.isPlaying()) {
				mp.pause();
			}	
		}
		/**
		 * Also runs right after onCreate, when the music is already playing, and start then simply
		 * keeps it playing.
		 */
		@Override
		public void onResume() {
			super.onResume();
			mp.start();
		}
		/**
		 * Called when a stopped screen comes back to the front; since the timer and sounds were
		 * torn down in onStop, it leaves for PilihanLagu.
		 */
		@Override
		public void onRestart() {
		    super.onRestart();
		    Intent nextIntent = new Intent(IndonesiaRaya3.this, PilihanLagu.class);
			startActivity(nextIntent);
			finish();
		}

		/**
		 * The MediaPlayer is released only here; onPause and onStop just pause it.
		 */
		@Override
		public void onDestroy() {
			super.onDestroy();
			mp.release();
		}
}
