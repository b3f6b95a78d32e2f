/*
 * Fills in the Help form, presses Continue, and checks the email intent inside the chooser, whose
 * text joins the three fields as labelled lines. It then presses Up and checks that this returns
 * to MainActivity.
 */
package com.jp.troubleshooter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void formBecomesAnEmailAndUpReturnsHome() {
        Help help = Screens.open(Help.class, null);
        assertEquals(help.getString(R.string.help), ((TextView) help.findViewById(R.id.tvContact)).getText().toString());
        ((EditText) help.findViewById(R.id.etContact)).setText("A");
        ((EditText) help.findViewById(R.id.etPrice)).setText("20");
        ((EditText) help.findViewById(R.id.etDescription)).setText("slow");
        help.findViewById(R.id.bContinue).performClick();
        // The click starts a chooser, and Screens.chosen unwraps the intent the chooser offers.
        Intent email = Screens.chosen(shadowOf(help).getNextStartedActivity());
        assertEquals("Contact: A\nPrice: 20\nDescription: slow", email.getStringExtra(Intent.EXTRA_TEXT));

        help.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        Intent up = shadowOf(help).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_CLEAR_TOP tests that flag alone, whatever other flags the Up
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
