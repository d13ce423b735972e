package com.torsalor.gamelaguwajib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the screen tests share: the host's media, the Back key, the saved progress and where a screen went. */
final class Screens {

	private Screens() {
	}

	/**
	 * Robolectric plays only media it has been told about. Ten minutes a track: with a short one,
	 * a looping player's events pile up when the clock is moved on and the test hangs.
	 */
	static void tellHostAboutMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
	}

	static void pressBack(Activity screen) {
		screen.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The "save" preferences, where the Final screens store the myStage flags. */
	static SharedPreferences save() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE);
	}

	/** Asserts that the screen started the given class and finished itself. */
	static void assertLeftFor(Activity screen, Class<?> next) {
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(next.getName(), started.getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}
