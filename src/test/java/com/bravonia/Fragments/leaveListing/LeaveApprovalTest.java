/*
 * Covers leave approval by a teacher, from a filtered list of pending leaves to approval with a
 * remark. The applicant, signed in through the account manager, then sees the leave as approved. A
 * second test looks up employees by code in the filter, first an unknown code and then a known one
 * typed in a different case. Both lists open on another month, so showDecember opens the filter,
 * sets the seed's month through december and applies it before anything is checked.
 */
package com.bravonia.Fragments.leaveListing;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.bravonia.AppTest;
import com.bravonia.Fragments.ManageAccountFragment;
import com.bravonia.Fragments.myLeaves.MyLeaveDetailFragment;
import com.bravonia.Fragments.myLeaves.MyLeaveListFragment;
import com.bravonia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LeaveApprovalTest extends AppTest {

    @Test
    public void theTeacherApprovesHisSectionsPendingLeaveAndTheApplicantSeesItApproved() {
        loginAs(TEACHER);
        openTile("Leave approval", LeaveListingFragment.class);
        showDecember("Pending", R.id.fabSearch);
        waitForText("Anita Desai");
        // A leave dated outside this teacher's section, and a leave of someone else, must not be
        // listed.
        assertNull(findText("07/12/2026"));
        assertNull(findText("Ravi Kumar"));

        tapText("17/12/2026");
        waitForScreen(LeaveListingDetailFragment.class);
        waitForText("Sister's wedding");
        waitForText("wedding-invitation.pdf");
        type(R.id.acetLeaveRemark, "Enjoy the wedding");
        // The remark is typed before approving, so it goes with the approval.
        tap(R.id.acbApproved);
        waitUntil("the answer", () -> "Leave approved.".equals(dialogMessage()));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForText("Approved");
        activity.onBackPressed();
        waitForScreen(LeaveListingFragment.class);
        // Once approved the leave is no longer pending, so the pending list is left empty.
        waitForText("No data found");

        // A second account is added through account management and signs in as the applicant
        // without signing the teacher out.
        tapDrawerItem(R.id.nav_manage_account);
        waitForScreen(ManageAccountFragment.class);
        tap(R.id.btnAddAcc);
        logIn("anita");
        openTile("My leave", MyLeaveListFragment.class);
        // The applicant's own list opens its filter through the menu and then search, and it shows
        // "- All -" as its status.
        showDecember("- All -", R.id.fabMenu, R.id.llSearch);
        tapText("17/12/2026");
        waitForScreen(MyLeaveDetailFragment.class);
        waitForText("Sister's wedding");
        waitForText("Approved");
    }

    @Test
    public void theFilterFindsAnEmployeesLeavesByCodeAndAnUnknownCodeIsSaidSo() {
        loginAs(TEACHER);
        openTile("Leave approval", LeaveListingFragment.class);
        showDecember("Pending", R.id.fabSearch);
        waitForText("17/12/2026");
        tap(R.id.fabSearch);
        waitForText("Pending");
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.acetEmployeeCode)).setText("EMP-099");
        assertTrue(filter.findViewById(R.id.acibSearchId).performClick());
        waitUntil("the answer", () -> "No detail available with this id : EMP-099".equals(dialogMessage()));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        ((EditText) filter.findViewById(R.id.acetEmployeeCode)).setText("emp-012");
        assertTrue(filter.findViewById(R.id.acibSearchId).performClick());
        EditText name = (EditText) filter.findViewById(R.id.acetEmployeeName);
        waitUntil("the employee's name", () -> "Anita Desai".equals(name.getText().toString()));
        december(filter);
        ((Spinner) filter.findViewById(R.id.acsStatus)).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(filter.findViewById(R.id.acbApplyCriteria).performClick());
        // Both leaves of the month appear, including the one not shown under the pending filter.
        waitForText("07/12/2026");
        waitForText("17/12/2026");
    }

    /** Opens a leave list's filter with its buttons, sets December 2026 in it and applies it. */
    private void showDecember(String filterText, int... buttons) {
        // Buttons are tapped in the given order, one for the approval list and two (menu, then
        // search) for the applicant's list.
        for (int button : buttons) {
            tap(button);
        }
        waitForText(filterText);
        Dialog filter = ShadowDialog.getLatestDialog();
        december(filter);
        assertTrue(filter.findViewById(R.id.acbApplyCriteria).performClick());
        settle();
    }

    /** The filter's From and To: December 2026, the seed's month (the filter opens on this month). */
    private void december(Dialog filter) {
        // Each pair holds a date field's id and its day, so From gets the 1st and To the 31st.
        for (int[] field : new int[][] {{R.id.acetFromDate, 1}, {R.id.acetToDate, 31}}) {
            assertTrue(filter.findViewById(field[0]).performClick());
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 11, field[1]);
            tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        }
    }
}
