/*
 * Runs one round of a fill-in-the-blanks lyric quiz. onCreate picks four different words from
 * soal, turns exactly one slot per picked word into an empty input and prints the word in every
 * other slot, then starts looping music and a 90 s countdown that returns the player to
 * PilihanLagu when it ends. onClick compares all fourteen slots with their expected words: a full
 * match plays the benar sound and opens IndonesiaRaya5, anything else plays the salah sound and
 * colours the blanks red. In both cases a 2 s timer then sets the blanks back to black. The
 * lifecycle methods pause and resume the music, cancel the countdown and free sp in onStop, and
 * send a restarted activity to PilihanLagu.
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

/**
 * Keeps the round's picks in fields so that onCreate, onClick and the delayed reset timer all work
 * from the same state.
 */
public class IndonesiaRaya4 extends Activity implements View.OnClickListener{
		
		/**
		 * These are sound IDs returned by sp.load, not sound data; they are passed to sp.play and
		 * stop being usable once onStop has released sp.
		 */
		int benar;
		int salah;
	    /**
	     * This is the 90 s round countdown; onStop cancels it and clears the field.
	     */
	    CountDownTimer waitTimer;
		/**
		 * The four hidden words, each an entry of soal. onCreate keeps drawing until all four
		 * differ, so they name four different words.
		 */
		String acak;
		String acak2;
		String acak3;
		String acak4;
	    /**
	     * hiduplah and hiduplah2 both expect soal[0], and bangunlah and bangunlah2 both expect
	     * soal[6]; every other TextView expects the soal entry that has its own name.
	     */
	    TextView hiduplah;
	    TextView hiduplah2;
		TextView tanahku;
		TextView negriku;
		TextView bangsaku;
		TextView rakyatku;
		TextView semuanya;
		TextView bangunlah;
		TextView bangunlah2;
		TextView jiwanya;
		TextView badannya;
		TextView untuk;
		TextView indonesia;
		TextView raya;
	    /**
	     * Holds 1 or 2 when soal[0] (acakHiduplah) or soal[6] (acakBangunlah) was picked, telling
	     * which of the two slots is blank. Otherwise it keeps the default 0, so every later
	     * ==1/==2 test skips both slots.
	     */
	    int acakHiduplah;
	    int acakBangunlah;
	    /**
	     * The music player is created in onCreate and released only in onDestroy.
	     */
	    MediaPlayer mp;
		SoundPool sp;
		Button button_jawab;
		Random random = new Random();
	    
		/**
		 * Built on the first back-key release and reused after that.
		 */
		private AlertDialog.Builder alertDialogBuilder;
		
		/**
		 * Answer list where index i is the word expected in the slot of the same name; indexes 0
		 * and 6 each serve two slots. Every soal[n] test below depends on this order, so
		 * reordering the array changes which slot each test refers to.
		 */
		String[] soal = {"hiduplah","tanahku","negriku","bangsaku","rakyatku","semuanya","bangunlah","jiwanya","badannya","untuk","indonesia","raya"};

		/**
		 * Sets up sounds and music, builds the puzzle, wires the button and starts the countdown.
		 * The four picks are drawn before any slot is set up because every slot block reads acak
		 * to acak4.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// requestWindowFeature must run before setContentView, so the window setup comes
			// first.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

			setContentView(R.layout.indonesia_raya4);

			// While this activity is shown, the hardware volume keys adjust the music stream,
			// which is the stream sp plays on.
			this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			// At most two sounds play at the same time; 0 is the default srcQuality.
			sp = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
			// load works asynchronously and returns the ID immediately; a play call made before
			// loading has finished may produce no sound.
			salah = sp.load(this, R.raw.salah, 1);
			benar = sp.load(this, R.raw.benar, 1);
			
			// Looping repeats the whole file. The seek below sets only where the first pass
			// starts, so later passes begin at 0.
			mp = MediaPlayer.create(this, R.raw.indonesia_raya);
			mp.setLooping(true);
			mp.setVolume(1, 1);
			mp.start();		
			// Jumps to 38000 ms, that is 38 s into the track, right after playback starts.
			mp.seekTo(38000);
			
			// Each slot is looked up once here and kept in a field for onClick and the timers.
			hiduplah = (TextView) findViewById(R.id.hiduplah);
			tanahku = (TextView) findViewById(R.id.tanahku);
			hiduplah2 = (TextView) findViewById(R.id.hiduplah2);
			negriku = (TextView) findViewById(R.id.negriku);
			bangsaku = (TextView) findViewById(R.id.bangsaku);
			rakyatku = (TextView) findViewById(R.id.rakyatku);
			semuanya = (TextView) findViewById(R.id.semuanya);
			bangunlah = (TextView) findViewById(R.id.bangunlah);
			jiwanya = (TextView) findViewById(R.id.jiwanya);
			bangunlah2 = (TextView) findViewById(R.id.bangunlah2);
			badannya = (TextView) findViewById(R.id.badannya);
			untuk = (TextView) findViewById(R.id.untuk);
			indonesia = (TextView) findViewById(R.id.indonesia);
			raya = (TextView) findViewById(R.id.raya);
			
			// pick four different words to hide
			acak = soal[random.nextInt(soal.length)];
			// Redraws until acak2 differs from acak. With 12 words, each draw collides with a
			// chance of 1 in 12, so the loop ends quickly.
			acak2 = soal[random.nextInt(soal.length)];
			while (acak2.equalsIgnoreCase(acak)) {
			acak2 = soal[random.nextInt(soal.length)];	
			}
			acak3 = soal[random.nextInt(soal.length)];
			// Same scheme, redrawing while acak3 matches either earlier pick (2 in 12 per draw).
			// The single | evaluates every comparison but yields the same truth value as ||.
			while (acak3.equalsIgnoreCase(acak) | acak3.equalsIgnoreCase(acak2)) {
			acak3 = soal[random.nextInt(soal.length)];	
			}
			acak4 = soal[random.nextInt(soal.length)];
			// acak4 must avoid all three earlier picks, a chance of 3 in 12 per draw.
			while (acak4.equalsIgnoreCase(acak) | acak4.equalsIgnoreCase(acak2) | acak4.equalsIgnoreCase(acak3)) {
			acak4 = soal[random.nextInt(soal.length)];	
			}			
			
			// soal[0] fills two slots, so only one becomes the blank: acakHiduplah picks 1 or 2
			// with equal chance, and the other slot shows the word. This keeps the total at
			// exactly four blanks, one per picked word.
			if (acak.equals(soal[0]) | acak2.equals(soal[0]) | acak3.equals(soal[0])| acak4.equals(soal[0])) {
			int[] pilihanHiduplah = {1, 2};
			acakHiduplah = pilihanHiduplah[random.nextInt(pilihanHiduplah.length)];
			if (acakHiduplah == 1){
				hiduplah.setBackgroundResource(android.R.drawable.edit_text);
				hiduplah.setEnabled(true);
				hiduplah.setCursorVisible (true);
				hiduplah.setHint("________");
				hiduplah2.setText(soal[0]);
			}
			if (acakHiduplah == 2){
				hiduplah2.setBackgroundResource(android.R.drawable.edit_text);
				hiduplah2.setEnabled(true);
				hiduplah2.setCursorVisible (true);
				hiduplah2.setHint("________");
				hiduplah.setText(soal[0]);
			}
			}
			else
			{	
				// When the word is not picked, both slots show it; a hint is displayed only if the
				// text is empty.
				hiduplah.setHint("________");
				hiduplah2.setHint("________");
				hiduplah.setText(soal[0]);
				hiduplah2.setText(soal[0]);
			}

			// Makes the same one-of-two choice for soal[6] and records it in acakBangunlah. For
			// example, picks tanahku, bangunlah, raya and hiduplah with acakBangunlah = 2 leave
			// bangunlah2 blank and bangunlah showing its word.
			if (acak.equals(soal[6]) | acak2.equals(soal[6]) | acak3.equals(soal[6])| acak4.equals(soal[6])) {
				int[] pilihanBangunlah = {1, 2};
				acakBangunlah = pilihanBangunlah[random.nextInt(pilihanBangunlah.length)];
				if (acakBangunlah == 1){
					bangunlah.setBackgroundResource(android.R.drawable.edit_text);
					bangunlah.setEnabled(true);
					bangunlah.setCursorVisible (true);
					bangunlah.setHint("_________");
					bangunlah2.setText(soal[6]);
				}
				if (acakBangunlah == 2){
					bangunlah2.setBackgroundResource(android.R.drawable.edit_text);
					bangunlah2.setEnabled(true);
					bangunlah2.setCursorVisible (true);
					bangunlah2.setHint("_________");
					bangunlah.setText(soal[6]);
				}
				}
			else
				{	
					bangunlah.setHint("_________");
					bangunlah2.setHint("_________");
					bangunlah.setText(soal[6]);
					bangunlah2.setText(soal[6]);
				}
			
			// From here on the words have a single slot each. A picked word gets an enabled,
			// edit-styled empty slot with an underscore hint; an unpicked word just shows its
			// text.
			if (acak.equals(soal[1]) | acak2.equals(soal[1]) | acak3.equals(soal[1])| acak4.equals(soal[1])) {
				tanahku.setBackgroundResource(android.R.drawable.edit_text);
				tanahku.setEnabled(true);
				tanahku.setCursorVisible (true);
				tanahku.setHint("_______");
			}
			else
			{
				tanahku.setText(soal[1]);
			}
			
			if (acak.equals(soal[2]) | acak2.equals(soal[2]) | acak3.equals(soal[2])| acak4.equals(soal[2])) {
				negriku.setBackgroundResource(android.R.drawable.edit_text);
				negriku.setEnabled(true);
				negriku.setCursorVisible (true);	
				negriku.setHint("________");
			}
			else 
			{
				negriku.setText(soal[2]);
			}
			
			if (acak.equals(soal[3]) | acak2.equals(soal[3]) | acak3.equals(soal[3])| acak4.equals(soal[3])) {
				bangsaku.setBackgroundResource(android.R.drawable.edit_text);
				bangsaku.setEnabled(true);
				bangsaku.setCursorVisible (true);
				bangsaku.setHint("________");
			}
			else
			{
				bangsaku.setText(soal[3]);
			}

			if (acak.equals(soal[4]) | acak2.equals(soal[4]) | acak3.equals(soal[4])| acak4.equals(soal[4])) {
				rakyatku.setBackgroundResource(android.R.drawable.edit_text);
				rakyatku.setEnabled(true);
				rakyatku.setCursorVisible (true);
				rakyatku.setHint("________");
			}
			else
			{
				rakyatku.setText(soal[4]);
			}
			
			if (acak.equals(soal[5]) | acak2.equals(soal[5]) | acak3.equals(soal[5])| acak4.equals(soal[5])) {
				semuanya.setBackgroundResource(android.R.drawable.edit_text);
				semuanya.setEnabled(true);
				semuanya.setCursorVisible (true);
				semuanya.setHint("________");
			}
			else
			{
				semuanya.setText(soal[5]);
			}
		
			if (acak.equals(soal[7]) | acak2.equals(soal[7]) | acak3.equals(soal[7])| acak4.equals(soal[7])) {
				jiwanya.setBackgroundResource(android.R.drawable.edit_text);
				jiwanya.setEnabled(true);
				jiwanya.setCursorVisible (true);
				jiwanya.setHint("________");
			}
			else
			{
				jiwanya.setText(soal[7]);
				}

			if (acak.equals(soal[8]) | acak2.equals(soal[8]) | acak3.equals(soal[8])| acak4.equals(soal[8])) {
				badannya.setBackgroundResource(android.R.drawable.edit_text);
				badannya.setEnabled(true);
				badannya.setCursorVisible (true);
				badannya.setHint("________");
			}
			else
			{
				badannya.setText(soal[8]);
			}

			if (acak.equals(soal[9]) | acak2.equals(soal[9]) | acak3.equals(soal[9])| acak4.equals(soal[9])) {
				untuk.setBackgroundResource(android.R.drawable.edit_text);
				untuk.setEnabled(true);
				untuk.setCursorVisible (true);
				untuk.setHint("_____");
			}
			else
			{
				untuk.setText(soal[9]);
			}

			if (acak.equals(soal[10]) | acak2.equals(soal[10]) | acak3.equals(soal[10])| acak4.equals(soal[10])) {
				indonesia.setBackgroundResource(android.R.drawable.edit_text);
				indonesia.setEnabled(true);
				indonesia.setCursorVisible (true);
				indonesia.setHint("_________");
			}
			else
			{
				indonesia.setText(soal[10]);
			}

			if (acak.equals(soal[11]) | acak2.equals(soal[11]) | acak3.equals(soal[11])| acak4.equals(soal[11])) {
				raya.setBackgroundResource(android.R.drawable.edit_text);
				raya.setEnabled(true);
				raya.setCursorVisible (true);
				raya.setHint("____");
			}				
			else
			{
				raya.setText(soal[11]);
			}
			
			// Only this button is routed to onClick.
			button_jawab = (Button) findViewById(R.id.Button_Jawab);
            button_jawab.setOnClickListener(this);
			
			// A 90000 ms round that ticks every 1000 ms. When it ends, PilihanLagu is opened and
			// this activity is finished, so an unanswered round is abandoned.
			waitTimer = new CountDownTimer(90000, 1000) {
				public void onFinish() {
					Intent intent = new Intent(IndonesiaRaya4.this, PilihanLagu.class);
					startActivity(intent);
					finish();
				}

				// Shows whole seconds left by integer division; for example, 45999 ms shows 45.
				public void onTick(long millisUntilFinished) {
					TextView teks = (TextView) findViewById(R.id.waktu);
					teks.setText("waktu : " + millisUntilFinished / 1000);
					// Below 31000 ms the label turns yellow, starting at a shown value of 30. The
					// red test runs after it, so below 11000 ms (shown 10 and lower) red overrides
					// yellow on every tick.
					if (millisUntilFinished < 31000L) {
						((TextView) findViewById(R.id.waktu)).setTextColor(Color.YELLOW);
					}
					if (millisUntilFinished < 11000L) {
						((TextView) findViewById(R.id.waktu)).setTextColor(Color.RED);
					}
					}
			}.start();		

		}
		
		/**
		 * Grades the answer by reading all fourteen slots, then marks the result with colours and
		 * a sound. It always ends by starting a 2 s timer that restores black text on the blanks.
		 * The countdown keeps running between presses, so the player can try again until it ends.
		 */
		public void onClick(View v) {
	        if (v == button_jawab){
	            	            	
			// The numbering interleaves the repeated slots: jawab3 is hiduplah2 and jawab10 is
			// bangunlah2, and both are checked against their repeated word.
			String jawab1 = hiduplah.getText().toString();
			String jawab2 = tanahku.getText().toString();
			String jawab3 = hiduplah2.getText().toString();
			String jawab4 = negriku.getText().toString();
			String jawab5 = bangsaku.getText().toString();
			String jawab6 = rakyatku.getText().toString();
            String jawab7 = semuanya.getText().toString();
            String jawab8 = bangunlah.getText().toString();
            String jawab9 = jiwanya.getText().toString();
            String jawab10 = bangunlah2.getText().toString();
            String jawab11 = badannya.getText().toString();
            String jawab12 = untuk.getText().toString();
            String jawab13 = indonesia.getText().toString();
            String jawab14 = raya.getText().toString();
			
			// Right only when every field holds its own word, ignoring case. The shown fields
			// already do, so this asks that each blank holds the word hidden there.
			if (jawab1.equalsIgnoreCase(soal[0]) && jawab2.equalsIgnoreCase(soal[1]) &&
					jawab3.equalsIgnoreCase(soal[0]) && jawab4.equalsIgnoreCase(soal[2]) &&
					jawab5.equalsIgnoreCase(soal[3]) && jawab6.equalsIgnoreCase(soal[4]) &&
					jawab7.equalsIgnoreCase(soal[5]) && jawab8.equalsIgnoreCase(soal[6]) &&
					jawab9.equalsIgnoreCase(soal[7]) && jawab10.equalsIgnoreCase(soal[6]) &&
					jawab11.equalsIgnoreCase(soal[8]) && jawab12.equalsIgnoreCase(soal[9]) &&
					jawab13.equalsIgnoreCase(soal[10]) && jawab14.equalsIgnoreCase(soal[11]))		
				{
				// Every slot matches at this point, so acakHiduplah and acakBangunlah alone decide
				// which repeated slot turns green; with 0, neither does.
				if (acakHiduplah == 1){
					hiduplah.setTextColor(Color.GREEN);
				}
				if (acakHiduplah == 2){
					hiduplah2.setTextColor(Color.GREEN);
				}
				if (acakBangunlah == 1){
					bangunlah.setTextColor(Color.GREEN);
				}
				if (acakBangunlah == 2){
					bangunlah2.setTextColor(Color.GREEN);
				}
				// Each single slot holds its own word here, so matching it against a pick turns
				// green exactly the slots that were blank. There are four passes, one for each of
				// acak to acak4.
				if(jawab2.equalsIgnoreCase(acak)){
					tanahku.setTextColor(Color.GREEN);
				}
				if(jawab4.equalsIgnoreCase(acak)){
					negriku.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak)){
					bangsaku.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak)){
					rakyatku.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak)){
					semuanya.setTextColor(Color.GREEN);
				}
				if(jawab9.equalsIgnoreCase(acak)){
					jiwanya.setTextColor(Color.GREEN);
				}				
				if(jawab11.equalsIgnoreCase(acak)){
					badannya.setTextColor(Color.GREEN);
				}
				if(jawab12.equalsIgnoreCase(acak)){
					untuk.setTextColor(Color.GREEN);
				}
				if(jawab13.equalsIgnoreCase(acak)){
					indonesia.setTextColor(Color.GREEN);
				}
				if(jawab14.equalsIgnoreCase(acak)){
					raya.setTextColor(Color.GREEN);
				}
				if(jawab2.equalsIgnoreCase(acak2)){
					tanahku.setTextColor(Color.GREEN);
				}
				if(jawab4.equalsIgnoreCase(acak2)){
					negriku.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak2)){
					bangsaku.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak2)){
					rakyatku.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak2)){
					semuanya.setTextColor(Color.GREEN);
				}
				if(jawab9.equalsIgnoreCase(acak2)){
					jiwanya.setTextColor(Color.GREEN);
				}				
				if(jawab11.equalsIgnoreCase(acak2)){
					badannya.setTextColor(Color.GREEN);
				}
				if(jawab12.equalsIgnoreCase(acak2)){
					untuk.setTextColor(Color.GREEN);
				}
				if(jawab13.equalsIgnoreCase(acak2)){
					indonesia.setTextColor(Color.GREEN);
				}
				if(jawab14.equalsIgnoreCase(acak2)){
					raya.setTextColor(Color.GREEN);
				}
				if(jawab2.equalsIgnoreCase(acak3)){
					tanahku.setTextColor(Color.GREEN);
				}
				if(jawab4.equalsIgnoreCase(acak3)){
					negriku.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak3)){
					bangsaku.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak3)){
					rakyatku.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak3)){
					semuanya.setTextColor(Color.GREEN);
				}
				if(jawab9.equalsIgnoreCase(acak3)){
					jiwanya.setTextColor(Color.GREEN);
				}				
				if(jawab11.equalsIgnoreCase(acak3)){
					badannya.setTextColor(Color.GREEN);
				}
				if(jawab12.equalsIgnoreCase(acak3)){
					untuk.setTextColor(Color.GREEN);
				}
				if(jawab13.equalsIgnoreCase(acak3)){
					indonesia.setTextColor(Color.GREEN);
				}
				if(jawab14.equalsIgnoreCase(acak3)){
					raya.setTextColor(Color.GREEN);
				}
				if(jawab2.equalsIgnoreCase(acak4)){
					tanahku.setTextColor(Color.GREEN);
				}
				if(jawab4.equalsIgnoreCase(acak4)){
					negriku.setTextColor(Color.GREEN);
				}
				if(jawab5.equalsIgnoreCase(acak4)){
					bangsaku.setTextColor(Color.GREEN);
				}
				if(jawab6.equalsIgnoreCase(acak4)){
					rakyatku.setTextColor(Color.GREEN);
				}
				if(jawab7.equalsIgnoreCase(acak4)){
					semuanya.setTextColor(Color.GREEN);
				}
				if(jawab9.equalsIgnoreCase(acak4)){
					jiwanya.setTextColor(Color.GREEN);
				}				
				if(jawab11.equalsIgnoreCase(acak4)){
					badannya.setTextColor(Color.GREEN);
				}
				if(jawab12.equalsIgnoreCase(acak4)){
					untuk.setTextColor(Color.GREEN);
				}
				if(jawab13.equalsIgnoreCase(acak4)){
					indonesia.setTextColor(Color.GREEN);
				}
				if(jawab14.equalsIgnoreCase(acak4)){
					raya.setTextColor(Color.GREEN);
				}				

				// A correct answer moves straight on to IndonesiaRaya5 and finishes this activity
				// right after the colours are set; onStop then cancels the countdown.
				Intent intent = new Intent(this, IndonesiaRaya5.class);
				sp.play(benar,1,1,0,0,1);
                startActivity(intent);
                finish();		
			}else
			{

				// Every blank named by a pick turns red, whether or not its own entry matches.
				sp.play(salah,1,1,0,0,1);
				
				// Each pick follows the same pattern: the repeated words use acakHiduplah or
				// acakBangunlah to find their blank slot, and the other words map to their slot
				// directly.
				if(acak.equals(soal[0])){
					if (acakHiduplah == 1){
						hiduplah.setTextColor(Color.RED);
					}
					if (acakHiduplah == 2){
						hiduplah2.setTextColor(Color.RED);
					}				
				}
				if(acak.equals(soal[6])){
					if (acakBangunlah == 1){
						bangunlah.setTextColor(Color.RED);
					}
					if (acakBangunlah == 2){
						bangunlah2.setTextColor(Color.RED);
					}				
				}
				if(acak.equals(soal[1])){
					tanahku.setTextColor(Color.RED);
				}
				if(acak.equals(soal[2])){
					negriku.setTextColor(Color.RED);
				}
				if(acak.equals(soal[3])){
					bangsaku.setTextColor(Color.RED);
				}
				if(acak.equals(soal[4])){
					rakyatku.setTextColor(Color.RED);
				}
				if(acak.equals(soal[5])){
					semuanya.setTextColor(Color.RED);
				}
				if(acak.equals(soal[7])){
					jiwanya.setTextColor(Color.RED);
				}				
				if(acak.equals(soal[8])){
					badannya.setTextColor(Color.RED);
				}
				if(acak.equals(soal[9])){
					untuk.setTextColor(Color.RED);
				}
				if(acak.equals(soal[10])){
					indonesia.setTextColor(Color.RED);
				}
				if(acak.equals(soal[11])){
					raya.setTextColor(Color.RED);
				}	
				if(acak2.equals(soal[0])){
					if (acakHiduplah == 1){
						hiduplah.setTextColor(Color.RED);
					}
					if (acakHiduplah == 2){
						hiduplah2.setTextColor(Color.RED);
					}				
				}
				if(acak2.equals(soal[6])){
					if (acakBangunlah == 1){
						bangunlah.setTextColor(Color.RED);
					}
					if (acakBangunlah == 2){
						bangunlah2.setTextColor(Color.RED);
					}				
				}
				if(acak2.equals(soal[1])){
					tanahku.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[2])){
					negriku.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[3])){
					bangsaku.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[4])){
					rakyatku.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[5])){
					semuanya.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[7])){
					jiwanya.setTextColor(Color.RED);
				}				
				if(acak2.equals(soal[8])){
					badannya.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[9])){
					untuk.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[10])){
					indonesia.setTextColor(Color.RED);
				}
				if(acak2.equals(soal[11])){
					raya.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[0])){
					if (acakHiduplah == 1){
						hiduplah.setTextColor(Color.RED);
					}
					if (acakHiduplah == 2){
						hiduplah2.setTextColor(Color.RED);
					}				
				}
				if(acak3.equals(soal[6])){
					if (acakBangunlah == 1){
						bangunlah.setTextColor(Color.RED);
					}
					if (acakBangunlah == 2){
						bangunlah2.setTextColor(Color.RED);
					}				
				}
				if(acak3.equals(soal[1])){
					tanahku.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[2])){
					negriku.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[3])){
					bangsaku.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[4])){
					rakyatku.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[5])){
					semuanya.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[7])){
					jiwanya.setTextColor(Color.RED);
				}				
				if(acak3.equals(soal[8])){
					badannya.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[9])){
					untuk.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[10])){
					indonesia.setTextColor(Color.RED);
				}
				if(acak3.equals(soal[11])){
					raya.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[0])){
					if (acakHiduplah == 1){
						hiduplah.setTextColor(Color.RED);
					}
					if (acakHiduplah == 2){
						hiduplah2.setTextColor(Color.RED);
					}				
				}
				if(acak4.equals(soal[6])){
					if (acakBangunlah == 1){
						bangunlah.setTextColor(Color.RED);
					}
					if (acakBangunlah == 2){
						bangunlah2.setTextColor(Color.RED);
					}				
				}
				if(acak4.equals(soal[1])){
					tanahku.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[2])){
					negriku.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[3])){
					bangsaku.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[4])){
					rakyatku.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[5])){
					semuanya.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[7])){
					jiwanya.setTextColor(Color.RED);
				}				
				if(acak4.equals(soal[8])){
					badannya.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[9])){
					untuk.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[10])){
					indonesia.setTextColor(Color.RED);
				}
				if(acak4.equals(soal[11])){
					raya.setTextColor(Color.RED);
				}											
			}
			    // Started after both outcomes: 2000 ms later, onFinish sets the blanks' text back
			    // to black and undoes the red or green, while onTick has nothing to do. Each press
			    // starts its own timer, so every press gets its own reset 2 s later.
			    new CountDownTimer(2000,1000){

			        @Override
			        public void onTick(long millisUntilFinished) {
			        }

			        @Override
			        public void onFinish() {
			        	
						// Mirrors the colouring blocks, using the same pick-to-slot mapping with
						// black as the colour.
						if (acak.equals(soal[0])){
							if (acakHiduplah == 1){
								hiduplah.setTextColor(Color.BLACK);
							}
							if (acakHiduplah == 2){
								hiduplah2.setTextColor(Color.BLACK);
							}				
						}
						if (acak.equals(soal[6])){
							if (acakBangunlah == 1){
								bangunlah.setTextColor(Color.BLACK);
							}
							if (acakBangunlah == 2){
								bangunlah2.setTextColor(Color.BLACK);
							}				
						}
						if (acak.equals(soal[1])){
							tanahku.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[2])){
							negriku.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[3])){
							bangsaku.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[4])){
							rakyatku.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[5])){
							semuanya.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[7])){
							jiwanya.setTextColor(Color.BLACK);
						}				
						if (acak.equals(soal[8])){
							badannya.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[9])){
							untuk.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[10])){
							indonesia.setTextColor(Color.BLACK);
						}
						if (acak.equals(soal[11])){
							raya.setTextColor(Color.BLACK);
						}											
						if (acak2.equals(soal[0])){
							if (acakHiduplah == 1){
								hiduplah.setTextColor(Color.BLACK);
							}
							if (acakHiduplah == 2){
								hiduplah2.setTextColor(Color.BLACK);
							}				
						}
						if (acak2.equals(soal[6])){
							if (acakBangunlah == 1){
								bangunlah.setTextColor(Color.BLACK);
							}
							if (acakBangunlah == 2){
								bangunlah2.setTextColor(Color.BLACK);
							}				
						}
						if (acak2.equals(soal[1])){
							tanahku.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[2])){
							negriku.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[3])){
							bangsaku.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[4])){
							rakyatku.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[5])){
							semuanya.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[7])){
							jiwanya.setTextColor(Color.BLACK);
						}				
						if (acak2.equals(soal[8])){
							badannya.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[9])){
							untuk.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[10])){
							indonesia.setTextColor(Color.BLACK);
						}
						if (acak2.equals(soal[11])){
							raya.setTextColor(Color.BLACK);
						}
						if (acak3.equals(soal[0])){
							if (acakHiduplah == 1){
								hiduplah.setTextColor(Color.BLACK);
							}
							if (acakHiduplah == 2){
								hiduplah2.setTextColor(Color.BLACK);
							}				
						}
						if (acak3.equals(soal[6])){
							if (acakBangunlah == 1){
								bangunlah.setTextColor(Color.BLACK);
							}
							if (acakBangunlah == 2){
								bangunlah2.setTextColor(Color.BLACK);
							}				
						}
						if (acak3.equals(soal[1])){
							tanahku.setTextColor(Color.BLACK);
						}
						if (acak3.equals(soal[2])){
							negriku.setTextColor(Color.BLACK);
						}
						if (acak3.equals(soal[3])){
							bangsaku.setTextColor(Color.BLACK);
						}
						if (acak3.equals(soal[4])){
							rakyatku.setTextColor(Color.BLACK);
						}
						if (acak3.equals(soal[5])){
							semuanya.setTextColor(Color.BLACK);
						}
						if (acak3.equals(soal[7])){
							jiwanya.setTextColor(Color.BLACK);
						}				
						if (acak3.equals(soal[8])){
							badannya.setTextColor(Color.BLACK);
						}
						if (acak3.equals(soal[9])){
							untuk.setTextColor(Color.BLACK);
						}
						if (acak3.equals(soal[10])){
							indonesia.setTextColor(Color.BLACK);
						}
						if (acak3.equals(soal[11])){
							raya.setTextColor(Color.BLACK);
						}
						if (acak4.equals(soal[0])){
							if (acakHiduplah == 1){
								hiduplah.setTextColor(Color.BLACK);
							}
							if (acakHiduplah == 2){
								hiduplah2.setTextColor(Color.BLACK);
							}				
						}
						if (acak4.equals(soal[6])){
							if (acakBangunlah == 1){
								bangunlah.setTextColor(Color.BLACK);
							}
							if (acakBangunlah == 2){
								bangunlah2.setTextColor(Color.BLACK);
							}				
						}
						if (acak4.equals(soal[1])){
							tanahku.setTextColor(Color.BLACK);
						}
						if (acak4.equals(soal[2])){
							negriku.setTextColor(Color.BLACK);
						}
						if (acak4.equals(soal[3])){
							bangsaku.setTextColor(Color.BLACK);
						}
						if (acak4.equals(soal[4])){
							rakyatku.setTextColor(Color.BLACK);
						}
						if (acak4.equals(soal[5])){
							semuanya.setTextColor(Color.BLACK);
						}
						if (acak4.equals(soal[7])){
							jiwanya.setTextColor(Color.BLACK);
						}				
						if (acak4.equals(soal[8])){
							badannya.setTextColor(Color.BLACK);
						}
						if (acak4.equals(soal[9])){
							untuk.setTextColor(Color.BLACK);
						}
						if (acak4.equals(soal[10])){
							indonesia.setTextColor(Color.BLACK);
						}
						if (acak4.equals(soal[11])){
							raya.setTextColor(Color.BLACK);
						}																				
			        }
			    }.start();
	    } 
	}
		
		/**
		 * Acts only on the back key. It shows a yes/no exit dialog: the yes button ends the whole
		 * process with System.exit(0), and the no button only closes the dialog.
		 */
		@Override
	    public boolean onKeyUp(int keyCode, KeyEvent event) {
			   if (keyCode == KeyEvent.KEYCODE_BACK) { 
				   // Only the creation depends on this test. The setMessage chain and show() below
				   // run on every back release, each time showing a new dialog from the reused
				   // builder.
				   if (alertDialogBuilder == null)
					   alertDialogBuilder = new AlertDialog.Builder(this);
			           alertDialogBuilder.setMessage("Apakah Kamu Benar-Benar ingin keluar?").setCancelable(false).setPositiveButton("Ya", new DialogInterface.OnClickListener() {
			               public void onClick(DialogInterface dialog,int id) {
			                System.exit(0);
			               }
			              }).setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
					           public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
					             }
					            }).show();
			      }
			      // Returns false for every key, back included, so the event is reported as not
			      // handled; super.onKeyUp is never called.
			      return false;
	    }

		/**
		 * Pauses the music when the activity leaves the foreground; onResume starts it again.
		 */
		@Override
		public void onPause() {
			super.onPause();
			 if (mp.isPlaying()) {
				   mp.pause();
				  }
		}

		/**
		 * Stops the countdown so it cannot open PilihanLagu while the activity is hidden. It also
		 * releases sp, after which benar and salah can no longer be played.
		 */
		@Override
		 public void onStop() {
		        super.onStop();
		        if (waitTimer != null) {
		            waitTimer.cancel();
		            waitTimer = null;}

		        sp.release();
		        if (mp.isPlaying()) {
		            mp.pause();
		        }
		    }
		 
		 /**
		  * Also runs right after onCreate, where the player has already started; start on a
		  * playing MediaPlayer keeps it playing. After a pause, playback continues from the paused
		  * position.
		  */
		 @Override
		    public void onResume() {
			super.onResume();		
				    mp.start();
		    }	

		/**
		 * After onStop the countdown is gone and sp is released, so a return to this activity does
		 * not resume the round; it opens PilihanLagu and finishes instead.
		 */
		@Override
		 public void onRestart() {
		  super.onRestart();
	      Intent intent = new Intent(this, PilihanLagu.class);
	      startActivity(intent);
	      finish();	 
		 }

		/**
		 * onPause and onStop only pause mp, so this is where its resources are freed.
		 */
		@Override
		public void onDestroy() {
			super.onDestroy();
			mp.release();
		}
}
