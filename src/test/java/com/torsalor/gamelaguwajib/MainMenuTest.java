/*
 * Drives MainMenu through Robolectric: its three buttons and the screens they open, its music, the
 * Back confirmation and the RateUs prompt. The rate tests count on the launch counter in the
 * rateus preferences starting from nothing in each test. ShadowAlertDialog remembers the latest
 * dialog, so each rate test resets that record after an answer, and a later null then means no new
 * prompt was shown.
 */
package com.torsalor.gamelaguwajib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Before
	public void tellHostAboutMedia() {
		Screens.tellHostAboutMedia();
	}

	@Test
	public void menuShowsItsButtonsPlaysMusicAndOpensItsScreens() {
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		assertEquals("Main", ((Button) menu.findViewById(R.id.main)).getText().toString());
		assertEquals("Koleksi Lagu", ((Button) menu.findViewById(R.id.koleksi_lagu)).getText().toString());
		assertEquals("Keluar", ((Button) menu.findViewById(R.id.keluar)).getText().toString());
		assertTrue(menu.mp.isPlaying());

		menu.findViewById(R.id.main).performClick();
		Screens.assertLeftFor(menu, PilihanLagu.class);

		MainMenu again = Robolectric.setupActivity(MainMenu.class);
		again.findViewById(R.id.koleksi_lagu).performClick();
		Screens.assertLeftFor(again, KoleksiLagu.class);
	}

	@Test
	public void menuResumesAndReleasesItsAudio() throws IllegalAccessException {
		Screens.assertResumesAndReleasesItsAudio(MainMenu.class);
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		Screens.pressBack(menu);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Apakah Kamu Benar-Benar ingin keluar?",
				shadowOf(dialog).getMessage().toString());
		// Only the dialog shows; the menu must not finish before the player answers.
		assertFalse(menu.isFinishing());
	}

	/** Opens the menu as often as given and returns the last one. */
	private static MainMenu launch(int times) {
		// With times of zero the loop never runs and null is returned.
		MainMenu menu = null;
		for (int i = 0; i < times; i++) {
			menu = Robolectric.setupActivity(MainMenu.class);
		}
		return menu;
	}

	@Test
	public void rateUsAsksFromTheFifthLaunchAndNeverAfterNever() {
		// Launches one to four leave launch_count below five and show nothing; the fifth launch
		// brings it to 5 and prompts.
		launch(4);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		launch(1);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());

		// The negative button stores dontshowagain, which appLaunched checks before it counts, so
		// the next three launches stay silent.
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs the work the click queued, and reset drops the remembered dialog so the null
		// check below sees only new prompts.
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.reset();
		launch(3);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rateUsLaterAsksAgainAndRateNowOpensTheStorePage() {
		launch(5);
		// Nanti sets launch_count back to 0, so the next four launches stay silent and the fifth
		// prompts again.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.reset();
		launch(4);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		MainMenu menu = launch(1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The id in the link is the app's own package name, since the link is built from
		// getPackageName.
		assertEquals("market://details?id=com.torsalor.gamelaguwajib", store.getDataString());
		ShadowAlertDialog.reset();
		// After rating, dontshowagain is set, so even five more launches prompt nothing.
		launch(5);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
