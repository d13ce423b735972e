package com.torsalor.gamelaguwajib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the screen tests share: the host's media, the Back key, the saved progress, where a screen
 * went and what it does on resume and destroy.
 */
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

	/**
	 * Opens each screen and asserts that the framework saw it resume; then closes it and asserts
	 * that its music players and sound pools were released.
	 */
	@SafeVarargs
	static void assertResumesAndReleasesItsAudio(Class<? extends Activity>... screens) throws IllegalAccessException {
		List<Object> resumed = new ArrayList<>();
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) Proxy
				.newProxyInstance(Screens.class.getClassLoader(), new Class<?>[] { ActivityLifecycleCallbacks.class },
						(proxy, method, args) -> {
							if (method.getName().equals("onActivityResumed"))
								resumed.add(args[0]);
							return null;
						}));
		for (Class<? extends Activity> screen : screens) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			Activity activity = controller.get();
			assertTrue(screen.getSimpleName() + " resumed", resumed.contains(activity));
			controller.pause().stop().destroy();
			for (Field field : screen.getDeclaredFields()) {
				field.setAccessible(true);
				if (field.getType() == MediaPlayer.class)
					assertEquals(screen.getSimpleName(), ShadowMediaPlayer.State.END,
							shadowOf((MediaPlayer) field.get(activity)).getState());
				if (field.getType() == SoundPool.class) // PlayerBase's state 0: released
					assertEquals(screen.getSimpleName(), 0, (int) ReflectionHelpers.getField(field.get(activity), "mState"));
			}
		}
	}
}
