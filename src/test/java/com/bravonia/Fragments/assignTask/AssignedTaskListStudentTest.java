/*
 * Robolectric test of the student's task list: she marks her pending task completed, the pending
 * list turns empty, the store records it, and the completed filter shows it again.
 */
package com.bravonia.Fragments.assignTask;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

/** The tasks a teacher assigned to the student. */
public class AssignedTaskListStudentTest extends AppTest {

    /**
     * This list writes "Remark :" with no space after the colon, unlike the teacher's lists.
     */
    static final String FORM = "Remark :Bring the signed form for the museum visit.";

    @Test
    public void theStudentMarksHerTaskCompletedAndFindsItUnderCompleted() {
        loginAs(STUDENT);
        openTile("Tasks", AssignedTaskListStudentFragment.class);
        waitForText(FORM);
        assertNotNull(findText("Assigned By Ravi Kumar"));
        assertNotNull(findText("Status : Pending"));

        ((View) findText(FORM).getParent()).findViewById(R.id.accbIsCompleted).performClick();
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Her only pending task is gone, so the empty-list text shows.
        waitForText("No task assigned to you");
        assertTrue(server.store().find("assignTasks", "Id", 1).get("IsCompleted").getAsBoolean());

        tap(R.id.fabMenu);
        tap(R.id.llCompleted);
        waitForText("Status : Completed");
        assertNotNull(findText(FORM));
    }
}
