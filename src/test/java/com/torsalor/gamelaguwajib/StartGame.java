/*
 * Looks up the launcher activity through the package manager and builds it with that launch
 * intent. It prints the text of every visible TextView, depth-first, and so includes button
 * labels. It then lays the root view out at a fixed 480 by 800 and draws it into a PNG. NATIVE
 * graphics mode makes the canvas draw real pixels.
 */
package com.torsalor.gamelaguwajib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game as a device would: the manifest's launcher activity, under Robolectric. Prints
 * the texts its screen shows and saves a picture of it as target/start.png. It checks nothing:
 * run it with the README's start command; the test run leaves it out by its name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {

	@Test
	public void start() throws Exception {
		Screens.tellHostAboutMedia();
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// This is null if the manifest names no launcher activity, and the next line would then
		// fail.
		Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// visible() attaches the window so that the decor view can be measured and drawn.
		Activity screen = Robolectric.buildActivity(launcher, launch).setup().visible().get();

		System.out.println("Started " + launcher.getSimpleName() + ", title: " + screen.getTitle());
		View root = screen.getWindow().getDecorView();
		printTexts(root);

		// The root is measured and laid out at exactly the bitmap's 480 by 800, so drawing fills
		// the picture whatever size it was given before.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// The path is relative to the working directory, and the target folder must already exist
		// or opening the stream fails.
		File file = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture of the screen: " + file.getAbsolutePath());
	}

	private static void printTexts(View view) {
		// A hidden view hides all its children, so their texts are skipped too.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
