/*
 * Exercises the teacher's assignment screens against the test server. Each test logs in afresh,
 * opens the list and checks every server answer by its dialog message before tapping OK. The first
 * test creates an assignment with a subject, one class and an attached file, reopens it, then
 * signs in as a student to confirm it reached the class. The second renames an assignment, removes
 * its file and deletes it. The third shows that a half-filled form is refused.
 */
package com.bravonia.Fragments.Assignment;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

/** The teacher's assignments, written with a file for a class, changed and deleted. */
public class EmpAssignmentTest extends AppTest {

    @Test
    public void theTeacherWritesAnAssignmentWithAFileThatTheClassSees() throws Exception {
        loginAs(TEACHER);
        openTile("Assignment", EmpAssignmentFragment.class);
        pickDate(R.id.tvDate, 2026, 11, 7);
        waitForText("Volcano model");
        tap(R.id.fb_add);
        waitForScreen(CreateAssignment.class);
        waitForNoDialog();
        type(R.id.etAsgTitle, "Leaf collection");
        type(R.id.etAsgRemark, "Press five different leaves and label them.");
        pickDate(R.id.llStartDate, 2026, 11, 7);
        pickDate(R.id.llEndDate, 2026, 11, 20);
        tap(R.id.btnSubject);
        checkItem("Science");
        tapDialogButton(BUTTON_POSITIVE);
        tap(R.id.btnScope);
        checkItem("Grade 6 - A");
        tapDialogButton(BUTTON_POSITIVE);
        // The attachment area opens a dialog, and its positive button must be accepted before
        // attachFile can supply the named file and its content.
        tap(R.id.llAttachment);
        tapDialogButton(BUTTON_POSITIVE);
        attachFile("leaves.pdf", "Leaf collection: what to press");
        waitForText("leaves.pdf");
        tap(R.id.btn_submit);
        waitUntil("the answer", () -> "Assignment created successfully.".equals(dialogMessage()));
        tapDialogButton(BUTTON_POSITIVE);
        waitForScreen(EmpAssignmentFragment.class);
        // The new assignment may sit below the visible rows, so the list is scrolled to it before
        // the tap.
        scrollTo(R.id.rvHomeWork, "Leaf collection");
        tapText("Leaf collection");
        waitForScreen(CreateAssignment.class);
        waitForText("leaves.pdf");
        // Reopening the assignment shows the stored file and one chosen class, proving both were
        // saved with it.
        waitForText("1 item selected");

        signOut();
        loginAs(STUDENT);
        openTile("Assignment", AssignmentFragment.class);
        tapText("Leaf collection");
        waitForScreen(AssignmentDetailFragment.class);
        waitForText("Press five different leaves and label them.");
        waitForText("leaves.pdf");
    }

    @Test
    public void theTeacherChangesAnAssignmentDropsItsFileAndDeletesIt() {
        loginAs(TEACHER);
        openTile("Assignment", EmpAssignmentFragment.class);
        pickDate(R.id.tvDate, 2026, 11, 7);
        tapText("Volcano model");
        waitForScreen(CreateAssignment.class);
        waitForText("1 item selected");
        waitForNoDialog();
        type(R.id.etAsgTitle, "Volcano model and report");
        // Once the file name shows, the remove control in the same row is reached through that
        // text view's parent and clicked. The dialog that follows is then confirmed.
        waitForText("Volcano project brief.pdf");
        ((View) findText("Volcano project brief.pdf").getParent()).findViewById(R.id.rlA22).performClick();
        tapDialogButton(BUTTON_POSITIVE);
        tap(R.id.btn_submit);
        waitUntil("the answer", () -> "Assignment updated successfully.".equals(dialogMessage()));
        tapDialogButton(BUTTON_POSITIVE);

        tapText("Volcano model and report");
        waitForScreen(CreateAssignment.class);
        waitForText("1 item selected");
        waitForNoDialog();
        // The renamed assignment reopens without the file, so the removal reached the server.
        assertNull(findText("Volcano project brief.pdf"));
        tap(R.id.btn_delete);
        tapDialogButton(BUTTON_POSITIVE);
        waitUntil("the answer", () -> "Assignment deleted successfully.".equals(dialogMessage()));
        tapDialogButton(BUTTON_POSITIVE);
        waitForScreen(EmpAssignmentFragment.class);
        // The empty-state view becoming visible shows that the list has nothing left to show.
        waitUntil("no data", () -> view(R.id.tvNoData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anAssignmentNeedsItsFields() {
        loginAs(TEACHER);
        openTile("Assignment", EmpAssignmentFragment.class);
        tap(R.id.fb_add);
        waitForScreen(CreateAssignment.class);
        waitForNoDialog();
        type(R.id.etAsgTitle, "No remark yet");
        tap(R.id.btn_submit);
        // Only the title was typed, and the refusal message is read at once rather than waited
        // for.
        assertEquals("Please Fill Required field", snackbarOrToast());
    }
}
