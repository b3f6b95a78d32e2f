/*
 * Drives the Fixes tab under Robolectric: each test starts the main activity, taps a row, and
 * checks the FixDisplay screen or the intent that results. Button presses are judged by the intent
 * they start, read back from the activity's shadow. Where needed, that intent is opened as the
 * next FixDisplay, so a multi-step question path is walked screen by screen. Analytics hits are
 * confirmed through Screens.tracked.
 */
package com.jp.troubleshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FixesTest {

    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity with the
     * Fixes tab, index 0, selected.
     */
    private final MainActivity main = Screens.start();
    private final ListView fixes = Screens.tab(main, 0);

    private FixDisplay openFix(int position) {
        return Screens.follow(main, fixes, position, FixDisplay.class);
    }

    /**
     * Clicks the button, then returns the next intent that the step started.
     */
    private static Intent press(FixDisplay step, int button) {
        step.findViewById(button).performClick();
        return shadowOf(step).getNextStartedActivity();
    }

    private static String text(FixDisplay step, int view) {
        return ((TextView) step.findViewById(view)).getText().toString();
    }

    @Test
    public void tipFixShowsItsTipWithoutButtons() {
        // Row 0 is a plain tip: its text is the first entry of the tips array, and the answer and
        // both buttons stay hidden.
        FixDisplay step = openFix(0);
        assertEquals("Slow computer", step.getSupportActionBar().getTitle());
        assertEquals(main.getResources().getStringArray(R.array.tips)[0], text(step, R.id.tvTip));
        assertEquals(View.GONE, step.findViewById(R.id.tvAnswer).getVisibility());
        assertEquals(View.GONE, step.findViewById(R.id.bLeft).getVisibility());
        assertEquals(View.GONE, step.findViewById(R.id.bRight).getVisibility());
        // The hit joins the category, the action, the fix title and the value 0 with slashes.
        assertTrue(Screens.tracked("event ui_action/fix_click/Slow computer/0"));
    }

    @Test
    public void specialEntriesOpenWindows8AndTwitter() {
        // Rows 4 and 5 open no FixDisplay: row 4 starts the Windows8 list and row 5 starts a view
        // intent for a web address.
        assertEquals(Windows8.class.getName(), Screens.tap(main, fixes, 4).getComponent().getClassName());
        Intent twitter = Screens.tap(main, fixes, 5);
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("https://twitter.com/sample_account", twitter.getDataString());
    }

    @Test
    public void buttonsLeadToTheFollowUpAnswers() {
        FixDisplay step = openFix(1);
        assertEquals(View.VISIBLE, step.findViewById(R.id.bLeft).getVisibility());
        Intent left = press(step, R.id.bLeft);
        assertEquals("Sound works in headphones", left.getStringExtra("question"));
        assertEquals("Check the speaker cable and power.", left.getStringExtra("answer1"));
        // Opened as a new screen, the left intent shows answer1 in tvAnswer with the buttons
        // hidden, which ends that path.
        FixDisplay answer = Screens.open(FixDisplay.class, left);
        assertEquals("Check the speaker cable and power.", text(answer, R.id.tvAnswer));
        assertEquals(View.GONE, answer.findViewById(R.id.bLeft).getVisibility());

        // The same step is pressed again; the first intent was already taken from the shadow, so
        // this call returns the right button's intent.
        Intent right = press(step, R.id.bRight);
        assertEquals("No sound in headphones either", right.getStringExtra("question"));
        assertEquals("Reinstall the sound driver in Device Manager.", right.getStringExtra("answer1"));
    }

    @Test
    public void leftButtonOfCountTwoGoesToSafeMode() {
        // From row 2 the left button leads to a step that shows the safe mode tip and has its own
        // pair of buttons.
        FixDisplay step = Screens.open(FixDisplay.class, press(openFix(2), R.id.bLeft));
        assertEquals("It turns on, but Windows does not load", text(step, R.id.tvQuestion));
        assertEquals(step.getString(R.string.t_safe_mode), text(step, R.id.tvTip));
        assertEquals(View.VISIBLE, step.findViewById(R.id.bLeft).getVisibility());

        Intent left = press(step, R.id.bLeft);
        assertEquals(step.getString(R.string.a_repair), left.getStringExtra("question"));
        assertEquals(step.getString(R.string.at_repair), left.getStringExtra("answer1"));
        // This follow-up carries no buttonsToShow extra, unlike the step before it.
        assertFalse(left.hasExtra("buttonsToShow"));
        Intent right = press(step, R.id.bRight);
        assertEquals(step.getString(R.string.a_bsod), right.getStringExtra("question"));
        assertEquals(step.getString(R.string.at_drivers), right.getStringExtra("answer1"));
    }

    @Test
    public void browserQuestionLabelsTheButtons() {
        FixDisplay step = openFix(3);
        // Row 3 asks which browser is used, so the two buttons are labelled with browser names.
        assertEquals("Firefox", ((Button) step.findViewById(R.id.bLeft)).getText());
        assertEquals("Internet Explorer", ((Button) step.findViewById(R.id.bRight)).getText());
    }
}
