package com.pelvarix.toefl.reading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StaticActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_static);
		
    	// Create an ad.
    	AdView adView = (AdView)this.findViewById(R.id.adView);
    	AdRequest adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adRequest);
		
		Intent staticIntent = getIntent();
		
		if (staticIntent.hasExtra("staticTitle")) {
			// Without this extra the title stays as the activity's default.
			setTitle(staticIntent.getStringExtra("staticTitle"));
		}
		
		if (staticIntent.hasExtra("staticFilename")) {
			String filename = staticIntent.getStringExtra("staticFilename");
			WebView browser = (WebView)findViewById(R.id.staticContentView);
			
			// The filename is appended to the activities asset folder without checks; a missing
			// extra means nothing is loaded.
			browser.loadUrl("file:///android_asset/activities/" + filename);
		}
	}
}
