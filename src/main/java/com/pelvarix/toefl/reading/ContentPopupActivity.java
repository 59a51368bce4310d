package com.pelvarix.toefl.reading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows an explanation or a script from the activities database over its interaction.
 */
@SuppressLint("SetJavaScriptEnabled")
public class ContentPopupActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content_popup);
		
		Intent popupIntent = getIntent();
		// Without a title extra the activity keeps its default title.
		if (popupIntent.hasExtra("contentTitle")) {
			setTitle(popupIntent.getCharSequenceExtra("contentTitle"));
		}
		
		// Without an identifier the web view is left blank.
		if (popupIntent.hasExtra("contentIdentifier")) {
			String content = ActivitiesDatabaseHelper.getInstance(getApplicationContext())
					.getPopupContent(popupIntent.getStringExtra("contentIdentifier"));
			
			WebView browser = (WebView)findViewById(R.id.contentPopupWebView);
			browser.setWebViewClient(new ContentPopupWebViewClient());
			browser.getSettings().setJavaScriptEnabled(true);
			
			// The content goes in as an argument, so a percent sign inside it is not read as part
			// of the format.
			String html = String.format(
					"<!DOCTYPE html>" +
					"<html>" +
					"<head>" +
					"<meta charset=\"utf-8\">" +
					"<link rel=\"stylesheet\" href=\"pelvarix.css\" />" +
					"<script src=\"jquery.js\"></script>" +
					"<script src=\"activityHandler.js\"></script>" +
					"</head>" +
					"<body>" +
					"%s" +
					"</body>" +
					"</html>", content);
			
			// relative asset references in the page resolve against the activities asset folder
			browser.loadDataWithBaseURL("file:///android_asset/activities/", html, "text/html", "UTF-8", "");
		}
	}

	private class ContentPopupWebViewClient extends WebViewClient {
		
		/**
		 * Consumes every URL, so the popup never navigates. Each URL needs a colon, and a
		 * mediaplayer one a third part: app:mediaplayer:Pause sends the action Pause.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// the page's audio controls send URLs of the form scheme:mediaplayer:Play (or Pause, Stop)
			String elements[] = url.split(":");
			if (elements[1].equals("mediaplayer")) {
				// InteractionActivity, still open below this popup, drives its player from this
				Intent notice = new Intent("mediaPlayer");
				notice.putExtra("action", elements[2]);
				LocalBroadcastManager.getInstance(ContentPopupActivity.this).sendBroadcast(notice);
			}
			return true;
		}
	}
}
