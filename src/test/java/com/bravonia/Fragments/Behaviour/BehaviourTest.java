/*
 * Checks that the student's behaviour list holds only her own records of the current year. A
 * record opens a detail with its date, type, student and class. A record added to the server
 * afterwards appears when the screen is opened again. The last steps back out to the dashboard
 * before reopening, so the list is fetched anew rather than kept on screen.
 */
package com.bravonia.Fragments.Behaviour;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.bravonia.AppTest;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class BehaviourTest extends AppTest {

    @Test
    public void theStudentSeesTheBehaviourRecordsKeptForHerThisYear() {
        loginAs(STUDENT);
        // The Behaviour tile lies below the first rows of the dashboard, so it is scrolled into
        // view before it is opened.
        scrollTo(R.id.rv_dashboard, "Behaviour");
        openTile("Behaviour", BehaviourViewFragment.class);
        waitForText("Late to class");
        assertNotNull(findText("Helped at the science fair"));
        assertNull("last year's record", findText("Class monitor duties"));
        assertNull("another student's record", findText("Won the spelling bee"));

        tapText("Late to class");
        waitForScreen(BehaviourDetailFragment.class);
        waitForText("Came in after the morning bell twice this week.");
        assertNotNull(findText("10/12/2026"));
        assertNotNull(findText("Discipline"));
        assertNotNull(findText("Asha Rao"));
        assertNotNull(findText("GPS-0042"));
        assertNotNull(findText("Grade 6 - A"));

        // A teacher records another one; it is there when the student opens the screen again.
        JsonObject behaviour = new JsonObject();
        // These ids tie the new record to the logged-in student's user and batch, which is what
        // qualifies it for her list.
        behaviour.addProperty("UserSourceId", 3001);
        behaviour.addProperty("OrgGroupBatchId", 102);
        behaviour.addProperty("BehaviourTypeId", 1);
        behaviour.addProperty("BehaviourDate", "14/12/2026");
        behaviour.addProperty("BehaviourTitle", "Kind to a new classmate");
        behaviour.addProperty("BehaviourRemark", "Showed a new student around the school.");
        server.store().add("behaviours", behaviour);
        activity.onBackPressed();
        waitForScreen(BehaviourViewFragment.class);
        activity.onBackPressed();
        waitForScreen(DashBoardFragment.class);
        openTile("Behaviour", BehaviourViewFragment.class);
        waitForText("Kind to a new classmate");
        assertNotNull(findText("Late to class"));
    }
}
