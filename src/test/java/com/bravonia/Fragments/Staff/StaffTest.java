/*
 * Tests the staff list filtered by department and group. The first view lists a teacher and hides
 * the non-teaching member. Choosing a department in the choice dialog, then the Non Teaching
 * group, brings up the other member, whose subjects show as a dash.
 */
package com.bravonia.Fragments.Staff;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StaffTest extends AppTest {

    /** Taps the row of the shown choice dialog's list that has this text. */
    private void pick(String text) {
        // Clicks every row whose item equals the text, passing its index as both position and id,
        // then idles the looper so the click has run. getChildAt only returns rows that are laid
        // out, so the option must be among the rows shown.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void staffByDepartmentAndGroup() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Staff");
        openTile("Staff", StaffFragment.class);
        waitForText("Ravi Kumar");
        waitForText("Assigned Subjects: Mathematics, Science");
        waitForText("Email: ravi.kumar@example.com");
        waitForText("Joining Date: 01/06/2015");
        assertNull(findText("Meera Joshi"));

        tap(R.id.rlDept);
        pick("Administration");
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForText("Administration");
        // The teacher is not in the chosen department, so he must leave the list.
        waitUntil("no teacher in Administration", () -> findText("Ravi Kumar") == null);
        tapText("Non Teaching");
        waitForText("Meera Joshi");
        waitForText("Assigned Subjects: -");
    }
}
