/*
 * Checks each of the seven karaoke screens as reached from the KoleksiLagu list, with each row
 * tying a list position to a screen class and to two word views with their timings. Before each
 * test every song is unlocked through the myStage1 to myStage6 flags in the save preferences, so
 * any row opens its screen. openFromKoleksiLagu clicks the row, checks which class the list
 * started and builds that screen from the very same intent. The timing test moves the main
 * looper's clock by hand and reads the word colours, while the navigation test reopens the screen
 * for each way out, since every way out finishes it.
 */
package com.torsalor.gamelaguwajib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The seven karaoke screens, each opened from KoleksiLagu at its list position. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class KaraokeTest {

	/**
	 * The name template puts the screen name into each run's name, so a failure names its song.
	 */
	@Parameters(name = "{1}")
	public static Collection<Object[]> songs() {
		// list position, screen, a word, ms after start when it is due, last word, timer length
		return Arrays.asList(new Object[][] {
				{0, "BagimuNegeriKl", R.id.padamu, 14903, R.id.kami4, 74383},
				{1, "IbuKitaKartiniKl", R.id.kartini, 16380, R.id.indonesia2, 85332},
				{2, "DariSabangSampaiMeraukeKl", R.id.merauke, 21581, R.id.indonesia3, 50841},
				{3, "GarudaPancasilaKl", R.id.pancasila2, 22483, R.id.maju6, 45154},
				{4, "MengheningkanCiptaKl", R.id.pahlawan, 19288, R.id.merdeka, 111909},
				{5, "HariMerdekaKl", R.id.merdeka, 24222, R.id.kita4, 65227},
				{6, "IndonesiaRayaKl", R.id.raya, 58021, R.id.raya7, 107702},
		});
	}

	private final int position, word, due, lastWord, total;
	private final Class<? extends Activity> screen;

	@SuppressWarnings("unchecked")
	public KaraokeTest(int position, String screen, int word, int due, int lastWord, int total)
			throws ClassNotFoundException {
		this.position = position;
		// The name is resolved in this test's own package, so a row's second value must be the
		// simple name of an Activity there; a wrong name fails in the constructor with
		// ClassNotFoundException.
		this.screen = (Class<? extends Activity>) Class.forName(getClass().getPackage().getName() + "." + screen);
		this.word = word;
		this.due = due;
		this.lastWord = lastWord;
		this.total = total;
	}

	@Before
	public void tellHostAboutMediaAndUnlockSongs() {
		Screens.tellHostAboutMedia();
		SharedPreferences.Editor e = Screens.save().edit();
		// Flags 1 to 6 cover every row but the first, which needs none; a locked row only shows a
		// toast and starts nothing, so getNextStartedActivity would return null.
		for (int i = 1; i <= 6; i++) {
			e.putBoolean("myStage" + i, true);
		}
		e.commit();
	}

	private ActivityController<? extends Activity> openFromKoleksiLagu() {
		ActivityController<KoleksiLagu> list = Robolectric.buildActivity(KoleksiLagu.class).setup();
		// The click goes through the list's shadow, and the intent it started is passed unchanged
		// to the screen that is built next.
		shadowOf(list.get().getListView()).performItemClick(position);
		Intent intent = shadowOf(list.get()).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup();
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static boolean blue(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getCurrentTextColor() == Color.BLUE;
	}

	@Test
	public void playsTheSongOnceAndLightsEachWordAtItsTime() throws Exception {
		Activity kl = openFromKoleksiLagu().get();
		// The field is read from the screen class itself, so each screen must declare its own
		// field named mp; getDeclaredField does not search superclasses.
		MediaPlayer mp = (MediaPlayer) screen.getDeclaredField("mp").get(kl);
		assertTrue(mp.isPlaying());
		assertFalse(mp.isLooping());
		assertNotEquals("", ((TextView) kl.findViewById(word)).getText().toString());

		// For BagimuNegeriKl the clock first reaches 14902 ms, and padamu must not be blue yet;
		// 1001 ms more brings it to 15903, so a once-a-second tick has passed the 14903 mark. The
		// clock then moves on by 74383 - 14903 = 59480 ms to 75383, past the 74383 timer length,
		// and kami4 must be blue.
		idle(due - 1);
		assertFalse(blue(kl, word));
		idle(1001); // ticks come once a second
		assertTrue(blue(kl, word));
		assertFalse(blue(kl, lastWord));

		idle(total - due);
		assertTrue(blue(kl, lastWord));
	}

	@Test
	public void resumesAndReleasesItsAudio() throws IllegalAccessException {
		Screens.assertResumesAndReleasesItsAudio(screen);
	}

	@Test
	public void putarLagiStartsAgainAndKembaliBackAndRestartGoToKoleksiLagu() {
		Activity kl = openFromKoleksiLagu().get();
		kl.findViewById(R.id.putarLagi).performClick();
		Screens.assertLeftFor(kl, screen);

		Activity left = openFromKoleksiLagu().get();
		left.findViewById(R.id.kembali).performClick();
		Screens.assertLeftFor(left, KoleksiLagu.class);

		Activity backed = openFromKoleksiLagu().get();
		Screens.pressBack(backed);
		Screens.assertLeftFor(backed, KoleksiLagu.class);

		ActivityController<? extends Activity> stopped = openFromKoleksiLagu();
		// Stopping and restarting the screen must send it back to KoleksiLagu rather than resume
		// the song.
		stopped.pause().stop().restart();
		Screens.assertLeftFor(stopped.get(), KoleksiLagu.class);
	}
}
