// Stand-in for Google's full-screen ad (play-services-ads), which no registry reached here serves.
// No ad is ever received, so isLoaded() stays false and callers take their no-ad path. No network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
