/*
 * Robolectric tests of the teacher's task screen: the "By me" list of tasks the teacher assigned,
 * creating a task for a student looked up by id, deleting a task, the refusals when no student was
 * looked up, and the add entry hidden when the user's Tiles lack it. Each step acts through the UI
 * and then checks both what the list shows and the rows in the server's store. byMeShows walks the
 * by-me RecyclerView position by position, so rows below the fold count, and rowButton climbs from
 * a row's text to the button inside that row.
 */
package com.bravonia.Fragments.assignTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AssignTaskTest extends AppTest {

    /**
     * Same pattern as the dates in the list, for example "Start Date : 11/12/2026"; the default
     * locale matches what the app shows on the same machine.
     */
    private final SimpleDateFormat shown = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    @Test
    public void theTeacherAssignsATaskToAStudentFoundByIdAndDeletesAnother() {
        loginAs(TEACHER);
        openTile("Tasks", AssignTaskFragment.class);
        tapText("By me");
        waitUntil("the tasks given", () -> byMeShows("Remark : Print the Grade 6 report cards."));
        assertTrue(byMeShows("Assigned To : Sunita Desai"));
        assertTrue(byMeShows("Start Date : 11/12/2026, Due Date : 21/12/2026"));
        assertTrue(byMeShows("Remark : Bring the signed form for the museum visit."));
        // The library-book task exists for this teacher but is completed, and the by-me list shows
        // only pending ones.
        assertFalse("a completed task is not pending", byMeShows("Remark : Return the library book."));

        tap(R.id.fabCreateTask);
        tap(R.id.llAddTask);
        waitForScreen(CreateTaskFragment.class);
        type(R.id.acetIdNo, "GPS-0047");
        tap(R.id.acibSearchId);
        // The name field fills only after the search answer arrives, hence the wait rather than a
        // direct check.
        waitUntil("the student's name", () -> "Meera Iyer".equals(text(R.id.acetName)));
        type(R.id.acetRemark, "Finish the science fair poster.");
        Calendar due = Calendar.getInstance();
        // Seven days from the day of the run; Calendar.add rolls over month and year ends.
        due.add(Calendar.DATE, 7);
        tap(R.id.acetDueDate);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DATE));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        tap(R.id.cvSave);
        waitUntil("the server's answer", () -> "Task assigned successfully.".equals(dialogMessage()));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        waitForScreen(AssignTaskFragment.class);
        tapText("By me");
        waitUntil("the new task", () -> byMeShows("Remark : Finish the science fair poster."));
        // The start date is filled with today's date when the form opens, so it is compared with
        // today formatted the same way.
        assertTrue(byMeShows("Start Date : " + shown.format(Calendar.getInstance().getTime()) + ", Due Date : " + shown.format(due.getTime())));
        assertTrue(byMeShows("Assigned To : Meera Iyer"));
        // The stored row links the task to the looked-up student and user; the three ids are
        // checked as strings because that is how getAsString reads them.
        JsonObject task = server.store().find("assignTasks", "Remark", "Finish the science fair poster.");
        assertEquals("3102", task.get("UserSourceId").getAsString());
        assertEquals("2003", task.get("UserSourceTypeId").getAsString());
        assertEquals("502", task.get("UserId").getAsString());

        rowButton("Remark : Print the Grade 6 report cards.", R.id.acbDelete).performClick();
        assertEquals(activity.getString(R.string.alert_deleteTaskNote), dialogMessage());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the task gone", () -> !byMeShows("Remark : Print the Grade 6 report cards."));

        // Leaving and reopening the screen reloads the list, proving the delete and the new task
        // reached the server and not only the adapter.
        activity.onBackPressed();
        waitForScreen(DashBoardFragment.class);
        openTile("Tasks", AssignTaskFragment.class);
        tapText("By me");
        waitUntil("the tasks given", () -> byMeShows("Remark : Finish the science fair poster."));
        assertTrue(byMeShows("Remark : Bring the signed form for the museum visit."));
        assertFalse(byMeShows("Remark : Print the Grade 6 report cards."));
    }

    @Test
    public void aTaskNeedsAnAssigneeFoundByItsId() {
        loginAs(TEACHER);
        openTile("Tasks", AssignTaskFragment.class);
        tap(R.id.fabCreateTask);
        tap(R.id.llAddTask);
        waitForScreen(CreateTaskFragment.class);
        // Searching with the id field still empty is refused before anything is sent.
        tap(R.id.acibSearchId);
        assertEquals(activity.getString(R.string.alert_invalidIdNo), snackbarOrToast());

        type(R.id.acetIdNo, "GPS-0047");
        type(R.id.acetRemark, "Finish the science fair poster.");
        // Copying the start date into the due date makes the dates valid, so the only fault left
        // is the id that was typed but never searched.
        type(R.id.acetDueDate, text(R.id.acetStartDate));
        tap(R.id.cvSave);
        assertEquals(activity.getString(R.string.alert_invalidIdNoSelection), snackbarOrToast());
        // Null proves the refused save stored nothing.
        assertNull(server.store().find("assignTasks", "Remark", "Finish the science fair poster."));
    }

    @Test
    public void withoutTheAddTaskEntryTheMenuOffersNoAddTask() {
        // Removing 20171 from user 502's Tiles before login; the test then expects the menu to
        // open without the add entry.
        server.store().find("users", "Id", 502).get("Tiles").getAsJsonArray().remove(new com.google.gson.JsonPrimitive(20171));
        loginAs(TEACHER);
        openTile("Tasks", AssignTaskFragment.class);
        tap(R.id.fabCreateTask);
        assertEquals(View.VISIBLE, view(R.id.llMenuMain).getVisibility());
        assertEquals(View.GONE, view(R.id.llAddTask).getVisibility());
    }

    /** Whether the by-me list shows this text in some row, scrolling through it as a user does. */
    private boolean byMeShows(String text) {
        // Reads the by-me page's list through the screen's field, so the screen on top must be an
        // AssignTaskFragment.
        RecyclerView list = ((AssignTaskFragment) screen()).assignByMeFragment.rvByMe;
        // A missing adapter or zero items ends the loop at once and the answer is false.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Idling the main looper lets the RecyclerView lay out and bind the row just scrolled
            // to before the text is looked for.
            shadowOf(Looper.getMainLooper()).idle();
            if (findText(text) != null) {
                return true;
            }
        }
        return false;
    }

    /** The button of the task row that shows this text. */
    private View rowButton(String rowText, int buttonId) {
        // Scrolling the row into view first; findText alone would miss a row that is not bound.
        assertTrue(byMeShows(rowText));
        View row = findText(rowText);
        // Climbs from the text view to the row's root, the view with id llMain, so the button
        // found is the one in this row and not in another.
        while (row.getId() != R.id.llMain) {
            row = (View) row.getParent();
        }
        View button = row.findViewById(buttonId);
        // A button present but hidden, for example by visibility rules per task, fails here
        // instead of being clicked silently.
        assertTrue(button.isShown());
        return button;
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
