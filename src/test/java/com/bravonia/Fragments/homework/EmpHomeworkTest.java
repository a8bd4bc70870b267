/*
 * Covers the teacher's side of homework and checks what the class sees of it. One test writes
 * classwork and homework with an attached file, then signs in as a student to find it. Another
 * changes a seeded entry, removes its file, then deletes it. A third shows that the form is
 * refused without an end date. Each edit ends in a server answer dialog whose message is asserted
 * before it is dismissed, and the list is then reopened to see the stored result.
 */
package com.bravonia.Fragments.homework;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

/** The teacher's classwork and homework of a day, written with a file, changed and deleted. */
public class EmpHomeworkTest extends AppTest {

    @Test
    public void theTeacherWritesHomeworkWithAFileThatTheClassSees() throws Exception {
        loginAs(TEACHER);
        openTile("Homework", EmpHomeworkFragment.class);
        // The date helper takes months from 0, as the end date picked with month 11 later shows as
        // month 12.
        pickDate(R.id.tvDate, 2026, 11, 15);
        waitForText("Science");
        tapText("Mathematics");
        waitForScreen(CreateHomeWork.class);
        waitForText("Grade 6 - A");
        type(R.id.etClasswork, "Decimals: place value.");
        type(R.id.etHomework, "Exercise 5A, all questions.");
        pickDate(R.id.llEndDate, 2026, 11, 18);
        tap(R.id.llAttachment);
        // Tapping the attachment area first shows a dialog, and it must be accepted before a file
        // can be attached.
        tapDialogButton(BUTTON_POSITIVE);
        attachFile("decimals.pdf", "Decimals: exercise 5A");
        waitForText("decimals.pdf");
        tap(R.id.btn_submit);
        waitUntil("the answer", () -> "Classwork created successfully.".equals(dialogMessage()));
        tapDialogButton(BUTTON_POSITIVE);
        waitForScreen(EmpHomeworkFragment.class);
        tapText("Mathematics");
        waitForScreen(CreateHomeWork.class);
        // Reopening the same subject shows the saved file and end date, proving they were stored
        // and not just kept on screen.
        waitForText("decimals.pdf");
        waitForText("18/12/2026");

        // The student picks the same day, and the homework and file the teacher wrote must appear
        // on the student's side.
        signOut();
        loginAs(STUDENT);
        openTile("Homework", HomeworkFragment.class);
        pickDate(R.id.tvDate, 2026, 11, 15);
        tapText("Mathematics");
        waitForScreen(HomeworkDetailFragment.class);
        waitForText("Exercise 5A, all questions.");
        waitForText("Decimals: place value.");
        scrollTo(R.id.rvCircular, "decimals.pdf");
        waitForText("decimals.pdf");
    }

    @Test
    public void theTeacherChangesHomeworkDropsItsFileAndDeletesIt() {
        loginAs(TEACHER);
        openTile("Homework", EmpHomeworkFragment.class);
        pickDate(R.id.tvDate, 2026, 11, 14);
        tapText("Mathematics");
        waitForScreen(CreateHomeWork.class);
        waitForText("Fractions worksheet.pdf");
        // Editing starts only once no dialog is up, so the loaded record is on screen before it is
        // changed.
        waitForNoDialog();
        type(R.id.etHomework, "Worksheet 4, questions 1 to 5.");
        ((View) findText("Fractions worksheet.pdf").getParent()).findViewById(R.id.rlA22).performClick();
        // Removing an attached file asks for confirmation.
        tapDialogButton(BUTTON_POSITIVE);
        tap(R.id.btn_submit);
        waitUntil("the answer", () -> "Classwork updated successfully.".equals(dialogMessage()));
        tapDialogButton(BUTTON_POSITIVE);

        tapText("Mathematics");
        waitForScreen(CreateHomeWork.class);
        waitForText("Worksheet 4, questions 1 to 5.");
        waitForNoDialog();
        // After the update the file must be gone from the stored entry, not just hidden.
        assertNull(findText("Fractions worksheet.pdf"));
        tap(R.id.btn_delete);
        tapDialogButton(BUTTON_POSITIVE);
        waitUntil("the answer", () -> "Classwork deleted successfully.".equals(dialogMessage()));
        tapDialogButton(BUTTON_POSITIVE);
        tapText("Mathematics");
        waitForScreen(CreateHomeWork.class);
        // After deletion the day's subject can still be opened, but its form comes back empty.
        assertEquals("", ((EditText) view(R.id.etHomework)).getText().toString());
    }

    @Test
    public void homeworkNeedsItsEndDate() {
        loginAs(TEACHER);
        openTile("Homework", EmpHomeworkFragment.class);
        pickDate(R.id.tvDate, 2026, 11, 15);
        tapText("Mathematics");
        waitForScreen(CreateHomeWork.class);
        type(R.id.etHomework, "Learn the poem.");
        tap(R.id.btn_submit);
        // With homework typed but no end date, submitting stops at this validation message.
        assertEquals("Please Fill Required field", snackbarOrToast());
    }
}
