// Stand-in for the ad SDK's AdView, which is not rebuilt: a plain banner placeholder that shows a
// solid colour once a request is loaded, and serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// Only sets a colour, unlike the SDK's AdView, which requests and shows an ad.
		setBackgroundColor(Color.rgb(0x99, 0xAA, 0xBB));
	}
}
