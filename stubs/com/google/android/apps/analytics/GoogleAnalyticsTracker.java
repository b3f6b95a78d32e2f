/*
 * Small working replacement for the old Google Analytics tracker, which no registry serves: it
 * keeps the running session's hits and writes each to android.util.Log under the tag
 * "GoogleAnalyticsTracker". Nothing is sent over the network. Only the members the app calls.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {

    private static final String TAG = "GoogleAnalyticsTracker";
    private static GoogleAnalyticsTracker instance;

    private final List<String> hits = new ArrayList<String>();
    private String accountId;

    public static synchronized GoogleAnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new GoogleAnalyticsTracker();
        }
        return instance;
    }

    public void startNewSession(String accountId, int dispatchPeriod, Context context) {
        this.accountId = accountId;
        hits.clear();
        Log.i(TAG, "session started for " + accountId);
    }

    public void stopSession() {
        Log.i(TAG, "session stopped for " + accountId + " after " + hits.size() + " hits");
        hits.clear();
        accountId = null;
    }

    public void trackPageView(String page) {
        hit("page " + page);
    }

    public void trackEvent(String category, String action, String label, int value) {
        hit("event " + category + "/" + action + "/" + label + "/" + value);
    }

    private void hit(String hit) {
        hits.add(hit);
        Log.i(TAG, hit);
    }
}
