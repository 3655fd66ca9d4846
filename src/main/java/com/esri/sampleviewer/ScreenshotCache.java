package com.esri.sampleviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * A class to manage the retrieval of screenshots for samples based on the sample name. The cache
 * has a memoryCache feature which is an in-memory cache that favors recent resources over older
 * ones.
 */
class ScreenshotCache {

  private static final String TAG = ScreenshotCache.class.getSimpleName();

  private LruCache<String, Bitmap> mScreenshotCache;
  private final Context mContext;

  /**
   * Constructor for the {@link ScreenshotCache} class. It takes the {@link Context} as an input
   * parameter to fetch the drawable of the screenshot for each sample.
   *
   * @param context the {@link Context} object.
   */
  ScreenshotCache(Context context) {
    this.mContext = context;
    // gets the appropriate cache size based on app specific limitations
    createScreenshotCache();
  }

  /**
   * This creates a cache for the screenshots for the all the samples in the
   * {@link CategoryActivity}.
   */
  private void createScreenshotCache() {
    // gets the max available memory that the VM can use
    int appMemoryMax = (int) (Runtime.getRuntime().maxMemory() / 1024);
    // use a bit-map cache of an eighth of the available memory
    int cacheSize = appMemoryMax / 8;

    // Capacity and entry sizes are both in kilobytes. With a 256 MB heap limit, maxMemory / 1024
    // is 262144, so the cache holds up to 32768 KB.
    mScreenshotCache = new LruCache<String, Bitmap>(cacheSize) {
      // to ensure less memory is used we override the sizeOf method to get size in kilobytes
      @Override protected int sizeOf(String key, Bitmap value) {
        // A 350 x 200 ARGB_8888 bitmap is 280000 bytes, which counts as 273 KB. Integer division
        // rounds down.
        return value.getByteCount() / 1024;
      }
    };

    // cache all samples so screenshots don't take seconds to load the first time
    new Thread() {
      // Preloads only the samples already in the map when this thread runs. Samples added later
      // are loaded on demand by BitmapWorkerTask.
      @Override public void run() {

        double start = System.currentTimeMillis();

        for (Map.Entry<String, Sample> entry : SampleViewerApplication.getInstance()
            .getSampleHashMap().entrySet()) {
          Sample sample = entry.getValue();

          // add the resized screenshot to the lru cache
          addBitmapToCache(sample.getName(),
              Util.resizeScreenshot(mContext, sample.getScreenshotId()));
        }

        double duration = (System.currentTimeMillis() - start) / 1000.0;

        // size() is in kilobytes because of sizeOf, so dividing by 1024.0 gives megabytes.
        Log.i(TAG, "All screenshots cached in " + duration + " seconds. Cache size (MB): "
            + mScreenshotCache.size() / 1024.0);
      }
    }.start();
  }

  /**
   * A function to load the screenshot into the {@link android.widget.ImageView} from the cache (if
   * present). If the screenshot is not in the cache, an asynchronous task is created to be
   * executed, and on completion the {@link android.graphics.Bitmap} retrieved from the task is
   * loaded into the {@link android.widget.ImageView}.
   *
   * @param sampleName the name of the sample.
   * @param resId the resource id of the screenshot.
   * @param imageView the {@link ImageView} where the screenshot needs to be set.
   */
  public void getOrLoadBitmapFromCache(String sampleName, int resId, ImageView imageView) {
    // A cache hit is set at once. On a miss, the decode runs off the UI thread and the view is
    // filled when it finishes.
    final Bitmap bitmap = getBitmapFromCache(sampleName);
    if (bitmap != null) {
      imageView.setImageBitmap(bitmap);
    } else {
      BitmapWorkerTask task = new BitmapWorkerTask(imageView, sampleName);
      task.execute(resId);
    }
  }

  /**
   * Adds a screenshot {@param bitmap} to the cache using {@param sampleName} as a key.
   * If the cache already contains the name as a key, the {@param bitmap} will not be added.
   *
   * @param sampleName the name of the sample.
   * @param bitmap the screenshot image as a {@link android.graphics.Bitmap}.
   */
  private void addBitmapToCache(String sampleName, Bitmap bitmap) {
    // The first bitmap stored for a name is kept, and later ones are dropped. A preload and a
    // worker task for the same sample therefore leave one entry.
    if (getBitmapFromCache(sampleName) == null) {
      mScreenshotCache.put(sampleName, bitmap);
    }
  }

  /**
   * Returns a screenshot image for {@param sampleName} from the cache.
   *
   * @param sampleName the name of the sample.
   * @return the screenshot image as a {@link android.graphics.Bitmap}.
   */
  private Bitmap getBitmapFromCache(String sampleName) {
    return mScreenshotCache.get(sampleName);
  }

  /**
   * The class {@link BitmapWorkerTask} creates an asynchronous task to load the screenshot for a
   * specific sample into an {@link android.widget.ImageView}. The {@link WeakReference} is for
   * holding the object being referenced and the object is freed by the Garbage Collector.
   */
  class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {

    private final WeakReference<ImageView> imageViewReference;
    private final String mSampleName;

    /**
     * Constructor for {@link BitmapWorkerTask}, to initialize the {@link WeakReference} based on an
     * {@link ImageView} and load the screenshot into the {@link ImageView}.
     *
     * @param imageView the {@link ImageView}.
     * @param sampleName the name of the sample.
     */
    BitmapWorkerTask(ImageView imageView, String sampleName) {
      mSampleName = sampleName;
      // hold the view weakly so it can still be garbage collected
      this.imageViewReference = new WeakReference<>(imageView);
    }

    /**
     * Resizes a screenshot at {@param screenshotId} to 350 x 200 pixels, and caches the screenshot
     * with a key {@param mSampleName}.
     *
     * @param screenshotIds, a set of parameters specified as an {@link Integer} value; the first
     * element denotes the resource ID for the screenshot.
     * @return the resized screenshot as a {@link Bitmap}.
     */
    @Override protected Bitmap doInBackground(Integer... screenshotIds) {

      // Only the first id is used. The result is cached even if the view is gone by the time it
      // finishes.
      Bitmap bitmap = Util.resizeScreenshot(mContext, screenshotIds[0]);
      addBitmapToCache(mSampleName, bitmap);
      return bitmap;
    }

    /**
     * A mechanism to load the screenshot onto an {@link ImageView} once the screenshot has been
     * resized and cached using {@link #doInBackground(Integer...)}.
     *
     * @param bitmap the screenshot to be displayed in the {@link ImageView}.
     */
    @Override protected void onPostExecute(Bitmap bitmap) {
      super.onPostExecute(bitmap);
      // The view may have been collected while the task ran. In that case the bitmap stays cached
      // but is not shown.
      ImageView imageView = imageViewReference.get();
      if (imageView != null) {
        imageView.setImageBitmap(bitmap);
      }
    }
  }
}
