// Stand-in for Google's ad listener (play-services-ads): holds the callback the game overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
