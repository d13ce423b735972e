package com.torsalor.gamelaguwajib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Before
	public void tellHostAboutMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
	}

	@Test
	public void menuShowsItsButtonsPlaysMusicAndOpensItsScreens() {
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		assertEquals("Main", ((Button) menu.findViewById(R.id.main)).getText().toString());
		assertEquals("Koleksi Lagu", ((Button) menu.findViewById(R.id.koleksi_lagu)).getText().toString());
		assertEquals("Keluar", ((Button) menu.findViewById(R.id.keluar)).getText().toString());
		assertTrue(menu.mp.isPlaying());

		menu.findViewById(R.id.main).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(PilihanLagu.class.getName(), next.getComponent().getClassName());
		assertTrue(menu.isFinishing());

		MainMenu again = Robolectric.setupActivity(MainMenu.class);
		again.findViewById(R.id.koleksi_lagu).performClick();
		assertEquals(KoleksiLagu.class.getName(),
				shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		menu.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Apakah Kamu Benar-Benar ingin keluar?",
				shadowOf(dialog).getMessage().toString());
		assertTrue(!menu.isFinishing());
	}
}
