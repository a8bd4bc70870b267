/*
 * Checks subject-wise attendance as the teacher: choosing class, division, subject and period,
 * marking students on the register screen and saving. The server store is checked afterwards.
 * openPeriod walks the choice screen to the register, and select lets each spinner choice reach
 * the screen before the next. row and present read one student's row and presence checkbox. The
 * second test checks the three validation messages in the order the screens raise them.
 */
package com.bravonia.Fragments.takeAttendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.R;

import org.junit.Test;

import java.time.LocalDate;

public class SubjectWiseAttendanceTest extends AppTest {

    @Test
    public void theTeacherMarksAPeriodAndFindsItTakenWhenOpeningItAgain() {
        loginAs(TEACHER);
        openPeriod();
        waitForText("Kabir Shah");
        assertEquals("Class: Grade 6 - A", text(R.id.actvClass));
        assertEquals("Subject: Mathematics", text(R.id.actvAttType));
        assertEquals("Period No.: Period 1", text(R.id.actvSubject));
        // The note about an earlier taking of the period is hidden on a fresh period; the second
        // visit waits for it to show.
        assertEquals(View.GONE, view(R.id.actvStatus).getVisibility());
        // Select all ticks every student present, and one student is then unticked, so the save
        // covers all four with one absent.
        tap(R.id.accbSelectAll);
        scrollTo(R.id.rvStudentList, "Rohan Das");
        assertTrue(present("Rohan Das"));
        // performClick returns true only when a click listener ran, so this also checks that the
        // row's checkbox has one.
        assertTrue(row("Rohan Das").findViewById(R.id.accbIsPresent).performClick());
        assertFalse(present("Rohan Das"));
        tap(R.id.cvCreate);
        waitUntil("the server's answer", () -> "Attendance saved for 4 students.".equals(dialogMessage()));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForScreen(SubjectWiseAttendanceFragment.class);

        activity.onBackPressed();
        waitForScreen(DashBoardFragment.class);
        openPeriod();
        // The earlier save is loaded on reopening, so the note and the restored ticks arrive later
        // than the screen itself.
        waitUntil("the note", () -> view(R.id.actvStatus).getVisibility() == View.VISIBLE);
        assertEquals("Attendance of this period was taken by Ravi Kumar (Mathematics).", text(R.id.actvStatus));
        // Rows are reused while scrolling, so each student is scrolled into view before its
        // checkbox is read.
        scrollTo(R.id.rvStudentList, "Rohan Das");
        assertFalse(present("Rohan Das"));
        scrollTo(R.id.rvStudentList, "Asha Rao");
        assertTrue(present("Asha Rao"));
        // The register row is keyed by academic id, attendance type, period and today's ISO date
        // from LocalDate.now. The unticked student is stored with Presence A.
        assertEquals("A", schoolserver.Store.text(server.store().find("attendanceRegister", "AcademicId", 7103,
                "AttendanceTypeId", 5, "PeriodNo", 1, "AttendanceDate", LocalDate.now().toString()), "Presence"));
    }

    @Test
    public void aPeriodNeedsAClassAndItsRegisterSomeStudents() {
        loginAs(TEACHER);
        openTile("Subject attendance", SubjectWiseAttendanceFragment.class);
        waitUntil("the classes", () -> ((Spinner) view(R.id.acsClass)).getCount() > 1);
        // Next with no class picked is refused first; with class and division but no subject, the
        // subject message follows.
        tap(R.id.cvNext);
        assertEquals(activity.getString(R.string.alert_invalidClassSelection), snackbarOrToast());
        select(R.id.acsClass, "Grade 6");
        select(R.id.acsAttendanceGroup, "A");
        tap(R.id.cvNext);
        assertEquals(activity.getString(R.string.alert_invalidSubjectSelection), snackbarOrToast());

        select(R.id.acsSubject, "Mathematics");
        select(R.id.acsPeriodNo, "Period 1");
        tap(R.id.cvNext);
        waitForScreen(SubWiseAttenScndryFragment.class);
        waitForText("Kabir Shah");
        // Saving with nobody ticked is refused, and no register row of attendance type 5 is
        // written.
        tap(R.id.cvCreate);
        assertEquals(activity.getString(R.string.alert_invalidStudentSelection), snackbarOrToast());
        assertTrue(server.store().where("attendanceRegister", "AttendanceTypeId", 5).isEmpty());
    }

    /** From the dashboard: Grade 6 A's first period of mathematics today, to its register. */
    private void openPeriod() {
        openTile("Subject attendance", SubjectWiseAttendanceFragment.class);
        select(R.id.acsClass, "Grade 6");
        select(R.id.acsAttendanceGroup, "A");
        select(R.id.acsSubject, "Mathematics");
        select(R.id.acsPeriodNo, "Period 1");
        tap(R.id.cvNext);
        waitForScreen(SubWiseAttenScndryFragment.class);
    }

    /** Picks a spinner item and lets the screen take the choice in, as it does on its next layout. */
    private void select(int spinnerId, String text) {
        choose(spinnerId, text);
        settle();
    }

    /** The register row showing this student. */
    private View row(String name) {
        View row = findText(name);
        // Stops at the child of the RecyclerView, which is the whole register row rather than the
        // name's own view.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private boolean present(String name) {
        return ((CheckBox) row(name).findViewById(R.id.accbIsPresent)).isChecked();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
