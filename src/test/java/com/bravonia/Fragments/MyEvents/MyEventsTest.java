/*
 * Takes a student through enrolling in an event with a remark and then withdrawing. The detail
 * screen's buttons are checked after each step, and the enrollment row in the server store after
 * enrolling. The list is reopened after each dialog, so the detail screen is built anew each time.
 */
package com.bravonia.Fragments.MyEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

public class MyEventsTest extends AppTest {

    @Test
    public void theStudentEnrolsInAnEventAndWithdraws() {
        loginAs(STUDENT);
        openTile("My events", MyEventsListFragment.class);
        waitForText("Republic Day");
        scrollTo(R.id.rv_circular, "Inter-school chess tournament");
        assertNull("another class's", findText("Grade 5 picnic"));

        tapText("Inter-school chess tournament");
        waitForScreen(MyEventDetailFragment.class);
        waitForText("From Date: 21/12/2026");
        // Before enrolling only the enrol button shows. Enrolling swaps the two buttons, and
        // withdrawing swaps them back.
        assertEquals(View.GONE, view(R.id.btnUnEnroll).getVisibility());
        type(R.id.etEER, "I play on the school team");
        tap(R.id.btnEnroll);
        waitUntil("the enrolment", () -> "You are enrolled in Inter-school chess tournament.".equals(dialogMessage()));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The row must match event schedule 403, user source 3001 and the typed remark all at
        // once, which proves the remark reached the server.
        assertNotNull(server.store().find("eventEnrollments", "EventScheduleId", 403, "UserSourceId", 3001, "Remark", "I play on the school team"));

        waitForScreen(MyEventsListFragment.class);
        scrollTo(R.id.rv_circular, "Inter-school chess tournament");
        tapText("Inter-school chess tournament");
        waitForScreen(MyEventDetailFragment.class);
        waitForText("I play on the school team");
        assertEquals(View.VISIBLE, view(R.id.btnUnEnroll).getVisibility());
        assertEquals(View.GONE, view(R.id.btnEnroll).getVisibility());
        tap(R.id.btnUnEnroll);
        waitUntil("the withdrawal", () -> "You have withdrawn from Inter-school chess tournament.".equals(dialogMessage()));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        waitForScreen(MyEventsListFragment.class);
        scrollTo(R.id.rv_circular, "Inter-school chess tournament");
        tapText("Inter-school chess tournament");
        waitForScreen(MyEventDetailFragment.class);
        waitForText("From Date: 21/12/2026");
        assertEquals(View.VISIBLE, view(R.id.btnEnroll).getVisibility());
        // After withdrawal the remark field shows an empty string, so the remark went with the
        // enrollment.
        assertEquals("", ((TextView) view(R.id.tvEnrollRemark)).getText().toString());
    }
}
