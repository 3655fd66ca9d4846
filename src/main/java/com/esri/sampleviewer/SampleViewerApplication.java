package com.esri.sampleviewer;

import androidx.multidex.MultiDexApplication;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extends {@link android.app.Application} class, so it can be used to persist {@link Sample}
 * instances between Activity restarts, ex: during rotation.
 */
public class SampleViewerApplication extends MultiDexApplication {

    private static SampleViewerApplication singleton;
    private ScreenshotCache mScreenshotCache;

    private Map<String, Sample> mSampleHashMap;
    private HashSet<String> mFavoriteSamples;


    public SampleViewerApplication() {
        // A LinkedHashMap keeps samples in insertion order, so screenshot preloading and database
        // loading visit them in the order they were added.
        mSampleHashMap = new LinkedHashMap<>();
        mFavoriteSamples = new HashSet<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set only here, so getInstance returns null until the application's onCreate has
        // run.
        singleton = this;
        mScreenshotCache = new ScreenshotCache(this);

    }

    /**
     * Returns a static reference to the application instance (singleton).
     *
     * @return singleton instance.
     */
    public static SampleViewerApplication getInstance() {
        return singleton;
    }

    public ScreenshotCache getScreenshotCache() {
        return mScreenshotCache;
    }

    public Map<String, Sample> getSampleHashMap() {
        return mSampleHashMap;
    }

    /**
     * Returns a {@link HashSet<String>} that stores the names of the samples that are marked as
     * favorites.
     */
    public HashSet<String> getFavoriteSamples() {
        return mFavoriteSamples;
    }

    /**
     * Saves the {@link HashSet<String>} of favorite samples.
     *
     * @param favoriteSamples the resulting {@link HashSet<String>} to be saved.
     */
    public void setFavoriteSamples(HashSet<String> favoriteSamples) {
        // Stores the caller's set itself, so later changes the caller makes to it show here.
        this.mFavoriteSamples = favoriteSamples;
    }
}
