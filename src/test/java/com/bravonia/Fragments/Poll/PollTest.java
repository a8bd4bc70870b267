/*
 * Tests voting in an open poll and reading a closed poll's results. After voting, the test backs
 * out and reopens the poll, so the percentages and the missing Submit button come from a fresh
 * load.
 */
package com.bravonia.Fragments.Poll;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravonia.AppTest;

import org.junit.Test;

public class PollTest extends AppTest {

    @Test
    public void theStudentVotesInAnOpenPollAndSeesAClosedPollsResults() {
        loginAs(STUDENT);
        openTile("Polls", PollsFragment.class);
        tapText("Which day suits the class picnic?");
        waitForScreen(PollDetailFragment.class);
        waitForText("Saturday");
        findText("Friday").performClick();
        tapText("Submit");
        // The result text shows each option's share of all votes. For example, Friday's 1 vote out
        // of 2 gives 50.00%.
        waitForText("Friday  50.00%   (1 Vote)");

        back();
        tapText("Which day suits the class picnic?");
        waitForScreen(PollDetailFragment.class);
        settle();
        waitForText("Saturday  50.00%   (1 Vote)");
        // Once she has voted, the Submit button is no longer offered.
        assertNull(findText("Submit"));

        back();
        tapText("Closed");
        tapText("Theme of the science fair");
        waitForScreen(PollDetailFragment.class);
        // In the closed poll, 2 of 3 votes give 66.67%, and a count above one uses the plural
        // "Votes".
        waitForText("Space  66.67%   (2 Votes)");
    }

    private void back() {
        activity.onBackPressed();
        // Idles the main looper so the back press's fragment change has run before waiting for the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        waitForScreen(PollsFragment.class);
    }
}
