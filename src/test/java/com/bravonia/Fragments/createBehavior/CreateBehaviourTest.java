/*
 * Robolectric tests of the teacher's behaviour records: searching a month, opening and deleting a
 * record, adding one with an attachment, editing its title, and seeing the result as the student,
 * plus the refusal of a record without a title. Each list check follows search(), which fills the
 * filter dialog with December 2026 for any type and student, so the list shows exactly that month.
 * pickFile hands the app a file through the real file picker activity, and logOut ends the
 * teacher's session before the student logs in.
 */
package com.bravonia.Fragments.createBehavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.bravonia.AppTest;
import com.bravonia.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.R;
import com.nbsp.materialfilepicker.FilePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** The teacher's behaviour records, searched, written with an attachment, changed and deleted. */
public class CreateBehaviourTest extends AppTest {

    @Test
    public void theTeacherRecordsABehaviourTheStudentSees() throws Exception {
        loginAs(TEACHER);
        openTile("Behaviour", CreateBehaviorListFragment.class);
        search();
        // The scroll brings the row into view before it is tapped; the later checks rely on the
        // same list.
        scrollTo(R.id.rvBehaviourList, "Helped at the science fair");
        assertNotNull(findText("Won the spelling bee"));
        // The class monitor record falls outside the filtered month, so the list leaves it out.
        assertNull("last year's", findText("Class monitor duties"));
        tapText("Helped at the science fair");
        // Tapping a record shows its attachment by name.
        waitForText("science-fair-note.txt");

        // Delete and edit are buttons inside each row, reached by tapInRow through the row that
        // shows the title.
        tapInRow("Won the spelling bee", R.id.acbDelete);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the row gone", () -> findText("Won the spelling bee") == null);

        tap(R.id.fabMenu);
        tapText("Add behaviour");
        waitForScreen(CreateBehaviourAddFragment.class);
        type(R.id.acetIdNo, "GPS-0042");
        choose(R.id.acsType, "Appreciation");
        type(R.id.acetTitle, "Kind to a new classmate");
        type(R.id.acetRemark, "Showed a new student around the school.");
        // The date falls inside the filter's month, so the new record shows after the next search.
        type(R.id.acetDate, "15/12/2026");
        tap(R.id.llAddAttachment);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        pickFile("thank-you.txt");
        waitForText("thank-you.txt");
        tap(R.id.acbSave);

        waitForScreen(CreateBehaviorListFragment.class);
        // Back on the list the filter is set again before looking for the new record.
        search();
        tapInRow("Kind to a new classmate", R.id.acbEdit);
        waitForScreen(CreateBehaviourAddFragment.class);
        waitForText("thank-you.txt");
        // The edit form is filled from the stored record, id and attachment included.
        assertEquals("GPS-0042", ((EditText) view(R.id.acetIdNo)).getText().toString());
        type(R.id.acetTitle, "Welcomed a new classmate");
        tap(R.id.acbSave);

        waitForScreen(CreateBehaviorListFragment.class);
        search();
        waitForText("Welcomed a new classmate");
        // The deleted record stays gone after the save and the new search.
        assertNull(findText("Won the spelling bee"));

        logOut();
        loginAs(STUDENT);
        openTile("Behaviour", BehaviourViewFragment.class);
        // The student's own behaviour screen shows the record under its edited title.
        waitForText("Welcomed a new classmate");
    }

    @Test
    public void aRecordNeedsItsTitle() {
        loginAs(TEACHER);
        openTile("Behaviour", CreateBehaviorListFragment.class);
        tap(R.id.fabMenu);
        tapText("Add behaviour");
        waitForScreen(CreateBehaviourAddFragment.class);
        type(R.id.acetIdNo, "GPS-0042");
        type(R.id.acetRemark, "No title yet.");
        choose(R.id.acsType, "Discipline");
        tap(R.id.acbSave);
        // Title is the only field left empty, so the refusal is for it and nothing is saved.
        assertEquals("Please Fill Required field", snackbarOrToast());
        assertTrue(screen() instanceof CreateBehaviourAddFragment);
    }

    /** The filter dialog, set to December 2026 for any type and student. */
    private void search() {
        tap(R.id.fabMenu);
        tapText("Search");
        // "- All -" shows once the dialog's spinners are filled, so the dates are not typed into a
        // dialog still loading.
        waitUntil("the filter", () -> findText("- All -") != null);
        ((EditText) dialogView(R.id.acetFromDate)).setText("01/12/2026");
        ((EditText) dialogView(R.id.acetToDate)).setText("31/12/2026");
        // performClick is true only when the apply button has a listener.
        assertTrue(dialogView(R.id.acbApply).performClick());
        waitForLoads();
    }

    private void tapInRow(String text, int id) {
        waitForText(text);
        View row = findText(text);
        // Climbs until the parent is the RecyclerView, so the button searched for is in the same
        // row as the text.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(row.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickFile(String name) throws Exception {
        // The file is written before the picker starts, so it is listed there.
        Files.write(new File(Environment.getExternalStorageDirectory(), name).toPath(), "Thank you".getBytes());
        // The intent the app started for a result, reused so the result reaches the matching
        // request.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<FilePickerActivity> picker = Robolectric.buildActivity(FilePickerActivity.class, started).setup();
        ListView list = (ListView) ((ViewGroup) picker.get().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                // getChildAt(i) assumes the matching row is among the views laid out.
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        picker.pause().stop().destroy();
        // Whatever result code the picker set is passed on as it is, and the idle runs the app's
        // handling of it.
        shadowOf(activity).receiveResult(started, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void logOut() {
        activity.onBackPressed();
        waitForScreen(DashBoardFragment.class);
        // Logout goes through the dashboard's drawer entry.
        tapDrawerItem(R.id.nav_logout);
        waitUntil("the logout", () -> activity.isFinishing());
        // The finished activity's controller is destroyed so the next loginAs starts a new one.
        controller.pause().stop().destroy();
    }
}
