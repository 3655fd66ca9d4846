/*
 * Runs provisioning end to end against a local HTTP server: the challenge message with and without
 * the files, a full download with its progress, and downloads that fail or are cancelled. Each
 * test starts the category screen and points the data server setting at the server, so the
 * download task builds its URLs from it. The two FILES sit under SampleData in the external files
 * directory, where the third sample stores its data.
 */
package com.esri.sampleviewer;

import static com.esri.sampleviewer.CategoryActivityTest.finishBackgroundWork;
import static com.esri.sampleviewer.CategoryActivityTest.start;
import static com.esri.sampleviewer.CategoryActivityTest.startedActivity;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProvisioningTest {

  private static final String[] FILES = { "elevation/heights.csv", "elevation/README.txt" };

  private HttpServer mServer;
  private CategoryActivity mActivity;

  @Before public void serveData() throws Exception {
    // Port 0 lets the system choose a free port, which getAddress reports.
    mServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    mServer.start();
    mActivity = start();
    // commit writes the setting at once, before any download task reads it.
    PreferenceManager.getDefaultSharedPreferences(mActivity).edit()
        .putString(ProvisionProgressDialogFragment.DATA_SERVER_URL,
            "http://localhost:" + mServer.getAddress().getPort() + "/").commit();
  }

  @After public void stopServing() {
    mServer.stop(0);
  }

  /**
   * Each context answers 200 with the whole body; a path without a context gets 404.
   */
  private void serve(String path, String content) {
    mServer.createContext("/" + path, exchange -> {
      byte[] body = content.getBytes(UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
  }

  private File local(int index) {
    // Builds the path the way the download task does: the external files directory followed by the
    // storage location.
    return new File(mActivity.getExternalFilesDir(null) + "/SampleData/" + FILES[index]);
  }

  /** Taps the sample that needs data and gives the dialog that it shows. */
  private AlertDialog tapOfflineElevation() {
    ((ListView) mActivity.findViewById(R.id.sampleList)).performItemClick(null, 2, 2);
    // Idling lets the dialog that the tap queued appear before it is fetched.
    shadowOf(Looper.getMainLooper()).idle();
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** Taps the sample, presses OK, and gives the progress dialog. */
  private AlertDialog provision() {
    tapOfflineElevation().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /**
   * Searches the tree depth first, since the bar is the dialog's custom view, nested inside the
   * decor view.
   */
  private static ProgressBar progressBar(View view) {
    if (view instanceof ProgressBar) {
      return (ProgressBar) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      ProgressBar found = progressBar(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static String message(AlertDialog dialog) {
    return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
  }

  @Test public void challengeSaysWhetherTheDataIsThere() throws Exception {
    AlertDialog challenge = tapOfflineElevation();
    // With no file present the challenge asks to provision; afterwards one byte in each file is
    // enough to count as present.
    assertEquals(mActivity.getString(R.string.requires_provisioning), message(challenge));
    challenge.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(challenge.isShowing());

    for (int i = 0; i < FILES.length; i++) {
      local(i).getParentFile().mkdirs();
      Files.write(local(i).toPath(), new byte[] { 1 });
    }
    assertEquals(mActivity.getString(R.string.already_provisioned),
        message(tapOfflineElevation()));
  }

  @Test public void okDownloadsEveryFileWithProgressThenStartsTheSample() throws Exception {
    serve(FILES[0], "x,y,height\n0,0,120\n");
    serve(FILES[1], "heights");
    AlertDialog progress = provision();
    finishBackgroundWork();
    assertEquals("x,y,height\n0,0,120\n", new String(Files.readAllBytes(local(0).toPath()), UTF_8));
    assertEquals("heights", new String(Files.readAllBytes(local(1).toPath()), UTF_8));
    ProgressBar bar = progressBar(progress.getWindow().getDecorView());
    // Two files give a maximum of 200; the last chunk of file index 1 publishes 100 + 100 = 200,
    // and the message counts from one, reading 2 of 2.
    assertEquals(200, bar.getMax());
    assertEquals(200, bar.getProgress());
    assertEquals(mActivity.getString(R.string.downloading, 2, 2), message(progress));
    assertFalse(progress.isShowing());
    assertEquals(StandInSampleActivity.class.getName(),
        startedActivity(mActivity).getComponent().getClassName());
  }

  @Test public void aFailedOrCancelledDownloadLeavesNoFileAndStartsNothing() throws Exception {
    // nothing served: the server gives 404
    AlertDialog progress = provision();
    finishBackgroundWork();
    // The error names the failed download path; the partial file is gone and the dialog is still
    // dismissed.
    assertTrue(ShadowToast.getTextOfLatestToast().contains(FILES[0]));
    assertFalse(local(0).exists());
    assertFalse(progress.isShowing());
    assertNull(startedActivity(mActivity));

    CountDownLatch release = new CountDownLatch(1);
    // Promises 1000 bytes but sends 10 and stalls until released, so the task waits mid-file with
    // its file already created.
    mServer.createContext("/" + FILES[0], exchange -> {
      exchange.sendResponseHeaders(200, 1000);
      OutputStream out = exchange.getResponseBody();
      out.write(new byte[10]);
      out.flush();
      try {
        release.await(20, SECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      out.write(new byte[990]);
      out.close();
    });
    progress = provision();
    // Polls for up to ten seconds, 200 times 50 ms.
    for (int wait = 0; !local(0).exists() && wait < 200; wait++) {
      Thread.sleep(50);
    }
    assertTrue(local(0).exists());
    // The button closes the dialog itself. After release, the task's next read returns, it sees
    // the cancellation and throws, and it deletes the file; onPostExecute is skipped for a
    // cancelled task, so no sample starts.
    progress.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    release.countDown();
    finishBackgroundWork();
    assertFalse(local(0).exists());
    assertFalse(progress.isShowing());
    assertNull(startedActivity(mActivity));
  }
}
