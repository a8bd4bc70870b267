/*
 * Robolectric test of the "To me" page of the teacher's task screen: pending tasks assigned to the
 * teacher, marking one completed through its check box and confirm dialog, and finding it under
 * the completed filter. toMe searches only inside that page's RecyclerView, scrolling to each
 * position, so identical text on the "By me" page never counts. find walks a view tree depth-first
 * and skips any view that is not VISIBLE together with its children.
 */
package com.bravonia.Fragments.assignTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

import java.time.Duration;

public class AssignToMeTest extends AppTest {

    /**
     * Exact row texts, as find compares whole texts, not parts.
     */
    static final String MARKS = "Remark : Submit the Grade 6 term 1 marks";
    static final String SEATING = "Remark : Prepare the annual day seating plan";

    @Test
    public void theTeacherMarksATaskAssignedToHimCompleted() {
        loginAs(TEACHER);
        openTile("Tasks", AssignTaskFragment.class);
        waitUntil("his pending tasks", () -> toMe(MARKS) != null && toMe(SEATING) != null);
        assertNotNull(toMe("Assigned By : Priya Nair"));
        assertNotNull(toMe("Start Date : 10/12/2026, Due Date : 18/12/2026"));
        // The library register task is assigned to him but already completed, so the pending list
        // leaves it out.
        assertNull("completed", toMe("Remark : Update the class library register"));
        assertNull("closed", toMe("Remark : Collect the science fair entries"));

        completed(MARKS).performClick();
        // Cancelling the dialog must undo the tap, leaving the box unchecked.
        tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(completed(MARKS).isChecked());
        completed(MARKS).performClick();
        assertEquals("Do you want to mark this task as completed?", dialogMessage());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the task to leave the pending list", () -> toMe(MARKS) == null);
        assertNotNull(toMe(SEATING));
        // Task 11 in the store is the MARKS one; the flag proves the server recorded the change,
        // not only the list.
        assertTrue(server.store().find("assignTasks", "Id", 11).get("IsCompleted").getAsBoolean());

        tap(R.id.fabCreateTask);
        tap(R.id.llCompleted);
        waitUntil("his completed tasks", () -> toMe(MARKS) != null);
        assertNotNull(toMe("Remark : Update the class library register"));
        // The completed filter leaves out the still pending task.
        assertNull(toMe(SEATING));

        activity.onBackPressed();
        openTile("Tasks", AssignTaskFragment.class);
        waitUntil("his pending tasks", () -> toMe(SEATING) != null);
        // SEATING can appear before every row is bound; settling first keeps a late MARKS row from
        // passing the null check.
        settle();
        assertNull(toMe(MARKS));
    }

    /** The text view of the "To me" page whose text is this one, scrolling its list to it; or null. */
    private TextView toMe(String text) {
        // The page's view is null until the fragment has created it, and then the search returns
        // null.
        View page = ((AssignTaskFragment) screen()).assignToMeFragment.getView();
        RecyclerView list = page == null ? null : (RecyclerView) page.findViewById(R.id.rvToMe);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Advancing the main looper clock by 50 ms runs delayed work as well, so the
            // scrolled-to row is bound before it is searched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            TextView found = find(list, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private CheckBox completed(String task) {
        // The check box sits in the same parent as the row's remark text, so it belongs to this
        // task's row.
        return (CheckBox) ((View) toMe(task).getParent()).findViewById(R.id.accbIsCompleted);
    }

    private static TextView find(View view, String text) {
        // An INVISIBLE or GONE view hides its whole subtree, so nothing under it is searched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the whole text: "Remark : Submit" alone would not match MARKS.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
