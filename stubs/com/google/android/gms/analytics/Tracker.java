// Stand-in for Google Analytics' Tracker (its package is not served in a version that fits this
// app): each hit it is sent is logged under the tag "Tracker" with the current screen name.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(fields);
        sent.putAll(hit);
        Log.i("Tracker", sent.toString());
    }
}
