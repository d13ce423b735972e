/*
 * Checks PilihanLagu, Petunjuk and KoleksiLagu under Robolectric. Progress is kept in the myStage
 * flags of the save preferences: tests set flags through unlock, then open a fresh screen to see
 * which songs show or open. The three arrays are matched by index, so index i of SONG_BUTTONS,
 * FIRST_LEVELS and KARAOKE is the same song, and their orders must stay in step. Each change of
 * screen is checked with Screens.assertLeftFor, which expects the next started class and a screen
 * that is finishing.
 */
package com.torsalor.gamelaguwajib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The song menu, its progress reset, the help screen and the song collection. */
@RunWith(RobolectricTestRunner.class)
public class SongMenuTest {
	/** The song buttons of the menu, in unlocking order: button N needs the flag myStageN. */
	static final int[] SONG_BUTTONS = {R.id.bagimu_negeri, R.id.ibu_kita_kartini,
			R.id.dari_sabang_sampai_merauke, R.id.garuda_pancasila, R.id.mengheningkan_cipta,
			R.id.hari_merdeka, R.id.indonesia_raya};
	/**
	 * Matched by index with SONG_BUTTONS: the first level that each button must start.
	 */
	static final Class<?>[] FIRST_LEVELS = {BagimuNegeri1.class, IbuKitaKartini1.class,
			DariSabangSampaiMerauke1.class, GarudaPancasila1.class, MengheningkanCipta1.class,
			HariMerdeka1.class, IndonesiaRaya1.class};
	/**
	 * Also matched by index: row i of the KoleksiLagu list must open KARAOKE[i].
	 */
	static final Class<?>[] KARAOKE = {BagimuNegeriKl.class, IbuKitaKartiniKl.class,
			DariSabangSampaiMeraukeKl.class, GarudaPancasilaKl.class, MengheningkanCiptaKl.class,
			HariMerdekaKl.class, IndonesiaRayaKl.class};

	/**
	 * Set again in setUp; each test starts with fresh preferences, so no flags are set at first.
	 */
	SharedPreferences save;

	@Before
	public void setUp() {
		Screens.tellHostAboutMedia();
		save = Screens.save();
	}

	private void unlock(int stage) {
		save.edit().putBoolean("myStage" + stage, true).commit();
	}

	private static boolean[] shownSongs(PilihanLagu menu) {
		boolean[] shown = new boolean[SONG_BUTTONS.length];
		for (int i = 0; i < shown.length; i++) {
			shown[i] = menu.findViewById(SONG_BUTTONS[i]).getVisibility() == View.VISIBLE;
		}
		return shown;
	}

	@Test
	public void eachStoredFlagShowsItsSongAndEachSongOpensItsFirstLevel() {
		// With no flags only the first song shows; setting myStageN then shows button N, so after
		// myStage3 the expected array holds four trues and three falses.
		boolean[] expected = new boolean[SONG_BUTTONS.length];
		expected[0] = true;
		assertEquals(Arrays.toString(expected),
				Arrays.toString(shownSongs(Robolectric.setupActivity(PilihanLagu.class))));
		for (int stage = 1; stage < SONG_BUTTONS.length; stage++) {
			unlock(stage);
			expected[stage] = true;
			assertEquals("after myStage" + stage, Arrays.toString(expected),
					Arrays.toString(shownSongs(Robolectric.setupActivity(PilihanLagu.class))));
		}
		// By now all six flags are set, so every button is visible and can be clicked.
		for (int i = 0; i < SONG_BUTTONS.length; i++) {
			PilihanLagu menu = Robolectric.setupActivity(PilihanLagu.class);
			menu.findViewById(SONG_BUTTONS[i]).performClick();
			Screens.assertLeftFor(menu, FIRST_LEVELS[i]);
		}
	}

	@Test
	public void menuLeadsToHelpAndBackToTheMainMenu() {
		PilihanLagu menu = Robolectric.setupActivity(PilihanLagu.class);
		menu.findViewById(R.id.petunjuk).performClick();
		Screens.assertLeftFor(menu, Petunjuk.class);
		menu = Robolectric.setupActivity(PilihanLagu.class);
		menu.findViewById(R.id.kembali).performClick();
		Screens.assertLeftFor(menu, MainMenu.class);
		menu = Robolectric.setupActivity(PilihanLagu.class);
		Screens.pressBack(menu);
		Screens.assertLeftFor(menu, MainMenu.class);
	}

	@Test
	public void menusResumeAndReleaseTheirAudio() throws IllegalAccessException {
		Screens.assertResumesAndReleasesItsAudio(PilihanLagu.class, Petunjuk.class, KoleksiLagu.class);
	}

	@Test
	public void resetAsksThenClearsProgressOnlyOnYa() {
		// Six flags unlock all seven songs.
		for (int stage = 1; stage <= 6; stage++) {
			unlock(stage);
		}
		PilihanLagu menu = Robolectric.setupActivity(PilihanLagu.class);
		menu.findViewById(R.id.reset).performClick();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(question.isShowing());
		// The negative answer must keep myStage6 and leave the menu open.
		question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(save.getBoolean("myStage6", false));
		assertFalse(menu.isFinishing());

		menu.findViewById(R.id.reset).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		for (int stage = 1; stage <= 6; stage++) {
			// A default of true makes a missing key read as true, so each flag passes only if it
			// is stored as false.
			assertFalse(save.getBoolean("myStage" + stage, true));
		}
		// Ya starts the menu again; it is built from that intent and must show the first song
		// only.
		Intent reopened = shadowOf(menu).getNextStartedActivity();
		assertEquals(PilihanLagu.class.getName(), reopened.getComponent().getClassName());
		PilihanLagu fresh = Robolectric.buildActivity(PilihanLagu.class, reopened).setup().get();
		assertEquals("[true, false, false, false, false, false, false]",
				Arrays.toString(shownSongs(fresh)));
	}

	@Test
	public void helpShowsItsTextAndReturnsToTheSongMenu() {
		Petunjuk help = Robolectric.setupActivity(Petunjuk.class);
		assertTrue(((TextView) help.findViewById(R.id.kalimat)).getText().toString()
				.startsWith("player tinggal mengisi lirik yang kosong"));
		help.findViewById(R.id.kembali).performClick();
		Screens.assertLeftFor(help, PilihanLagu.class);
		help = Robolectric.setupActivity(Petunjuk.class);
		Screens.pressBack(help);
		Screens.assertLeftFor(help, PilihanLagu.class);
	}

	private static KoleksiLagu clickRow(int position) {
		KoleksiLagu list = Robolectric.setupActivity(KoleksiLagu.class);
		ListView rows = list.getListView();
		shadowOf(rows).performItemClick(position);
		return list;
	}

	@Test
	public void songCollectionOpensUnlockedSongsAndNamesTheSongToFinishFirst() {
		KoleksiLagu list = Robolectric.setupActivity(KoleksiLagu.class);
		// Seven songs, then a Kembali row at position 7.
		assertEquals(8, list.getListAdapter().getCount());
		assertEquals("Kembali", list.getListAdapter().getItem(7));

		Screens.assertLeftFor(clickRow(0), BagimuNegeriKl.class);
		String[] previous = {"Bagimu Negeri", "Ibu Kita Kartini", "Dari Sabang Sampai Merauke",
				"Garuda Pancasila", "Mengheningkan Cipta", "Hari Merdeka"};
		// Row N stays locked until myStageN is set: the first click shows a toast naming the song
		// before it and stays on the list, and after the unlock the same row opens its karaoke
		// screen.
		for (int row = 1; row <= 6; row++) {
			list = clickRow(row);
			assertEquals("Selesaikan lagu " + previous[row - 1] + " dalam permainan",
					ShadowToast.getTextOfLatestToast());
			assertFalse(list.isFinishing());
			unlock(row);
			Screens.assertLeftFor(clickRow(row), KARAOKE[row]);
		}

		Screens.assertLeftFor(clickRow(7), MainMenu.class);
		list = Robolectric.setupActivity(KoleksiLagu.class);
		Screens.pressBack(list);
		Screens.assertLeftFor(list, MainMenu.class);
	}
}
