/*
 * Exercises the teacher's circular screens: reading and deleting a circular, restoring the detail
 * screen with the activity, writing a new circular in three steps, and the checks that refuse an
 * incomplete one. The writing test follows one circular from the teacher to a student. It attaches
 * a real file through the file picker, chooses the audience on the second step and edits it on the
 * third. It then logs in as the student, downloads the attachment and reads the opened file back.
 * The helpers perform through menus, adapters and activity results the gestures that a drawn
 * screen would take, and they settle pending work between choices whose callbacks depend on each
 * other.
 */
package com.bravonia.Fragments.circular_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.Fragments.Circular.CircularDetailFragment;
import com.bravonia.Fragments.Circular.CircularFragment;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.R;
import com.nbsp.materialfilepicker.FilePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The teacher's circulars, read, deleted and written for an audience. */
public class CircularNewTest extends AppTest {

    @Test
    public void theTeacherReadsAndDeletesHerCircular() {
        loginAs(TEACHER);
        openTile("Circular", CircularNewFragment.class);
        // The sample circular is listed under April, so that month is chosen before its title is
        // tapped.
        choose(R.id.acsMonth, "April");
        tapText("Parent-teacher meeting");
        waitForScreen(CircularDetail_New_Fragment.class);
        waitForText("meeting-agenda.pdf");
        waitForText("Grade 6");

        activity.onBackPressed();
        waitForScreen(CircularNewFragment.class);
        // After going back, April is chosen again so that its row, with its Delete control, is
        // shown.
        choose(R.id.acsMonth, "April");
        tapText("Delete");
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForText("No data found");

        reopenTile();
        choose(R.id.acsMonth, "April");
        // Settling lets the reload finish, so a missing title means the deletion was kept and not
        // that the list is still loading.
        settle();
        assertNull(findText("Parent-teacher meeting"));
    }

    @Test
    public void aCircularScreenRestoredWithTheAppStillHoldsItsCircular() {
        loginAs(TEACHER);
        openTile("Circular", CircularNewFragment.class);
        choose(R.id.acsMonth, "April");
        tapText("Parent-teacher meeting");
        waitForScreen(CircularDetail_New_Fragment.class);

        // The app comes back on its dashboard; the circular screen is restored beneath it.
        controller.recreate();
        // recreate has rebuilt the activity from its saved state, so the new instance is fetched.
        // The restored fragments must rebuild their views from that state alone.
        activity = controller.get();
        waitForScreen(DashBoardFragment.class);
        // The detail fragment is not on screen, so it is found among the fragment manager's
        // fragments and its title is read from its view.
        for (android.support.v4.app.Fragment restored : activity.getSupportFragmentManager().getFragments()) {
            if (restored instanceof CircularDetail_New_Fragment) {
                TextView title = (TextView) restored.getView().findViewById(R.id.actvTitle);
                assertEquals("Parent-teacher meeting", title.getText().toString());
                return;
            }
        }
        throw new AssertionError("no circular screen restored");
    }

    @Test
    public void theTeacherWritesACircularThatReachesTheStudentsInItsScope() throws Exception {
        loginAs(TEACHER);
        openTile("Circular", CircularNewFragment.class);
        tap(R.id.fabMenu);
        tapText("Create circular");
        waitForScreen(AddCircularPrimaryFragment.class);
        type(R.id.acetTitle, "Sports day on Friday");
        type(R.id.acetRemarks, "Grade 6 A meets on the ground at 8:00 in sports kit.");
        // The attachment control opens a dialog whose positive button starts the file picker for a
        // result.
        tap(R.id.llAddAttachment);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        pickFile("sports-day.pdf", "Sports day: events and teams");
        waitForText("sports-day.pdf");
        tap(R.id.acbNext);

        // Grade 5 first, then Grade 6 A; Grade 5 is taken out again on the review.
        waitForScreen(AddCircularSecondaryFragment.class);
        chooseDepartment();
        tapText("Grade 5");
        tap(R.id.acbNext);
        waitForScreen(AddCircularTertiaryFragment.class);
        waitForText("Grade 5");
        activity.onBackPressed();
        waitForScreen(AddCircularSecondaryFragment.class);
        // Shown again, the screen loads its lists anew from the organisations down.
        waitUntil("the lists anew", () -> ((Spinner) view(R.id.acsDepartment)).getCount() == 1);
        chooseDepartment();
        settle();
        choose(R.id.acsClass, "Grade 6");
        waitForText("All Division");
        tapText("A");
        tap(R.id.acbNext);
        waitForScreen(AddCircularTertiaryFragment.class);
        waitForText("Grade 6 - A");
        // The review lists both Grade 5 and Grade 6 - A. Removing Grade 5 asks for confirmation
        // first.
        removeRow("Grade 5");
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("Grade 5 gone", () -> findText("Grade 5") == null);
        // Submitting also asks for confirmation, then goes back to the circular list.
        tap(R.id.acbAddCircular);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        waitForScreen(CircularNewFragment.class);
        reopenTile();
        tapText("Sports day on Friday");
        waitForScreen(CircularDetail_New_Fragment.class);
        waitForText("sports-day.pdf");
        waitForText("Grade 6 - A");
        activity.onBackPressed();
        waitForScreen(CircularNewFragment.class);

        // The teacher logs out so the student can log in and find the circular sent to the chosen
        // class.
        logOut();
        loginAs(STUDENT);
        openTile("Circulars", CircularFragment.class);
        tapText("Sports day on Friday");
        waitForScreen(CircularDetailFragment.class);
        tapText("sports-day.pdf");
        // The first tap downloads the attachment; the second tap opens the downloaded file.
        waitUntil("the download", () -> "Download successful".equals(snackbarOrToast()));
        tapText("sports-day.pdf");
        // The started intent wraps the viewing intent under EXTRA_INTENT. The file it points to
        // must hold exactly the text that pickFile wrote.
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Sports day: events and teams",
                new String(Files.readAllBytes(new File(view.getData().getPath()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aCircularNeedsItsFieldsAndSomeoneToReach() {
        loginAs(TEACHER);
        openTile("Circular", CircularNewFragment.class);
        tap(R.id.fabMenu);
        tapText("Create circular");
        waitForScreen(AddCircularPrimaryFragment.class);
        type(R.id.acetRemarks, "No title yet.");
        // The types are loaded before Next is tapped, so the title is the only empty required
        // field.
        waitUntil("the types", () -> ((Spinner) view(R.id.acsCircularType)).getCount() > 0);
        tap(R.id.acbNext);
        assertEquals("Please Fill Required field", snackbarOrToast());
        assertTrue(screen() instanceof AddCircularPrimaryFragment);

        type(R.id.acetTitle, "Library week");
        tap(R.id.acbNext);
        waitForScreen(AddCircularSecondaryFragment.class);
        waitForText("All Organisation");
        // With no class or division chosen, Next is refused for lack of a recipient, and the
        // screen stays.
        tap(R.id.acbNext);
        waitUntil("the refusal", () -> "Please select at least one recipient.".equals(snackbarOrToast()));
        assertTrue(screen() instanceof AddCircularSecondaryFragment);
    }

    private void chooseDepartment() {
        // As a user takes a moment between choices: each spinner's first callback comes first.
        choose(R.id.acsOrganisation, "Greenfield Primary School");
        settle();
        choose(R.id.acsDepartment, "Primary Section");
        waitForText("All Class");
    }

    /** Back to the dashboard and into the teacher's circulars again. */
    private void reopenTile() {
        activity.onBackPressed();
        openTile("Circular", CircularNewFragment.class);
    }

    /** Taps the remove control of the list row that shows this text. */
    private void removeRow(String text) {
        // Walks up to the RecyclerView's direct child, which is the row, then clicks its remove
        // control and runs the work the click posted.
        waitForText(text);
        View row = findText(text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(row.findViewById(R.id.rlRemove).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs out from the dashboard's drawer. */
    private void logOut() {
        activity.onBackPressed();
        waitForScreen(DashBoardFragment.class);
        tap(R.id.ib_drawer);
        // The entry's tap, as the drawer's list hands it to its menu (the drawer only slides open when drawn).
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Logout finishes the activity, which is then taken through pause, stop and destroy so
        // that it is fully gone.
        waitUntil("the logout", () -> activity.isFinishing());
        controller.pause().stop().destroy();
    }

    /** Picks a new file in the file picker the attachment dialog started, as the user taps it there. */
    private void pickFile(String name, String content) throws Exception {
        // The file is written to external storage first, where the picker can list it.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        // The intent the app started for a result is kept, because receiveResult uses it to find
        // the app's request code.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<FilePickerActivity> controller = Robolectric.buildActivity(FilePickerActivity.class, started).setup();
        FilePickerActivity picker = controller.get();
        // The picker's content view holds its list as its first child. The row whose item equals
        // the file name is clicked, with its position used as its id.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        // Clicking a file ends the picker with RESULT_OK and a result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        controller.pause().stop().destroy();
        // The picker's result goes back to the app's activity, and idling the main looper lets the
        // attachment appear.
        shadowOf(activity).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
