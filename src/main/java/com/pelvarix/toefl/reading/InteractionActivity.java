/*
 * Shows one practice interaction as a local HTML page in a WebView and acts as the bridge between
 * that page and the device. onCreate reads the interaction from the activities database, wraps its
 * content in a page that loads jQuery Mobile and activityHandler.js, and shows the saved score.
 * The page talks back by navigating to colon-separated URLs, which the WebViewClient intercepts to
 * save scores, open popups, show alerts, finish, or drive one shared MediaPlayer. Local broadcasts
 * named mediaPlayer can also play, pause or stop that player, and the keep-alive flag lets it keep
 * playing while a content popup is on top.
 */
package com.pelvarix.toefl.reading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Window;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

@SuppressLint("SetJavaScriptEnabled")
public class InteractionActivity extends Activity {

	private ActivitiesDatabaseHelper dbHelper = null;
	/**
	 * Both helpers stay null when the intent has no interactionIdentifier extra, which is why the
	 * sendscore branch checks progressDbHelper before using it.
	 */
	private ProgressDatabaseHelper progressDbHelper = null;
	/**
	 * Built on the first showalert request and kept, so later alerts only swap in a new message.
	 */
	private AlertDialog alert = null;
	/**
	 * Shown at the end of onCreate and dismissed by onPageFinished once the page has loaded.
	 */
	private ProgressDialog dialog = null;
	private Interaction interaction = null;
	private TextView progressTextView = null;
	private WebView browser = null;
	/**
	 * Created on the first play request and released in onDestroy; it is null until then, so every
	 * use checks for null first.
	 */
	private MediaPlayer player = null;
	/**
	 * Set just before a content popup is opened so that onPause leaves the audio running; onResume
	 * clears it.
	 */
	private boolean mediaPlayerKeepAlive = false;
	
    private BroadcastReceiver onNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent notice) {
        	// valueOf needs the extra to match an enum constant name exactly, such as "Pause"; any
        	// other string, or a missing extra, throws instead of being ignored.
        	MediaPlayerAction action = MediaPlayerAction.valueOf(notice.getStringExtra("action"));
        	controlMediaPlayer(action);
        }
    };
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, and the custom title layout
		// can only be applied afterwards with setFeatureInt.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_interaction);
		
    	// Create an ad.
    	AdView adView = (AdView)this.findViewById(R.id.adView);
    	AdRequest adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adRequest);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.activity_interaction_title);

		progressTextView = (TextView)findViewById(R.id.interactionProgress);
		
		Intent interactionIntent = getIntent();
		if (interactionIntent.hasExtra("interactionTitle")) {
			TextView title = (TextView)findViewById(R.id.interactionTitle);
			title.setText(interactionIntent.getStringExtra("interactionTitle"));
		}
		
		if (interactionIntent.hasExtra("interactionIdentifier")) {
			// build the Interaction object
			dbHelper = ActivitiesDatabaseHelper.getInstance(getApplicationContext());
			interaction = dbHelper.getInteraction(interactionIntent.getStringExtra("interactionIdentifier"));
			
			browser = (WebView)findViewById(R.id.interactionWebView);
			
			browser.setWebViewClient(new InteractionWebViewClient());
			browser.setWebChromeClient(new InteractionWebChromeClient());
			
			WebSettings settings = browser.getSettings();
			settings.setJavaScriptEnabled(true);
			
			// eliminate vertical scroll bar
			browser.setVerticalScrollBarEnabled(false);
			
			progressDbHelper = ProgressDatabaseHelper.getInstance(getApplicationContext());
			// Shows the saved score over the question count, e.g. 2/5; getProgress returns 0 for
			// an interaction that was never scored.
			progressTextView.setText(String.format("%d/%d",
					progressDbHelper.getProgress(interaction.getIdentifier()), interaction.getNumberOfQuestions()));
			
			// The identifier becomes the global JavaScript variable activityId, declared before
			// activityHandler.js loads so that script can read it; the interaction content fills
			// the body as it is.
			String html = String.format(
					"<!DOCTYPE html>" +
					"<html>" +
					"<head>" +
					"<meta charset=\"utf-8\">" +
					"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
					"<link rel=\"stylesheet\" href=\"jquery.mobile.min.css\" />" +
					"<link rel=\"stylesheet\" href=\"pelvarix.css\" />" +
					"<script src=\"jquery.js\"></script>" +
					"<script type=\"text/javascript\">" +
					"var activityId = '%s';" +
					"</script>" +
					"<!--<script src=\"before-jqm.js\"></script>-->" +
					"<script src=\"jquery.mobile.min.js\"></script>" +
					"<script src=\"activityHandler.js\"></script>" +
					"</head>" +
					"<body>" +
					"%s" +
					"</body>" +
					"</html>", interaction.getIdentifier(), interaction.getContent());
			
			// relative asset references in the page resolve against the activities asset folder
			browser.loadDataWithBaseURL("file:///android_asset/activities/", html, "text/html", "UTF-8", "");
		}
		
    	// Register to receive messages.
        // We are registering an observer (broadcastReceiver) to receive Intents
        // with actions named "mediaPlayer".
        LocalBroadcastManager.getInstance(this).registerReceiver(onNotice, new IntentFilter("mediaPlayer"));

		// shown until the page has finished loading
		dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
	}

	private class InteractionWebViewClient extends WebViewClient {
		
		/**
		 * Holds the path of the last audio asset that was opened, so that a repeated play request
		 * for the same track toggles pause instead of restarting it.
		 */
		private String currentAudioAssetName = "";
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        // the page requests actions through URLs of the form scheme:action:arguments
	        String elements[] = url.split(":");
	        // For x:sendscore:3 the parts are x, sendscore and 3, so elements[1] is the action and
	        // the later indexes are its arguments.
	        String action = elements[1];
	        
	        if (action.equals("sendscore")) {
	        	// The new score replaces any stored one, even a higher one, and the display is
	        	// rebuilt from this same value rather than read back.
	        	int score = Integer.parseInt(elements[2]);
	        	if (progressDbHelper != null) {
					// update progress in database
					progressDbHelper.setProgress(interaction.getIdentifier(), score);
					// update progress display
					progressTextView.setText(
							String.format("%d/%d", score, interaction.getNumberOfQuestions()));
	        	}
	        }
	        else if (action.equals("showcontentpopup")) {
	        	Intent popupIntent = new Intent(InteractionActivity.this, ContentPopupActivity.class);
	        	String popupIdentifier = elements[2];
	        	String popupType = elements[3];
				// The fourth part picks the popup title: explanation and script use their string
				// resources, and any other type falls back to this activity's title.
				if (popupType.equals("explanation")) {
					popupIntent.putExtra("contentTitle", getResources().getText(R.string.title_activity_content_popup_explanation));
				}
				else if (popupType.equals("script")) {
					popupIntent.putExtra("contentTitle", getResources().getText(R.string.title_activity_content_popup_script));
				}
				else {
					popupIntent.putExtra("contentTitle", getTitle());
				}
				popupIntent.putExtra("contentIdentifier", popupIdentifier);
	        	// Set before startActivity because this activity's onPause runs while the popup is
	        	// starting.
	        	mediaPlayerKeepAlive = true;	// do not pause the player
				startActivity(popupIntent);
	        }
	        else if (action.equals("showalert")) {
	        	// Only the third part is read, so any colon inside the message must arrive
	        	// percent-encoded as %3A; decoding then restores it, e.g. Well%20done becomes Well
	        	// done.
	        	String message = elements[2];
	        	
	        	try {
					message = URLDecoder.decode(message, "UTF-8");
				} 
	        	catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
	        	
	        	if(alert == null) {
	        		AlertDialog.Builder builder = new AlertDialog.Builder(InteractionActivity.this);
	        		builder.setMessage(message)
	        		       .setCancelable(false)
	        		       .setNeutralButton("OK", new DialogInterface.OnClickListener() {
	        		           public void onClick(DialogInterface dialog, int id) {
	        		                dialog.dismiss();
	        		           }
	        		       });
	        		alert = builder.create();
	        	}
	        	else {
	        		alert.setMessage(message);
	        	}
	        	
	        	alert.show();
	        }
	        else if (action.equals("goback")) {
	        	// nothing to do
	        }
	        else if (action.equals("menu")) {
	        	// RESULT_OK tells the caller the user asked to go to the menu.
	        	setResult(RESULT_OK);
	        	finish();
	        }
	        else if (action.equals("play")) {
	        	// For x:play:track.mp3 the asset path is activities/audio/track.mp3, and that full
	        	// path is what is compared with currentAudioAssetName.
	        	String filePath = "activities/audio/" + elements[2];
	        	if (player == null) {
	        		player = new MediaPlayer();
	        		
	        		// The listener is attached only once, when the player is created, and it calls
	        		// the page function resetPlayer through the WebView given to that first call.
	        		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener () {
						@Override
						public void onCompletion(MediaPlayer mp) {
							// tell web script the audio has completed and reset its user interface
							view.loadUrl("javascript:(function() { resetPlayer(currentPlayer);})()");
				        }
			        });
	        	}
	        	
	        	if (currentAudioAssetName.equals(filePath)) {
	            	// pause/resume the player
	        		if (player.isPlaying()) {
	        			player.pause();
	        		}
	        		else {
	        			player.start();
	        		}
	        	}
	        	else {
	        		if (player.isPlaying()) {
	        			player.stop();
	        		}
	        		// reset returns the player to its idle state so that a new data source can be
	        		// set, whatever state the previous track left it in.
	        		player.reset();

					AssetFileDescriptor afd;
					try {
						afd = getApplicationContext().getAssets().openFd(filePath);
						currentAudioAssetName = filePath;
						// Assets are packed inside the app package, so the descriptor together
						// with its start offset and length marks out the bytes of this one track.
						player.setDataSource(
				        		afd.getFileDescriptor(),
				        		afd.getStartOffset(),
				    			afd.getLength());
						afd.close();
						// prepare is synchronous, so the track is loaded before start; an
						// IOException from openFd, setDataSource or prepare is only logged and
						// nothing plays.
						player.prepare();
			    		player.start();
					} catch (IOException e) {
						e.printStackTrace();
					} 
	        	}
	        }
	        else if (action.equals("stopaudio")) {
	        	// Does nothing when no track has ever been played, because the player has not been
	        	// created yet.
	        	if (player != null) {
	        		player.stop();
	        		// prepare again, so that a later request for this track can start it
	        		try {
	        			player.prepare();
	        		} catch (IOException e) {
	        			e.printStackTrace();
	        		}
	        		// tell web script the audio has completed and reset its user interface
	        		view.loadUrl("javascript:(function() { resetPlayer(currentPlayer);})()");
	        	}
	        }

	        // Returning true for every URL means the WebView never navigates anywhere itself; each
	        // request is handled only by the branches above.
	        return true;
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			dialog.dismiss();
		}
	}

	private class InteractionWebChromeClient extends WebChromeClient {

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}
	}

    /**
     * Applies a Play, Pause or Stop request coming from a broadcast or from onPause, and does
     * nothing before the first play request has created the player. Each branch first checks
     * whether audio is playing, so a request that would not change the state is ignored and the
     * page is not told anything; otherwise the page script is updated first and then the player.
     */
    private void controlMediaPlayer(MediaPlayerAction action) {
    	if (player != null) {
    		if (action == MediaPlayerAction.Stop) {
    			if (player.isPlaying()) {
					// tell web script the audio is stopped and update its user interface
					browser.loadUrl("javascript:(function() { setPlayerState(currentPlayer, State.Stopped);})()");
    				player.stop();
    				try {
    					// A stopped MediaPlayer cannot start again until it has been prepared, so
    					// this keeps a later Play request working.
    					player.prepare();
    				} catch (IOException e) {
    					e.printStackTrace();
    				}
    			}
    		}
    		else if (action == MediaPlayerAction.Pause) {
    			if (player.isPlaying()) {
					browser.loadUrl("javascript:(function() { setPlayerState(currentPlayer, State.Paused);})()");
    				player.pause();
    			}
    		}
    		else if (action == MediaPlayerAction.Play) {
    			if (!player.isPlaying()) {
					// tell web script the audio is playing and update its user interface
					browser.loadUrl("javascript:(function() { setPlayerState(currentPlayer, State.Playing);})()");
    				player.start();
    			}
    		}
    	}
    }
    
	@Override
	protected void onPause() {
		super.onPause();
		// pause the player unless a content popup was opened and asked to keep it playing
		if (player != null && !mediaPlayerKeepAlive) {
			controlMediaPlayer(MediaPlayerAction.Pause);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Cleared on every return to this screen, so a keep-alive set for a popup lasts for that
		// one trip away only.
		mediaPlayerKeepAlive = false;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onNotice);
		
		if (progressDbHelper != null) {
			progressDbHelper.close();
		}
		
		// release frees the native player, and nothing else in this class releases it.
		if (player != null) {
    		if (player.isPlaying()) {
    			player.stop();
    		}
    		player.release();
		}
	}
	
	/**
	 * The constant names are the exact strings expected in the action extra of mediaPlayer
	 * broadcasts.
	 */
	public enum MediaPlayerAction {
		Play, Pause, Stop
	}
}
