// Stand-in for Google Analytics' entry point (its package is not served in a version that fits
// this app): hands out Trackers that log their hits instead of sending them.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private GoogleAnalytics() {
    }

    /**
     * A new one on each call, unlike the library's single instance.
     */
    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
