package com.esri.sampleviewer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Downloads a sample's data files, off the UI thread, to their storage locations under the external
 * files directory while it shows the progress, and then starts the sample. Its button cancels the
 * download. The files come from the data server that the setting {@link #DATA_SERVER_URL} names.
 */
public class ProvisionProgressDialogFragment extends DialogFragment {

  // the key of the setting in the default shared preferences; R.string.data_server_url by default
  static final String DATA_SERVER_URL = "data_server_url";

  private DownloadTask mDownloadTask;
  private ProgressBar mProgressBar;

  static ProvisionProgressDialogFragment newInstance(String title, String message, String cancel,
      Sample sample) {
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("message", message);
    args.putString("cancel", cancel);
    args.putString("sample", sample.getName());
    ProvisionProgressDialogFragment fragment = new ProvisionProgressDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle args = requireArguments();
    Sample sample =
        SampleViewerApplication.getInstance().getSampleHashMap().get(args.getString("sample"));
    mProgressBar =
        new ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal);
    mProgressBar.setMax(100 * sample.getProvisionDetails().getStorageLocations().size());
    // only the cancel button stops the download
    setCancelable(false);
    if (mDownloadTask == null) {
      mDownloadTask = new DownloadTask(sample);
      mDownloadTask.execute();
    }
    return new AlertDialog.Builder(requireActivity())
        .setTitle(args.getString("title"))
        .setMessage(args.getString("message"))
        .setView(mProgressBar)
        .setNegativeButton(args.getString("cancel"), (dialog, which) -> mDownloadTask.cancel(true))
        .create();
  }

  /**
   * Fetches each file in turn. A file that fails or is cancelled part way is deleted, since any
   * file at a storage location counts as present; a failure is reported.
   */
  private class DownloadTask extends AsyncTask<Void, Integer, Boolean> {

    private final Context mContext = requireContext().getApplicationContext();
    private final Sample mSample;
    private final String mServerUrl = PreferenceManager.getDefaultSharedPreferences(mContext)
        .getString(DATA_SERVER_URL, mContext.getString(R.string.data_server_url));
    private final File mFilesDir = mContext.getExternalFilesDir(null);

    DownloadTask(Sample sample) {
      mSample = sample;
    }

    @Override protected Boolean doInBackground(Void... nothing) {
      List<String> downloadPaths = mSample.getProvisionDetails().getDownloadPaths();
      List<String> storageLocations = mSample.getProvisionDetails().getStorageLocations();
      for (int i = 0; i < storageLocations.size(); i++) {
        File file = new File(mFilesDir + storageLocations.get(i));
        try {
          download(new URL(mServerUrl + downloadPaths.get(i)), file, i);
        } catch (IOException e) {
          file.delete();
          if (!isCancelled()) {
            Util.reportError(mContext, "Provisioning failed",
                "Could not download " + downloadPaths.get(i) + ": " + e);
          }
          return false;
        }
      }
      return true;
    }

    private void download(URL url, File file, int index) throws IOException {
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      try (InputStream in = connection.getInputStream()) {
        long length = connection.getContentLengthLong();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
          byte[] buffer = new byte[8192];
          long done = 0;
          for (int read; (read = in.read(buffer)) != -1; ) {
            if (isCancelled()) {
              throw new InterruptedIOException("cancelled");
            }
            out.write(buffer, 0, read);
            done += read;
            publishProgress(index, 100 * index + (length > 0 ? (int) (100 * done / length) : 0));
          }
        }
      } finally {
        connection.disconnect();
      }
    }

    @Override protected void onProgressUpdate(Integer... progress) {
      // a cancelled download's dialog is gone
      if (!isCancelled()) {
        mProgressBar.setProgress(progress[1]);
        ((AlertDialog) requireDialog()).setMessage(getString(R.string.downloading,
            progress[0] + 1, mSample.getProvisionDetails().getStorageLocations().size()));
      }
    }

    @Override protected void onPostExecute(Boolean provisioned) {
      if (provisioned) {
        startActivity(new Intent(mContext, mSample.getActivityClass()));
      }
      dismissAllowingStateLoss();
    }
  }
}
