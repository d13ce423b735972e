package com.torsalor.gamelaguwajib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The seven karaoke screens, each opened from KoleksiLagu at its list position. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class KaraokeTest {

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
		this.screen = (Class<? extends Activity>) Class.forName(getClass().getPackage().getName() + "." + screen);
		this.word = word;
		this.due = due;
		this.lastWord = lastWord;
		this.total = total;
	}

	@Before
	public void tellHostAboutMediaAndUnlockSongs() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		android.content.SharedPreferences.Editor e = RuntimeEnvironment.getApplication()
				.getSharedPreferences("save", Context.MODE_PRIVATE).edit();
		for (int i = 1; i <= 6; i++) {
			e.putBoolean("myStage" + i, true);
		}
		e.commit();
	}

	private ActivityController<? extends Activity> openFromKoleksiLagu() {
		ActivityController<KoleksiLagu> list = Robolectric.buildActivity(KoleksiLagu.class).setup();
		shadowOf(list.get().getListView()).performItemClick(position);
		Intent intent = shadowOf(list.get()).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		list.pause().stop(); // the list leaves; its looping music (which stalls idleFor) pauses
		return Robolectric.buildActivity(screen, intent).setup();
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static boolean blue(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getCurrentTextColor() == Color.BLUE;
	}

	private static void assertGoesTo(Class<?> expected, Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		assertTrue(from.isFinishing());
	}

	@Test
	public void playsTheSongOnceAndLightsEachWordAtItsTime() throws Exception {
		Activity kl = openFromKoleksiLagu().get();
		MediaPlayer mp = (MediaPlayer) screen.getDeclaredField("mp").get(kl);
		assertTrue(mp.isPlaying());
		assertFalse(mp.isLooping());
		assertNotEquals("", ((TextView) kl.findViewById(word)).getText().toString());

		idle(due - 1);
		assertFalse(blue(kl, word));
		idle(1001); // ticks come once a second
		assertTrue(blue(kl, word));
		assertFalse(blue(kl, lastWord));

		idle(total - due);
		assertTrue(blue(kl, lastWord));
	}

	@Test
	public void putarLagiStartsAgainAndKembaliBackAndRestartGoToKoleksiLagu() {
		Activity kl = openFromKoleksiLagu().get();
		kl.findViewById(R.id.putarLagi).performClick();
		assertGoesTo(screen, kl);

		Activity left = openFromKoleksiLagu().get();
		left.findViewById(R.id.kembali).performClick();
		assertGoesTo(KoleksiLagu.class, left);

		Activity backed = openFromKoleksiLagu().get();
		backed.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertGoesTo(KoleksiLagu.class, backed);

		ActivityController<? extends Activity> stopped = openFromKoleksiLagu();
		stopped.pause().stop().restart();
		assertGoesTo(KoleksiLagu.class, stopped.get());
	}
}
