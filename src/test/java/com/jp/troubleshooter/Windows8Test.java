/*
 * Reaches the Windows 8 list as a user does, by tapping row 4 of the Fixes tab, then checks tip
 * screens and the first two intro rows. The three fields are rebuilt for every test, so each test
 * starts from a new main activity.
 */
package com.jp.troubleshooter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Windows8Test {

    private final MainActivity main = Screens.start();
    /**
     * Screens.tap returns the intent that row 4 started; opening it gives the Windows8 activity
     * with its list fragment in the content area.
     */
    private final Windows8 windows8 = Screens.open(Windows8.class, Screens.tap(main, Screens.tab(main, 0), 4));
    private final ListView tips = ((ListFragment) windows8.getSupportFragmentManager().findFragmentById(android.R.id.content)).getListView();

    private Windows8TipHolder openTip(int position) {
        return Screens.follow(windows8, tips, position, Windows8TipHolder.class);
    }

    @Test
    public void tipShowsItsTextTitleAndScreenshot() {
        // Tip 2 has a screenshot, checked by the resource its drawable was created from; tip 5 has
        // none, so its image view is gone.
        Windows8TipHolder tip = openTip(2);
        assertEquals("Where is my desktop?", tip.getSupportActionBar().getTitle());
        assertEquals("Click the Desktop tile on the Start screen.", ((TextView) tip.findViewById(R.id.tvTipText)).getText().toString());
        ImageView screenshot = (ImageView) tip.findViewById(R.id.ivScreenshot);
        assertEquals(View.VISIBLE, screenshot.getVisibility());
        assertEquals(R.drawable.desktop, shadowOf(screenshot.getDrawable()).getCreatedFromResId());

        assertEquals(View.GONE, openTip(5).findViewById(R.id.ivScreenshot).getVisibility());
    }

    @Test
    public void introEntriesOpenTheirPages() {
        // Rows 0 and 1 are intro entries that start view intents rather than a tip screen.
        assertEquals("http://www.youtube.com/watch?v=wi8NpwiEuzc", Screens.tap(windows8, tips, 0).getDataString());
        assertEquals(Intent.ACTION_VIEW, Screens.tap(windows8, tips, 1).getAction());
    }
}
