package com.jp.troubleshooter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** What the tests and LaunchApp do to the app's screens, as a user would. */
final class Screens {

    /** Starts the app as its launcher does. */
    static MainActivity start() {
        return open(MainActivity.class, null);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Chooses the tab and returns the list that its page shows. */
    static ListView tab(MainActivity activity, int position) {
        activity.getSupportActionBar().setSelectedNavigationItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((ListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position)).getListView();
    }

    /** Taps a row of the list and returns the intent that the tap started. */
    static Intent tap(Activity activity, ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a row of the list, checks that it started the screen and opens that screen. */
    static <T extends Activity> T follow(Activity activity, ListView list, int position, Class<T> screen) {
        Intent intent = tap(activity, list, position);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The intent that a chooser offers. */
    static Intent chosen(Intent chooser) {
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Whether the analytics tracker logged this hit. */
    static boolean tracked(String hit) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleAnalyticsTracker")) {
            if (item.msg.equals(hit)) {
                return true;
            }
        }
        return false;
    }
}
