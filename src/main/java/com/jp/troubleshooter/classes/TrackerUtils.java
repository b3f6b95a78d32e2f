/*
 * Keeps one shared static analytics tracker. startSession creates it on the first call; on later
 * calls it stops the running session before starting a new one.
 */
package com.jp.troubleshooter.classes;

import android.content.Context;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class TrackerUtils 
{
	private static final String ANALYTICS_ID = "UA-XXXXXXXX-X";
	public static GoogleAnalyticsTracker tracker = null;
	
	public static void startSession(Context ctx)
	{
		if (tracker == null)
			tracker = GoogleAnalyticsTracker.getInstance();
		else
			tracker.stopSession();

		tracker.startNewSession(ANALYTICS_ID, 20, ctx);				
	}
}
