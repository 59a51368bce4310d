/*
 * Drives the reading app under Robolectric from its launcher through the navigation lists into
 * interaction, static and popup screens, checking what each screen shows and which screen it
 * starts next. The helpers chain together: startHome opens the launcher, tap clicks a row and
 * returns the Intent the list asked to start, and start checks that Intent before building the
 * activity. openPassages and openBees therefore walk the same rows a user taps. Page scripts are
 * imitated by handing app: URLs straight to each WebView's client.
 */
package com.pelvarix.toefl.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvarix.toefl.reading.navigation.Navigation;
import com.pelvarix.toefl.reading.navigation.NavigationGroupNode;
import com.pelvarix.toefl.reading.navigation.NavigationInteractionNode;
import com.pelvarix.toefl.reading.navigation.NavigationXppParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReadingAppTest {

  /**
   * The Robolectric application, which is set up anew for each test.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() {
    // the helpers' single instances would otherwise outlive the application of an earlier test
    ReflectionHelpers.setStaticField(ProgressDatabaseHelper.class, "instance", null);
    ReflectionHelpers.setStaticField(ActivitiesDatabaseHelper.class, "instance", null);
    // Robolectric plays no audio: every source is one second long
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
  }

  /** Starts the activity that the manifest names as the launcher, as the device does. */
  private HomeActivity startHome() {
    // Building with the launch Intent gives HomeActivity the same Intent a launcher tap would, to
    // which its onCreate then adds the empty nodePath.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // setup takes the activity through create, start, resume and visible, so its list is filled
    // before any row is read.
    return (HomeActivity) Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
  }

  /** Taps a list row and returns the screen's request to start the next one. */
  private static Intent tap(ListActivity list, int position) {
    // The list's click listener runs synchronously, and getNextStartedActivity then takes the most
    // recent Intent the activity started, or null if it started none.
    list.getListView().performItemClick(null, position, position);
    return shadowOf(list).getNextStartedActivity();
  }

  private static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
    // buildActivity would accept an Intent aimed at any class, so the target is checked first.
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup();
  }

  /** The rows that the list shows, each as its name and progress. */
  private static List<String> rows(ListActivity activity) {
    ListView list = activity.getListView();
    // A ListView creates row views only during layout, so it is measured and laid out at 480 by
    // 800 first; only rows that fit that height become children.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      // trim drops the trailing space when a row has no progress text, so a group row reads
      // "Science" rather than "Science ".
      rows.add((((TextView) row.findViewById(R.id.name)).getText() + " "
          + ((TextView) row.findViewById(R.id.progress)).getText()).trim());
    }
    return rows;
  }

  private SublistActivity openPassages() {
    // Home row 0 is Practice, and Practice row 0 is the Science group, which holds the passages.
    SublistActivity top = start(SublistActivity.class, tap(startHome(), 0)).get();
    return start(SublistActivity.class, tap(top, 0)).get();
  }

  private InteractionActivity openBees() {
    // Passage row 0 is the bees interaction.
    return start(InteractionActivity.class, tap(openPassages(), 0)).get();
  }

  private static WebView page(InteractionActivity activity) {
    return activity.findViewById(R.id.interactionWebView);
  }

  /** Sends a URL from the page, as its script does. */
  private static void click(WebView page, String url) {
    // The client must return true, meaning it handled the URL itself rather than letting the
    // WebView load it.
    assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url));
  }

  /** The activity's player, made to fail a call in a wrong state as a device does. */
  private static MediaPlayer player(InteractionActivity activity) {
    // Reads the activity's private field by name, so the string must match the field in
    // InteractionActivity.
    MediaPlayer player = ReflectionHelpers.getField(activity, "player");
    shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
    return player;
  }

  private static String titleBar(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void homeListsTheTopLevelOfTheNavigation() {
    HomeActivity home = startHome();
    System.out.println("Title: " + home.getTitle());
    System.out.println("Rows: " + rows(home));
    assertEquals("Reading Practice", home.getTitle().toString());
    // The navigation root has exactly one child, so home shows one row.
    assertEquals(Arrays.asList("Practice"), rows(home));
  }

  @Test
  public void parserNestsGroupsInTheGroupThatEnclosesThem() {
    // Parses the resource directly, without starting any activity.
    NavigationGroupNode root = NavigationXppParser.parseNavigation(context.getResources().getXml(R.xml.navigation));
    assertEquals(1, root.getChildren().size());
    NavigationGroupNode top = (NavigationGroupNode) root.getChildren().get(0);
    // Practice holds the Science group and the static help page.
    assertEquals(2, top.getChildren().size());
    NavigationGroupNode science = (NavigationGroupNode) top.getChildren().get(0);
    // short_title wins over title
    assertEquals("Science", science.getTitle());
    assertEquals("bees", ((NavigationInteractionNode) science.getChildren().get(0)).getIdentifier());
    // The parser leaves the question count at its not-yet-loaded marker.
    assertEquals(-123, ((NavigationInteractionNode) science.getChildren().get(0)).getNumberOfQuestions());
  }

  @Test
  public void browsingOpensTheTappedNestedGroupAndRowsRefreshOnReturn() {
    SublistActivity top = start(SublistActivity.class, tap(startHome(), 0)).get();
    assertEquals("Practice", top.getTitle().toString());
    assertEquals(Arrays.asList("Science", "How to practise"), rows(top));

    Intent nested = tap(top, 0);
    // The path lists child indexes from the root: 0 for Practice, then 0 for Science.
    assertTrue(Arrays.equals(new int[] {0, 0}, nested.getIntArrayExtra("nodePath")));
    SublistActivity passages = start(SublistActivity.class, nested).get();
    // 0/3 means no stored score out of three questions.
    assertEquals(Arrays.asList("How honeybees share directions 0/3", "How glaciers shape valleys 0/3"), rows(passages));

    Intent interaction = tap(passages, 1);
    assertEquals("glaciers", interaction.getStringExtra("interactionIdentifier"));
    assertEquals("How glaciers shape valleys", interaction.getStringExtra("interactionTitle"));
    // Progress is stored while the interaction is open; the row must pick it up on return even
    // though the result is RESULT_CANCELED.
    ProgressDatabaseHelper.getInstance(context).setProgress("glaciers", 2);
    shadowOf(passages).receiveResult(interaction, Activity.RESULT_CANCELED, null);
    assertEquals("How glaciers shape valleys 2/3", rows(passages).get(1));
  }

  @Test
  public void staticPageShowsItsFileWithItsTitle() throws Exception {
    SublistActivity top = start(SublistActivity.class, tap(startHome(), 0)).get();
    StaticActivity page = start(StaticActivity.class, tap(top, 1)).get();
    assertEquals("How to practise", page.getTitle().toString());
    WebView content = page.findViewById(R.id.staticContentView);
    // The URL is the activities asset folder followed by the node's filename.
    assertEquals("file:///android_asset/activities/help.html", shadowOf(content).getLastLoadedUrl());
    // open throws if the asset is missing, so this also proves the file ships with the app.
    context.getAssets().open("activities/help.html").close();
  }

  @Test
  public void interactionShowsTitleStoredProgressAndPage() {
    // Stored before the screen opens, so the title bar must read it at start: 2 of 3 questions.
    ProgressDatabaseHelper.getInstance(context).setProgress("bees", 2);
    InteractionActivity activity = openBees();
    assertEquals("How honeybees share directions", titleBar(activity, R.id.interactionTitle));
    assertEquals("2/3", titleBar(activity, R.id.interactionProgress));

    WebView page = page(activity);
    assertEquals("file:///android_asset/activities/", shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
    String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
    // The page receives the interaction's identifier as a script variable.
    assertTrue(html.contains("var activityId = 'bees';"));
    assertTrue(html.contains("<h2>How honeybees share directions</h2>"));

    // A loading dialog is shown until the page reports it has finished loading.
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/activities/");
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void scoreIsStoredAndShownInTheTitleBarAndTheList() {
    SublistActivity passages = openPassages();
    Intent intent = tap(passages, 0);
    InteractionActivity activity = start(InteractionActivity.class, intent).get();
    // The URL has the form app:sendscore:<score>; here 3 is a full score, so both the title bar
    // and the database hold 3.
    click(page(activity), "app:sendscore:3");
    assertEquals("3/3", titleBar(activity, R.id.interactionProgress));
    assertEquals(3, ProgressDatabaseHelper.getInstance(context).getProgress("bees"));

    shadowOf(passages).receiveResult(intent, Activity.RESULT_CANCELED, null);
    assertEquals("How honeybees share directions 3/3", rows(passages).get(0));
  }

  @Test
  public void contentPopupShowsTheContentTitledByTypeWhileTheAudioPlays() {
    ActivityController<InteractionActivity> controller = Robolectric.buildActivity(InteractionActivity.class,
        tap(openPassages(), 0)).setup();
    InteractionActivity activity = controller.get();
    click(page(activity), "app:play:bees.ogg");
    click(page(activity), "app:showcontentpopup:bees-explanation:explanation");
    // Pausing after a popup request is what happens when the popup covers the interaction. Unlike
    // the plain pause at the end of the audio test, this pause leaves the player running.
    controller.pause();
    assertTrue(player(activity).isPlaying());

    ContentPopupActivity popup = start(ContentPopupActivity.class, shadowOf(activity).getNextStartedActivity()).get();
    // The popup type explanation becomes the title Explanation.
    assertEquals("Explanation", popup.getTitle().toString());
    WebView content = popup.findViewById(R.id.contentPopupWebView);
    assertEquals("file:///android_asset/activities/", shadowOf(content).getLastLoadDataWithBaseURL().baseUrl);
    assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("the length of the waggle shows"));

    // After the popup closes the interaction resumes, and a second popup of type script is titled
    // Script.
    controller.resume();
    click(page(activity), "app:showcontentpopup:bees-script:script");
    assertEquals("Script", shadowOf(activity).getNextStartedActivity().getCharSequenceExtra("contentTitle").toString());
  }

  @Test
  public void alertShowsTheDecodedTextInOneReusedDialog() {
    InteractionActivity activity = openBees();
    // The text is URL-encoded: %20 decodes to a space and %3A to a colon.
    click(page(activity), "app:showalert:Choose%20an%20answer%3A%202%20left.");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    assertEquals("Choose an answer: 2 left.", shadowOf(alert).getMessage().toString());

    alert.dismiss();
    click(page(activity), "app:showalert:Again");
    // The second alert reuses the first dialog object and shows it again.
    assertSame(alert, ShadowAlertDialog.getLatestAlertDialog());
    assertTrue(alert.isShowing());
  }

  @Test
  public void menuFinishesTheInteractionWithOk() {
    InteractionActivity activity = openBees();
    click(page(activity), "app:menu");
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }

  @Test
  public void audioPlaysTogglesSwitchesStopsAndPausesOnLeaving() {
    ActivityController<InteractionActivity> controller = Robolectric.buildActivity(InteractionActivity.class,
        tap(openPassages(), 0)).setup();
    InteractionActivity activity = controller.get();
    WebView page = page(activity);
    // Playing the same file again toggles between pause and resume.
    click(page, "app:play:bees.ogg");
    MediaPlayer player = player(activity);
    assertTrue(player.isPlaying());
    DataSource bees = shadowOf(player).getDataSource();
    click(page, "app:play:bees.ogg");
    assertFalse(player.isPlaying());
    click(page, "app:play:bees.ogg");
    assertTrue(player.isPlaying());

    // A different file replaces the data source and starts playing at once.
    click(page, "app:play:glaciers.ogg");
    assertTrue(player.isPlaying());
    assertFalse(bees.equals(shadowOf(player).getDataSource()));

    click(page, "app:stopaudio");
    assertFalse(player.isPlaying());
    // Stopping also tells the page to reset its player control through a javascript: URL.
    assertEquals("javascript:(function() { resetPlayer(currentPlayer);})()", shadowOf(page).getLastLoadedUrl());
    click(page, "app:play:glaciers.ogg");
    assertTrue(player.isPlaying());

    click(page, "app:play:bees.ogg");
    // Loading another URL first means the next assertion can only pass if the completion listener
    // itself sent the reset call.
    page.loadUrl("about:blank");
    shadowOf(player).invokeCompletionListener();
    assertEquals("javascript:(function() { resetPlayer(currentPlayer);})()", shadowOf(page).getLastLoadedUrl());

    click(page, "app:play:glaciers.ogg");
    // With no popup pending, pausing the activity stops the audio.
    controller.pause();
    assertFalse(player.isPlaying());
  }

  @Test
  public void popupControlsDriveTheInteractionPlayer() {
    InteractionActivity activity = openBees();
    WebView page = page(activity);
    click(page, "app:play:bees.ogg");
    click(page, "app:showcontentpopup:bees-script:script");
    ContentPopupActivity popup = start(ContentPopupActivity.class, shadowOf(activity).getNextStartedActivity()).get();
    WebView controls = popup.findViewById(R.id.contentPopupWebView);
    MediaPlayer player = player(activity);

    // Each pair is the action the popup sends and the State name the page must be told; Pause, for
    // example, must produce setPlayerState(currentPlayer, State.Paused).
    String[][] steps = {{"Pause", "Paused"}, {"Play", "Playing"}, {"Stop", "Stopped"}, {"Play", "Playing"}};
    for (String[] step : steps) {
      click(controls, "app:mediaplayer:" + step[0]);
      // LocalBroadcastManager delivers broadcasts through a handler on the main looper, so the
      // looper is run before anything is checked.
      shadowOf(Looper.getMainLooper()).idle();
      // The player is playing only after a Play step.
      assertEquals(step[0].equals("Play"), player.isPlaying());
      assertEquals("javascript:(function() { setPlayerState(currentPlayer, State." + step[1] + ");})()",
          shadowOf(page).getLastLoadedUrl());
    }
  }

  @Test
  public void everyScreenWithAnAdViewLoadsAnAd() {
    SublistActivity top = start(SublistActivity.class, tap(startHome(), 0)).get();
    StaticActivity page = start(StaticActivity.class, tap(top, 1)).get();
    // AdView gets a background colour only in loadAd, so a non-null background shows that the
    // screen requested an ad.
    assertNotNull(page.findViewById(R.id.adView).getBackground());
    assertNotNull(openBees().findViewById(R.id.adView).getBackground());
  }

  @Test
  public void pageScriptAndStylesShipWithTheApp() throws Exception {
    String html = shadowOf(page(openBees())).getLastLoadDataWithBaseURL().data;
    // Only the head is scanned, with HTML comments removed first, so that commented-out references
    // are not counted; each src or href value is collected.
    Matcher file = Pattern.compile("(?:src|href)=\"([^\"]+)\"").matcher(html.substring(0, html.indexOf("<body>")).replaceAll("<!--.*?-->", ""));
    List<String> files = new ArrayList<>();
    while (file.find()) {
      files.add(file.group(1));
      // Throws if a referenced file is not among the app's assets.
      context.getAssets().open("activities/" + file.group(1)).close();
    }
    // Two stylesheets, then three scripts, in the order the head lists them.
    assertEquals(Arrays.asList("jquery.mobile.min.css", "pelvarix.css", "jquery.js", "jquery.mobile.min.js",
        "activityHandler.js"), files);
    // The \A delimiter makes the whole file a single token.
    String script = new Scanner(context.getAssets().open("activities/activityHandler.js"), "UTF-8")
        .useDelimiter("\\A").next();
    // These are the names used by the javascript: calls the app sends to the page, so the script
    // must define each one.
    for (String name : new String[] {"var currentPlayer", "var State", "function resetPlayer(", "function setPlayerState("}) {
      assertTrue(name, script.contains(name));
    }
  }

  @Test
  public void debugPrintsShowTheTreeAndTheScores() {
    // Loads the navigation tree into the Navigation singleton that printNavigation reads.
    startHome();
    ProgressDatabaseHelper.getInstance(context).setProgress("bees", 1);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Output is captured here and restored in finally, even if a print call throws.
    System.setOut(new PrintStream(printed, true));
    try {
      Navigation.getInstance().printNavigation();
      ProgressDatabaseHelper.getInstance(context).printProgress();
    } finally {
      System.setOut(out);
    }
    // A group prints its children nested inside its own brackets, as Practice contains Science,
    // which contains the bees interaction.
    assertTrue(printed.toString().contains("NavigationGroupNode [title=Practice; children=NavigationGroupNode"
        + " [title=Science; children=NavigationInteractionNode [title=How honeybees share directions; identifier=bees]"));
    assertTrue(printed.toString().contains("NavigationStaticNode [title=How to practise; filename=help.html]"));
    // Progress prints as identifier, colon, score.
    assertTrue(printed.toString().contains("bees: 1"));
  }
}
