/*
 * Drives the category screen under Robolectric: the list shown on launch with its screenshots,
 * opening a sample by tap or by suggestion, suggestions while typing, and ranked search with its
 * no-results message. The provisioning tests reuse the static helpers start, finishBackgroundWork
 * and startedActivity. Queries go through the real SearchView, so setQuery fires the activity's
 * listeners, and passing true also submits.
 */
package com.esri.sampleviewer;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics keeps real pixels in bitmaps, which the screenshot test reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryActivityTest {

  /** Starts the launcher activity that the manifest names, as Android does. */
  static CategoryActivity start() throws Exception {
    // The launcher comes from the package manager, not from a class name, so the test also proves
    // that the manifest launches CategoryActivity; asSubclass fails otherwise.
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<?> launcher = Class.forName(launch.getComponent().getClassName());
    return (CategoryActivity) Robolectric.buildActivity(launcher.asSubclass(CategoryActivity.class),
        launch).setup().visible().get();
  }

  /** Waits for the AsyncTasks queued so far, then runs what they posted to the main thread. */
  static void finishBackgroundWork() throws InterruptedException {
    // SERIAL_EXECUTOR runs tasks one at a time in order, so the latch opens only after every task
    // queued before it. Idling the main looper then delivers what those tasks posted.
    CountDownLatch done = new CountDownLatch(1);
    AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
    assertTrue(done.await(20, SECONDS));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Each call consumes one started intent and gives null when none is left.
   */
  static Intent startedActivity(CategoryActivity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  private static List<String> listed(CategoryActivity activity) {
    ListView list = activity.findViewById(R.id.sampleList);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getCount(); i++) {
      names.add(((Sample) list.getItemAtPosition(i)).getName());
    }
    return names;
  }

  /**
   * setQuery without submit fires onQueryTextChange, which changes the cursor before the adapter
   * is read. Each row's two texts are joined, as in the expected strings below.
   */
  private static List<String> suggestions(CategoryActivity activity, String typed) {
    activity.mSearchView.setQuery(typed, false);
    CursorAdapter adapter = activity.mSearchView.getSuggestionsAdapter();
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < adapter.getCount(); i++) {
      View row = adapter.getView(i, null, activity.findViewById(R.id.sampleList));
      rows.add(((TextView) row.findViewById(R.id.suggestionText)).getText() + ""
          + ((TextView) row.findViewById(R.id.sampleSearchTextView)).getText());
    }
    return rows;
  }

  private static View suggestionRow(CategoryActivity activity, String typed) {
    suggestions(activity, typed);
    return activity.mSearchView.getSuggestionsAdapter()
        .getView(0, null, activity.findViewById(R.id.sampleList));
  }

  /**
   * The wait lets any background screenshot loading finish. Pixel (0, 0) of each resource is
   * compared with pixel (175, 100) of the shown image, so each screenshot is taken as a single
   * colour, and three distinct colours prove that each row got its own image.
   */
  @Test public void startListsEverySampleInOrderWithItsScreenshot() throws Exception {
    CategoryActivity activity = start();
    finishBackgroundWork();
    ListView list = activity.findViewById(R.id.sampleList);
    assertEquals(List.of("Display Map", "Query Feature Layer", "Offline Elevation"),
        listed(activity));
    Set<Integer> colours = new HashSet<>();
    for (int i = 0; i < list.getCount(); i++) {
      // Child index equals position only while every row is on screen, as it is with three
      // samples.
      View row = list.getChildAt(i);
      Sample sample = (Sample) list.getItemAtPosition(i);
      assertEquals(sample.getName(), ((TextView) row.findViewById(R.id.sampleName)).getText());
      int colour = BitmapFactory.decodeResource(activity.getResources(), sample.getScreenshotId())
          .getPixel(0, 0);
      ImageView screenshot = row.findViewById(R.id.sampleScreenshot);
      assertEquals(colour,
          ((BitmapDrawable) screenshot.getDrawable()).getBitmap().getPixel(175, 100));
      colours.add(colour);
    }
    assertEquals(3, colours.size());
  }

  @Test public void tappingASampleWithoutDataStartsItsActivity() throws Exception {
    CategoryActivity activity = start();
    ListView list = activity.findViewById(R.id.sampleList);
    list.performItemClick(null, 1, 1);
    assertEquals(StandInSampleActivity.class.getName(),
        startedActivity(activity).getComponent().getClassName());
  }

  @Test public void typingSuggestsSampleAndMemberNames() throws Exception {
    CategoryActivity activity = start();
    // "ay" matches inside Display, Layer and Overlay, so a match may fall anywhere in a name; each
    // expected list is alphabetical, with samples and members mixed.
    assertEquals(List.of("Display Map - Sample", "FeatureLayer - Search",
        "GraphicsOverlay - Search", "Query Feature Layer - Sample"), suggestions(activity, "ay"));
    assertEquals(List.of("MapView - Search", "SceneView - Search", "Viewpoint - Search"),
        suggestions(activity, "view"));
    assertEquals(List.of(), suggestions(activity, "zzz"));
  }

  @Test public void pickingASampleSuggestionOpensItAndAnyOtherSubmitsIt() throws Exception {
    CategoryActivity activity = start();
    // A Sample suggestion opens its sample; any other suggestion submits its text, and
    // FeatureLayer then lists Query Feature Layer alone.
    suggestionRow(activity, "Display").performClick();
    assertEquals(StandInSampleActivity.class.getName(),
        startedActivity(activity).getComponent().getClassName());

    suggestionRow(activity, "FeatureL").performClick();
    assertEquals("FeatureLayer", activity.mSearchView.getQuery().toString());
    assertEquals(List.of("Query Feature Layer"), listed(activity));
  }

  @Test public void searchListsMatchesByRankAndSaysWhenNothingMatches() throws Exception {
    CategoryActivity activity = start();
    TextView noResults = activity.findViewById(R.id.noResultsText);
    // in Offline Elevation's title; only in Display Map's code, which comes first in the data
    activity.mSearchView.setQuery("elevation", true);
    assertEquals(List.of("Offline Elevation", "Display Map"), listed(activity));
    assertEquals(View.GONE, noResults.getVisibility());

    activity.mSearchView.setQuery("zzz", true);
    assertEquals(List.of(), listed(activity));
    assertEquals(View.VISIBLE, noResults.getVisibility());
    assertEquals(activity.getString(R.string.no_results, "zzz"), noResults.getText().toString());

    // an unbalanced quote is not valid FTS syntax
    activity.mSearchView.setQuery("\"map", true);
    assertEquals(List.of(), listed(activity));
    assertEquals(View.VISIBLE, noResults.getVisibility());

    // Clearing without submitting restores all three samples through onQueryTextChange and hides
    // the message.
    activity.mSearchView.setQuery("", false);
    assertEquals(3, listed(activity).size());
    assertEquals(View.GONE, noResults.getVisibility());
  }
}
