/*
 * Plays the fill-in-the-lyrics levels of every song under Robolectric. A level's typeable cells
 * are found by walking its view tree, and the word each cell expects is its view id's resource
 * name without trailing digits. playSong types those words, answers, and follows each started
 * intent from level to level up to the Final screen. It then checks the myStage flag that screen
 * stores and the song button it reveals on PilihanLagu. Other tests cover wrong answers, swapped
 * words, audio release and the timer running out.
 */
package com.torsalor.gamelaguwajib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	@Before
	public void tellHostAboutMedia() {
		Screens.tellHostAboutMedia();
	}

	@Test
	public void bagimuNegeri() {
		// BagimuNegeri needs no flag, has two levels, stores myStage1 and reveals the
		// ibu_kita_kartini button; each later song needs the flag that the song before it stores.
		playSong(null, R.id.bagimu_negeri, "BagimuNegeri", 2, "myStage1", R.id.ibu_kita_kartini);
	}

	@Test
	public void ibuKitaKartini() {
		playSong("myStage1", R.id.ibu_kita_kartini, "IbuKitaKartini", 3, "myStage2",
				R.id.dari_sabang_sampai_merauke);
	}

	@Test
	public void dariSabangSampaiMerauke() {
		playSong("myStage2", R.id.dari_sabang_sampai_merauke, "DariSabangSampaiMerauke", 4, "myStage3",
				R.id.garuda_pancasila);
	}

	@Test
	public void garudaPancasila() {
		playSong("myStage3", R.id.garuda_pancasila, "GarudaPancasila", 4, "myStage4",
				R.id.mengheningkan_cipta);
	}

	@Test
	public void mengheningkanCipta() {
		playSong("myStage4", R.id.mengheningkan_cipta, "MengheningkanCipta", 4, "myStage5", R.id.hari_merdeka);
	}

	@Test
	public void hariMerdeka() {
		playSong("myStage5", R.id.hari_merdeka, "HariMerdeka", 5, "myStage6", R.id.indonesia_raya);
	}

	@Test
	public void indonesiaRaya() {
		// The last song stores no flag here and reveals no button, so both of those checks are
		// skipped.
		playSong("myStage6", R.id.indonesia_raya, "IndonesiaRaya", 6, null, 0);
	}

	@Test
	public void wrongOrEmptyAnswerStaysRedAndBackAsks() {
		Activity level = open(startFromMenu(R.id.bagimu_negeri));
		EditText blank = blanks(level).get(0);
		// Both an empty answer and a wrong word must keep the player on the level, turn the blank
		// red and play the salah sound.
		for (String typed : new String[] { "", "salah" }) {
			blank.setText(typed);
			level.findViewById(R.id.Button_Jawab).performClick();
			assertNull(shadowOf(level).getNextStartedActivity());
			assertFalse(level.isFinishing());
			assertEquals(Color.RED, blank.getCurrentTextColor());
			assertTrue(shadowOf(((BagimuNegeri1) level).sp).wasResourcePlayed(R.raw.salah));
			// The played record is cleared so that the next round's check sees only its own sound.
			shadowOf(((BagimuNegeri1) level).sp).clearPlayed();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the red fades again
		}
		Screens.pressBack(level);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Apakah Kamu Benar-Benar ingin keluar?", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void blanksHoldingEachOthersWordsAreWrong() {
		for (Class<? extends Activity> c : screens(false)) {
			Activity level = Robolectric.buildActivity(c).setup().get();
			List<EditText> blanks = blanks(level);
			EditText first = blanks.get(0);
			for (EditText other : blanks.subList(1, blanks.size())) {
				// A pair expecting the same word gives an unchanged answer when swapped, so it
				// proves nothing and is skipped.
				if (word(first).equals(word(other)))
					continue;
				// Every blank is filled correctly first, so the swapped pair is the only error:
				// first, expecting A, and other, expecting B, now hold B and A.
				for (EditText blank : blanks)
					blank.setText(word(blank));
				first.setText(word(other));
				other.setText(word(first));
				level.findViewById(R.id.Button_Jawab).performClick();
				assertNull(c.getSimpleName() + " took " + word(first) + " and " + word(other) + " swapped",
						shadowOf(level).getNextStartedActivity());
			}
		}
	}

	@Test
	public void levelsAndScoreScreensResumeAndReleaseTheirAudio() throws IllegalAccessException {
		Screens.assertResumesAndReleasesItsAudio(screens(true).toArray(new Class[0]));
	}

	@Test
	public void timeRunningOutGoesBackToTheSongMenu() {
		Activity level = open(startFromMenu(R.id.bagimu_negeri));
		// Sixty-one seconds of clock are enough for the level's timer to give up and go back to
		// PilihanLagu.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		Screens.assertLeftFor(level, PilihanLagu.class);
	}

	private void playSong(String neededFlag, int button, String song, int levels, String flag, int nextButton) {
		if (neededFlag != null)
			Screens.save().edit().putBoolean(neededFlag, true).commit();
		Intent intent = startFromMenu(button);
		for (int n = 1; n <= levels; n++) {
			assertEquals(pkg(song + n), intent.getComponent().getClassName());
			Activity level = open(intent);
			for (EditText blank : blanks(level))
				blank.setText(word(blank).toUpperCase());
			level.findViewById(R.id.Button_Jawab).performClick();
			// Each correct answer starts the next screen, and its intent is opened unchanged in
			// the next round.
			intent = shadowOf(level).getNextStartedActivity();
		}
		assertEquals(pkg(song + "Final"), intent.getComponent().getClassName());
		Activity score = open(intent);
		if (flag != null)
			assertTrue(Screens.save().getBoolean(flag, false));
		assertTrue(((TextView) score.findViewById(R.id.kalimat)).getText().toString()
				.contains(song.replaceAll(".*(?=[A-Z])", "")));
		score.findViewById(R.id.kembali).performClick();
		intent = shadowOf(score).getNextStartedActivity();
		assertEquals(PilihanLagu.class.getName(), intent.getComponent().getClassName());
		Activity menu = open(intent);
		if (flag != null)
			assertEquals(View.VISIBLE, menu.findViewById(nextButton).getVisibility());
	}

	private Intent startFromMenu(int button) {
		PilihanLagu menu = Robolectric.setupActivity(PilihanLagu.class);
		assertEquals(View.VISIBLE, menu.findViewById(button).getVisibility());
		menu.findViewById(button).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	/** Every song's levels, and with finals its score screen too. */
	private static List<Class<? extends Activity>> screens(boolean finals) {
		String[] songs = { "BagimuNegeri2", "IbuKitaKartini3", "DariSabangSampaiMerauke4", "GarudaPancasila4",
				"MengheningkanCipta4", "HariMerdeka5", "IndonesiaRaya6" };
		List<Class<? extends Activity>> screens = new ArrayList<>();
		for (String song : songs) {
			String name = song.substring(0, song.length() - 1);
			// The last character of each entry is its level count, so HariMerdeka5 gives
			// HariMerdeka1 to HariMerdeka5; only one digit is read, so a count must stay below
			// ten.
			for (int n = 1; n <= song.charAt(song.length() - 1) - '0'; n++)
				screens.add(screen(pkg(name + n)));
			if (finals)
				screens.add(screen(pkg(name + "Final")));
		}
		return screens;
	}

	private static Activity open(Intent intent) {
		// The class named by the intent is built with that same intent, so the screen gets
		// whatever its caller sent.
		return Robolectric.buildActivity(screen(intent.getComponent().getClassName()), intent).setup().get();
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> screen(String className) {
		try {
			return (Class<? extends Activity>) Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class fails the test as an assertion instead of a checked exception.
			throw new AssertionError(e);
		}
	}

	/** The typeable cells; each must start empty, every other cell shows its word. */
	private static List<EditText> blanks(Activity level) {
		List<EditText> cells = new ArrayList<>();
		collect(level.getWindow().getDecorView(), cells);
		List<EditText> blanks = new ArrayList<>();
		for (EditText cell : cells) {
			// Enabled cells are the ones to fill and must start empty; a disabled cell must
			// already show the word its id names.
			if (cell.isEnabled()) {
				assertEquals("", cell.getText().toString());
				blanks.add(cell);
			} else {
				assertEquals(word(cell), cell.getText().toString());
			}
		}
		// A level without any blank fails here, since an answer test on it would check nothing.
		assertFalse(blanks.isEmpty());
		return blanks;
	}

	private static void collect(View v, List<EditText> out) {
		if (v instanceof EditText)
			out.add((EditText) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	private static String word(View cell) {
		// An id named merdeka2 gives merdeka, so cells that repeat a word share one expected
		// answer.
		return cell.getResources().getResourceEntryName(cell.getId()).replaceAll("\\d+$", "");
	}

	private static String pkg(String cls) {
		return "com.torsalor.gamelaguwajib." + cls;
	}
}
