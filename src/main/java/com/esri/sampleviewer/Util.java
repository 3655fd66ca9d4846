/*
 * Static helpers that show an error toast from any thread, convert density-independent pixels to
 * pixels, size a dialog's window to its content, and decode a drawable resource scaled to a fixed
 * thumbnail size.
 */
package com.esri.sampleviewer;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.Toast;

class Util {

  private static final String TAG = Util.class.getSimpleName();

  /**
   * Shows a toast dialog on the UI thread with the provided message.
   */
  static void reportError(final Context context, final String title, final String message) {
    // A toast must be shown on the main thread, so calls from any other thread post the toast to a
    // main-looper handler.
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      Runnable runnable = () -> Toast.makeText(context, message, Toast.LENGTH_LONG).show();
      // Make sure this is in a POST since we are reporting
      // the error from a background thread
      new Handler(Looper.getMainLooper()).post(runnable);
    } else {
      Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
  }

  static int dpToPx(int dp, Resources res) {
    // The dp value is scaled by the display density and rounded, so 16 dp at density 2.0 gives 32
    // px.
    return  Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res
        .getDisplayMetrics()));
  }

  static void keepDialog(Dialog dialog){
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    // Copying the current attributes first keeps every setting except width and height.
    lp.copyFrom(dialog.getWindow().getAttributes());
    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialog.getWindow().setAttributes(lp);
  }

  static Bitmap resizeScreenshot(Context context, int resId) {
    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
    // The output is always 350 by 200 pixels, whatever the source's aspect ratio, and filtering
    // smooths the scaling.
    return Bitmap.createScaledBitmap(bitmap, 350, 200, true);
  }

}
