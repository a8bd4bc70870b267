/*
 * Follows a student from the dashboard's Activity tile into the list and then into one activity's
 * detail. Along the way it checks, against the test server's data, which activities she sees.
 * After the server drops one activity, going back out and reopening the list shows that the app's
 * stored copy of it is removed.
 */
package com.bravonia.Fragments.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.bravonia.AppTest;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.R;

import org.junit.Test;

public class ActivityTest extends AppTest {

    @Test
    public void theStudentSeesTheActivitiesMeantForHer() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Activity");
        openTile("Activity", ActivityFragment.class);
        waitForText("Nature walk");
        // The list holds school-wide activities and her own, but none meant for another class or
        // another student.
        assertNotNull("the school's", findText("Annual sports day"));
        assertNotNull("her own", findText("Elocution round"));
        assertNull("another class's", findText("Clay modelling"));
        assertNull("another student's", findText("Chess club final"));

        tapText("Nature walk");
        waitForScreen(ActivityDetailFragment.class);
        waitForText("Bring a notebook and a water bottle.");
        assertNotNull(findText("Field trip"));
        assertNotNull(findText("From Date: 11/12/2026"));
        assertNotNull(findText("Group Activity: Yes"));
        // The walk has no end date, so its end-date row is hidden rather than left empty.
        assertEquals("no end date", View.GONE, view(R.id.llEndDate).getVisibility());

        // The school calls the walk off: the stored copy goes when the list is opened again.
        server.store().remove("activities", "Id", 2);
        activity.onBackPressed();
        waitForScreen(ActivityFragment.class);
        activity.onBackPressed();
        waitForScreen(DashBoardFragment.class);
        openTile("Activity", ActivityFragment.class);
        waitForText("Elocution round");
        // Seeing one item only shows that the refreshed list has drawn; settling lets pending work
        // finish before checking that the walk is gone.
        settle();
        assertNull(findText("Nature walk"));
    }
}
