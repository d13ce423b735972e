// Stand-in for Google's ad request (play-services-ads), which no registry reached here serves.
// It carries nothing: the stand-in views and ads never send a request.
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
