package com.torsalor.gamelaguwajib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Rate-the-app prompt. Every launch is counted in the "rateus" preferences; from the set number
 * of launches on, a dialog asks the player to rate the game until it is rated or refused.
 */
public class RateUs {
	private static final int LAUNCHES_UNTIL_PROMPT = 5;

	public static void appLaunched(final Context context) {
		SharedPreferences prefs = context.getSharedPreferences("rateus", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		final SharedPreferences.Editor editor = prefs.edit();
		int launchCount = prefs.getInt("launch_count", 0) + 1;
		editor.putInt("launch_count", launchCount);
		editor.commit();

		if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
			new AlertDialog.Builder(context)
					.setTitle("Nilai Game Lagu Wajib")
					.setMessage("Jika kamu suka bermain Game Lagu Wajib, maukah kamu memberi nilai untuk game ini? Terima kasih atas dukunganmu!")
					.setPositiveButton("Nilai Sekarang", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							editor.putBoolean("dontshowagain", true);
							editor.commit();
							context.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + context.getPackageName())));
						}
					})
					.setNeutralButton("Nanti", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Counting starts again, so the prompt returns after as many launches.
							editor.putInt("launch_count", 0);
							editor.commit();
						}
					})
					.setNegativeButton("Tidak, Terima Kasih", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							editor.putBoolean("dontshowagain", true);
							editor.commit();
						}
					}).show();
		}
	}
}
