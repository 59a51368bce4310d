// Stand-in for the ad SDK's AdRequest, which is not rebuilt: an empty request for AdView.loadAd.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
