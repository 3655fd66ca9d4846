package com.esri.sampleviewer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the samples' own activities, which are separate programs: it shows its title.
 */
public class StandInSampleActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView text = new TextView(this);
    text.setText(getTitle());
    setContentView(text);
  }
}
