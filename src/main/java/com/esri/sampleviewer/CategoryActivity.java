package com.esri.sampleviewer;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Shows all the samples with their screenshots, searches them with suggestions while the query is
 * typed, and opens the sample picked, provisioning its data first where it needs some.
 */
public class CategoryActivity extends SampleProvisionerActivity
    implements SuggestionCursorAdapter.SampleClickedListener, SearchView.OnQueryTextListener {

  // CursorAdapter needs the _id column, and bindView reads the suggestion text third
  private static final String[] SUGGESTION_COLUMNS =
      { "_ID AS _id", "_ID", SearchableDatabaseTable.COL_SUGGESTION };
  // the title, README and code of a match, and offsets() of each hit in them
  private static final String[] MATCH_COLUMNS =
      { SearchableDatabaseTable.COL_SAMPLE_TITLE, "README", SearchableDatabaseTable.COL_CODE,
          "offsets(SAMPLES)" };

  SearchView mSearchView;
  private SearchableDatabaseTable mDatabaseTable;
  private SuggestionCursorAdapter mSuggestionAdapter;
  private ArrayAdapter<Sample> mSampleAdapter;
  private TextView mNoResultsText;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_category);
    mDatabaseTable = new SearchableDatabaseTable(this, loadSamples());

    mNoResultsText = findViewById(R.id.noResultsText);
    mSampleAdapter = new ArrayAdapter<Sample>(this, R.layout.sample_row) {
      @Override public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
            : getLayoutInflater().inflate(R.layout.sample_row, parent, false);
        Sample sample = getItem(position);
        ((TextView) row.findViewById(R.id.sampleName)).setText(sample.getName());
        ImageView screenshot = row.findViewById(R.id.sampleScreenshot);
        SampleViewerApplication.getInstance().getScreenshotCache()
            .getOrLoadBitmapFromCache(sample.getName(), sample.getScreenshotId(), screenshot);
        return row;
      }
    };
    ListView sampleList = findViewById(R.id.sampleList);
    sampleList.setAdapter(mSampleAdapter);
    sampleList.setOnItemClickListener(
        (parent, view, position, id) -> openSample(mSampleAdapter.getItem(position)));
    showSamples(new ArrayList<>(SampleViewerApplication.getInstance().getSampleHashMap().values()));

    mSearchView = findViewById(R.id.searchView);
    mSearchView.setIconifiedByDefault(false);
    mSuggestionAdapter = new SuggestionCursorAdapter(this, null, 0, mSearchView);
    mSuggestionAdapter.setOnSampleClicked(this);
    mSearchView.setSuggestionsAdapter(mSuggestionAdapter);
    mSearchView.setOnQueryTextListener(this);
  }

  /**
   * Reads the samples data shipped with the app. It fills the application's sample map, in the
   * data's order, when the map is empty, and returns the member names to suggest.
   */
  private HashSet<String> loadSamples() {
    Map<String, Sample> samples = SampleViewerApplication.getInstance().getSampleHashMap();
    try (Scanner scanner = new Scanner(getResources().openRawResource(R.raw.samples),
        StandardCharsets.UTF_8.name())) {
      JSONObject data = new JSONObject(scanner.useDelimiter("\\A").next());
      JSONArray samplesData = data.getJSONArray("samples");
      // the map outlives this activity, so it is filled once
      boolean fill = samples.isEmpty();
      for (int i = 0; fill && i < samplesData.length(); i++) {
        JSONObject sampleData = samplesData.getJSONObject(i);
        List<CodeFile> codeFiles = new ArrayList<>();
        for (String code : strings(sampleData.getJSONArray("code"))) {
          codeFiles.add(new CodeFile(code));
        }
        JSONObject provision = sampleData.optJSONObject("provision");
        ProvisionDetails provisionDetails = provision == null ? null
            : new ProvisionDetails(strings(provision.getJSONArray("downloads")),
                strings(provision.getJSONArray("locations")));
        Sample sample = new Sample(sampleData.getString("name"),
            getResources().getIdentifier(sampleData.getString("screenshot"), "drawable",
                getPackageName()), sampleData.getString("readme"), codeFiles, provisionDetails,
            Class.forName(sampleData.getString("activity")));
        samples.put(sample.getName(), sample);
      }
      return new HashSet<>(strings(data.getJSONArray("members")));
    } catch (JSONException | ClassNotFoundException e) {
      throw new IllegalStateException("The samples data can't be read", e);
    }
  }

  private static List<String> strings(JSONArray array) throws JSONException {
    List<String> strings = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      strings.add(array.getString(i));
    }
    return strings;
  }

  private void showSamples(List<Sample> samples) {
    mSampleAdapter.clear();
    mSampleAdapter.addAll(samples);
    mNoResultsText.setVisibility(View.GONE);
  }

  /**
   * Starts the sample's activity, or first asks to provision the device where the sample needs
   * data.
   */
  private void openSample(Sample sample) {
    if (sample.getProvisionDetails() != null) {
      createProvisionDialog(sample);
    } else {
      startActivity(new Intent(this, sample.getActivityClass()));
    }
  }

  @Override public void onSampleClick(Sample clickedSample) {
    openSample(clickedSample);
  }

  @Override public boolean onQueryTextChange(String newText) {
    if (newText.isEmpty()) {
      showSamples(
          new ArrayList<>(SampleViewerApplication.getInstance().getSampleHashMap().values()));
    }
    mSuggestionAdapter.changeCursor(mDatabaseTable.getSuggestions(newText, SUGGESTION_COLUMNS));
    return true;
  }

  /**
   * Lists the samples that match the query, most relevant first. Each column's rank is the share of
   * its text that the query matched.
   */
  @Override public boolean onQueryTextSubmit(String query) {
    Cursor cursor = mDatabaseTable.getMatches(query, MATCH_COLUMNS);
    if (cursor == null) {
      showSamples(new ArrayList<>());
      mNoResultsText.setText(getString(R.string.no_results, query));
      mNoResultsText.setVisibility(View.VISIBLE);
      return true;
    }
    List<SampleRelevanceRanking> rankings = new ArrayList<>();
    do {
      double[] ranks = new double[3];
      // offsets() gives four numbers a hit: its column, its term, its byte offset and its size
      String[] offsets = cursor.getString(3).split(" ");
      for (int i = 0; i < offsets.length; i += 4) {
        ranks[Integer.parseInt(offsets[i])] += Integer.parseInt(offsets[i + 3]);
      }
      for (int column = 0; column < 3; column++) {
        ranks[column] /=
            Math.max(1, cursor.getString(column).getBytes(StandardCharsets.UTF_8).length);
      }
      rankings.add(new SampleRelevanceRanking(cursor.getString(0), ranks[0], ranks[1], ranks[2]));
    } while (cursor.moveToNext());
    cursor.close();
    rankings.sort((a, b) -> Double.compare(b.getAverageRank(), a.getAverageRank()));
    List<Sample> matches = new ArrayList<>();
    for (SampleRelevanceRanking ranking : rankings) {
      matches.add(
          SampleViewerApplication.getInstance().getSampleHashMap().get(ranking.getSampleName()));
    }
    showSamples(matches);
    mSearchView.clearFocus();
    return true;
  }
}
