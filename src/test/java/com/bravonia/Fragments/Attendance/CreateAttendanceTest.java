/*
 * Follows a teacher's register from the form to the student's calendar. The teacher picks a day,
 * class and division, unticks one student, saves, and reopens the same day to find it already
 * taken with the marks kept. The teacher then logs out through the drawer and the student logs in
 * on the same server, where the saved absence joins the seeded one. The second test checks that
 * the form requires a class before a division. The helpers drive the date and choice dialogs and
 * read register rows and calendar cells.
 */
package com.bravonia.Fragments.Attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class CreateAttendanceTest extends AppTest {

    @Test
    public void theTeachersMarksReachTheStudentsAttendanceCalendar() throws Exception {
        loginAs(TEACHER);
        openTile("Attendance", CreateAttendanceFragment.class);
        waitUntil("the daily type", () -> "First Period".equals(text(R.id.btnAttType)));
        pickDate(2026, Calendar.DECEMBER, 14);
        tap(R.id.btnClass);
        pick("Grade 6");
        // The division list fills only after the class is chosen, so the test waits until the
        // fragment holds divisions before opening that dialog.
        waitUntil("the divisions", () -> ((CreateAttendanceFragment) screen()).attendanceDivisionLists.size() > 0);
        tap(R.id.btnDiv);
        pick("A");
        tap(R.id.btn_submit);

        waitForScreen(MakeAttendanceFragment.class);
        waitForText("Total Student : 4");
        assertEquals("14/12/2026", text(R.id.tvDate));
        assertEquals("Grade 6 - A", text(R.id.tvClass));
        scrollTo(R.id.rv_circular, "Asha Rao");
        assertTrue(present("Asha Rao"));
        tapText("Asha Rao");
        // Tapping a name flips its checkbox, so a row that started present is absent when the
        // register is submitted.
        assertFalse(present("Asha Rao"));
        tap(R.id.btn_submit);
        waitUntil("the server's answer", () -> "Attendance saved successfully.".equals(dialogMessage()));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Opened again, the form keeps the class and the register holds the marks.
        waitForScreen(CreateAttendanceFragment.class);
        // Going back and opening the tile again rebuilds the form, so a class and division shown
        // afterwards are ones the form remembered.
        activity.onBackPressed();
        openTile("Attendance", CreateAttendanceFragment.class);
        waitUntil("the last class and division", () -> "Grade 6".equals(text(R.id.btnClass)) && "A".equals(text(R.id.btnDiv)));
        pickDate(2026, Calendar.DECEMBER, 14);
        tap(R.id.btn_submit);
        waitForScreen(MakeAttendanceFragment.class);
        // Asking for the same day and class again brings the already-taken message, and the rows
        // show the saved marks: one unticked, another still ticked.
        waitUntil("the taken register", () -> "Attendance is already taken".equals(dialogMessage()));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        scrollTo(R.id.rv_circular, "Asha Rao");
        assertFalse(present("Asha Rao"));
        scrollTo(R.id.rv_circular, "Kabir Shah");
        assertTrue(present("Kabir Shah"));

        // The student logs in on the same server and sees the day marked absent.
        ((NavigationView) view(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Logging out starts the app's first activity again. The test waits for that start, then
        // destroys the old activity before the student's login.
        waitUntil("the app to start again", () -> shadowOf(activity).peekNextStartedActivity() != null);
        controller.pause().stop().destroy();
        loginAs(STUDENT);
        openTile("Attendance", AttendanceFragment.class);
        showMonth(2026, Calendar.DECEMBER);
        // Two absences now show: the seeded one and the one just saved, both drawn with the
        // absence dot.
        waitUntil("December's counts", () -> "2".equals(text(R.id.tv_absent_count)));
        assertEquals(R.drawable.circle_dot, mark(14));
        assertEquals(R.drawable.circle_dot, mark(8));
    }

    @Test
    public void theRegisterNeedsAClassAndADivision() {
        loginAs(TEACHER);
        openTile("Attendance", CreateAttendanceFragment.class);
        waitUntil("the daily type", () -> "First Period".equals(text(R.id.btnAttType)));
        tap(R.id.btn_submit);
        assertEquals("Please select Class.", dialogMessage());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The division button alone gives the same class message, so a division cannot be chosen
        // before a class.
        tap(R.id.btnDiv);
        assertEquals("Please select Class.", dialogMessage());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        tap(R.id.btnClass);
        pick("Grade 6");
        tap(R.id.btn_submit);
        assertEquals("Please select Division.", dialogMessage());
        assertTrue(screen() instanceof CreateAttendanceFragment);
    }

    /** Taps the shown date and picks another in the date picker (month from 0). */
    private void pickDate(int year, int month, int day) {
        // updateDate sets the picker's date directly, and its month counts from 0, which is why
        // callers pass Calendar constants.
        tap(R.id.tvDate);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Checks this item in the choice dialog shown last and taps Done. */
    private void pick(String item) {
        ListView list = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                // performItemClick checks the first matching row as a tap would, and the positive
                // button then applies the choice.
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                tapDialogButton(DialogInterface.BUTTON_POSITIVE);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** Whether the register row of this student is ticked present. */
    private boolean present(String name) {
        View row = findText(name);
        // Climbs from the name's text view up to the llMain row layout, the ancestor from which
        // the checkbox is found.
        while (row.getId() != R.id.llMain) {
            row = (View) row.getParent();
        }
        return ((CheckBox) row.findViewById(R.id.cbAtt)).isChecked();
    }

    /** The drawable that marks this day of the month shown in the student's calendar. */
    private int mark(int day) {
        GridView grid = (GridView) view(R.id.calendar_grid);
        for (int i = 0; i < grid.getCount(); i++) {
            Calendar cell = (Calendar) grid.getItemAtPosition(i);
            // Only the day is compared, with the month fixed to December, so the calendar must
            // already show that month, and days from neighbouring months are skipped.
            if (cell.get(Calendar.MONTH) == Calendar.DECEMBER && cell.get(Calendar.DATE) == day) {
                View date = grid.getChildAt(i - grid.getFirstVisiblePosition()).findViewById(R.id.tvDate);
                return date.getBackground() == null ? 0 : shadowOf(date.getBackground()).getCreatedFromResId();
            }
        }
        throw new AssertionError("no cell for " + day);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
