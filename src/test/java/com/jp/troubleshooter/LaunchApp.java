/*
 * Prints instead of asserting: it starts MainActivity, prints the title and every tab with the
 * selected one marked, then prints each row of the selected tab's list as text.
 */
package com.jp.troubleshooter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints what the main screen shows. Run it with
 * mvn -q test -Dtest=LaunchApp (the default test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() {
        MainActivity activity = Screens.start();
        ActionBar actionBar = activity.getSupportActionBar();
        System.out.println("Title: " + actionBar.getTitle());
        for (int i = 0; i < actionBar.getTabCount(); i++) {
            System.out.println("Tab: " + actionBar.getTabAt(i).getText() + (i == actionBar.getSelectedNavigationIndex() ? " (shown)" : ""));
        }
        // Lists whichever tab is selected after start, not a fixed index.
        ListView list = Screens.tab(activity, actionBar.getSelectedNavigationIndex());
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view, so it need not be on
            // screen.
            System.out.println("  " + text(list.getAdapter().getView(i, null, list)));
        }
    }

    /**
     * Flattens a view to text: a TextView gives its own text, a ViewGroup gives its children's
     * texts joined by spaces (depth first), and any other view gives an empty string.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(' ').append(text(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString().trim();
    }
}
