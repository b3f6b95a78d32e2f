/*
 * Follows the first tool from the Tools tab. It checks that the row has an icon, and that
 * ToolDisplay shows the tool's title, details and address and logs a page hit. Tapping the share
 * area must start a chooser whose subject and text are built from the title and address.
 */
package com.jp.troubleshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void toolOpensItsScreenWhichSharesIt() {
        MainActivity main = Screens.start();
        ListView tools = Screens.tab(main, 1);
        // The Tools tab holds two entries; row 0 is the tool checked below.
        assertEquals(2, tools.getCount());
        assertNotNull(((ImageView) tools.getAdapter().getView(0, null, tools).findViewById(R.id.ivToolIcon)).getDrawable());

        ToolDisplay tool = Screens.follow(main, tools, 0, ToolDisplay.class);
        assertEquals("Virus scanner", tool.getSupportActionBar().getTitle());
        assertEquals("Scans your files and removes the viruses it finds.", ((TextView) tool.findViewById(R.id.tvDetails)).getText().toString());
        assertEquals("https://scanner.example/", ((TextView) tool.findViewById(R.id.tvURL)).getText().toString());
        assertTrue(Screens.tracked("page TOOL: Virus scanner"));

        // llShare is a layout rather than a button, yet it takes the click that starts sharing.
        tool.findViewById(R.id.llShare).performClick();
        Intent share = Screens.chosen(shadowOf(tool).getNextStartedActivity());
        assertEquals("Virus scanner via Troubleshooter", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Try this tool: Virus scanner https://scanner.example/", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(Screens.tracked("event ui_action/tool_share/Virus scanner/0"));
    }
}
