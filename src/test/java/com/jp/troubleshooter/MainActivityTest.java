/*
 * Checks MainActivity's wiring under Robolectric: the three tabs and the pager follow each other,
 * the Tips tab lists the tipslist array, the menu holds a +1 button and a share action, and a
 * failed connection starts its resolution. Hits logged by the tracker are read back with
 * Screens.tracked. The first test drives the controller through to destroy so it can see the
 * session close.
 */
package com.jp.troubleshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.PlusOneButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsAndPagerFollowEachOther() {
        // setup() takes the activity through create, start and resume, so the tabs and the first
        // page exist before any assertion.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ActionBar actionBar = activity.getSupportActionBar();
        assertEquals(3, actionBar.getTabCount());
        assertEquals("Fixes", actionBar.getTabAt(0).getText());
        assertEquals("Tools", actionBar.getTabAt(1).getText());
        assertEquals("Tips", actionBar.getTabAt(2).getText());

        // Both directions of the link are checked: selecting tab 2 must move the pager to page 2,
        // and moving the pager to page 1 must select tab 1.
        actionBar.selectTab(actionBar.getTabAt(2));
        assertEquals(2, activity.mViewPager.getCurrentItem());
        activity.mViewPager.setCurrentItem(1);
        assertEquals(1, actionBar.getSelectedNavigationIndex());

        assertTrue(Screens.tracked("session started for UA-XXXXXXXX-X"));
        assertTrue(Screens.tracked("page Fixes"));
        controller.destroy();
        // The tracker resets its hit count when a session starts, so this count covers only the
        // hits logged since this activity began its session.
        assertTrue(Screens.tracked("session stopped for UA-XXXXXXXX-X after 3 hits"));
    }

    @Test
    public void tipsTabListsTheTips() {
        ListView list = Screens.tab(Screens.start(), 2);
        String[] tips = list.getResources().getStringArray(R.array.tipslist);
        assertEquals(tips.length, list.getCount());
        // The item at a position is the raw string, so the rows match the array entry for entry.
        assertEquals(tips[1], list.getItemAtPosition(1));
    }

    @Test
    public void menuOffersPlusOneAndShare() {
        MainActivity activity = Screens.start();
        RoboMenu menu = new RoboMenu(activity);
        // Passing a RoboMenu to onCreatePanelMenu builds the options menu without a real menu
        // panel.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);

        PlusOneButton plus = (PlusOneButton) menu.findItem(R.id.menu_plus).getActionView();
        assertEquals("https://play.google.com/store/apps/details?id=com.jp.troubleshooter", plus.getUrl());
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_plus));
        assertTrue(Screens.tracked("event ui_action/+1/+1 clicked/0"));

        ((RoboMenuItem) menu.getItem(1)).click();
        // Clicking item 1 starts a chooser that wraps an intent carrying the share subject and
        // text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_title), Screens.chosen(chooser).getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.share_text), Screens.chosen(chooser).getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(Screens.tracked("event ui_action/app_share/share_clicked/0"));
    }

    @Test
    public void failedConnectionStartsItsResolution() {
        // A one-element array lets the anonymous class record the request code, since it can only
        // capture effectively final locals.
        final int[] requestCode = {0};
        Screens.start().onConnectionFailed(new ConnectionResult() {
            @Override
            public boolean hasResolution() {
                return true;
            }

            @Override
            public void startResolutionForResult(Activity activity, int code) {
                requestCode[0] = code;
            }
        });
        // 9000 is the request code the activity passes when it starts the resolution.
        assertEquals(9000, requestCode[0]);
    }
}
