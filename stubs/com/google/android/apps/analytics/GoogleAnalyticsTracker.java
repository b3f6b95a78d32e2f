/*
 * Small working replacement for the old Google Analytics tracker, which no registry serves: it
 * counts the running session's hits and writes each to android.util.Log under the tag
 * "GoogleAnalyticsTracker". Nothing is sent over the network. Only the members the app calls.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

public class GoogleAnalyticsTracker {

    private static final String TAG = "GoogleAnalyticsTracker";
    private static GoogleAnalyticsTracker instance;

    private int hitCount;
    private String accountId;

    public static synchronized GoogleAnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new GoogleAnalyticsTracker();
        }
        return instance;
    }

    public void startNewSession(String accountId, int dispatchPeriod, Context context) {
        this.accountId = accountId;
        hitCount = 0;
        Log.i(TAG, "session started for " + accountId);
    }

    public void stopSession() {
        Log.i(TAG, "session stopped for " + accountId + " after " + hitCount + " hits");
        hitCount = 0;
        accountId = null;
    }

    public void trackPageView(String page) {
        hit("page " + page);
    }

    public void trackEvent(String category, String action, String label, int value) {
        hit("event " + category + "/" + action + "/" + label + "/" + value);
    }

    private void hit(String hit) {
        hitCount++;
        Log.i(TAG, hit);
    }
}
