/*
 * Covers the teacher's own leaves: applying with a document picked from storage, changing and
 * deleting a pending leave, filtering by date and status, and refusing an empty form. The list
 * opens on the current month, so showDecember filters to the seed's month before each check and
 * again after every return to the list. Dates are chosen through this class's pickDate, which
 * takes months from 1, unlike the AppTest helper. The file picker runs as its own activity, built
 * by pickFile, which hands the picker's result back to the app's activity.
 */
package com.bravonia.Fragments.myLeaves;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.bravonia.AppTest;
import com.bravonia.R;
import com.nbsp.materialfilepicker.FilePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MyLeaveTest extends AppTest {

    @Test
    public void theTeacherAppliesForLeaveWithADocumentAndFindsItInHisList() throws Exception {
        // The document is written to the storage's top folder, where the file picker first opens
        // and pickFile looks for it.
        File invitation = new File(Environment.getExternalStorageDirectory(), "invitation.pdf");
        Files.write(invitation.toPath(), "%PDF-1.4 cousin's wedding".getBytes(StandardCharsets.ISO_8859_1));
        loginAs(TEACHER);
        openTile("My leave", MyLeaveListFragment.class);
        showDecember();
        waitForText("03/12/2026");
        waitForText("28/12/2026");
        // A leave from another month must not pass the filter.
        assertNull(findText("10/11/2026"));

        tap(R.id.fabMenu);
        tap(R.id.llAddLeave);
        waitForScreen(CreateMyLeaveFragment.class);
        tap(R.id.btnReportDate);
        pickDate(2026, 12, 15);
        tap(R.id.btnLeavePeriod);
        pickFromList("Full");
        tap(R.id.btnLeaveType);
        pickFromList("Casual leave");
        // The casual leave left is fetched once the leave type is chosen, so the wait covers that
        // request.
        waitUntil("the casual leave left", () -> "7".equals(text(R.id.btnAvailableLeave)));
        tap(R.id.btnFromDate);
        pickDate(2026, 12, 21);
        tap(R.id.btnToDate);
        pickDate(2026, 12, 23);
        // From the 21st to the 23rd inclusive counts as 3 days of leave.
        assertEquals("3", text(R.id.etNoOfLeave));
        type(R.id.etLeaveReason, "Cousin's wedding");
        tap(R.id.llAttachment);
        // The attachment area asks for confirmation before the file picker starts.
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        pickFile("invitation.pdf");
        waitForText("invitation.pdf");
        tap(R.id.btnSubmit);
        waitUntil("the leave saved", () -> "Leave applied successfully.".equals(snackbarOrToast()));

        waitForScreen(MyLeaveListFragment.class);
        // Returning to the list reopens it on the current month, so December is filtered again.
        showDecember();
        tapText("21/12/2026");
        waitForScreen(MyLeaveDetailFragment.class);
        waitForText("Cousin's wedding");
        waitForText("Casual leave");
        waitForText("Pending");
        tapText("invitation.pdf");
        Intent view = waitForStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file the viewer receives must be byte for byte the document attached.
        assertArrayEquals(Files.readAllBytes(invitation.toPath()), Files.readAllBytes(new File(view.getData().getPath()).toPath()));
    }

    @Test
    public void aPendingLeaveIsChangedThenDeletedAndOnlyPendingOnesOfferIt() {
        loginAs(TEACHER);
        openTile("My leave", MyLeaveListFragment.class);
        showDecember();
        waitForText("03/12/2026");
        // A leave that is no longer pending shows a not-authorised label in place of the edit and
        // delete buttons.
        assertTrue(swipeOpen("03/12/2026").findViewById(R.id.actvNotAuthorize).isShown());

        // The pending leave's edit action opens the create screen filled with the leave's values.
        assertTrue(swipeOpen("28/12/2026").findViewById(R.id.acbEdit).performClick());
        waitForScreen(CreateMyLeaveFragment.class);
        waitUntil("the leave's type", () -> "Casual leave".equals(text(R.id.btnLeaveType)));
        assertEquals("Bank work", text(R.id.etLeaveReason));
        // In edit mode the submit button reads Update instead of its create label.
        assertEquals("Update", text(R.id.btnSubmit));
        tap(R.id.btnLeavePeriod);
        // Changing the period to half a day makes the time fields needed, and they are set next.
        pickFromList("Half");
        tap(R.id.btnFromTime);
        ((android.app.TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 30);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        tap(R.id.btnToTime);
        ((android.app.TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(13, 0);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        type(R.id.etLeaveReason, "Bank and post office");
        tap(R.id.btnSubmit);
        waitUntil("the leave saved", () -> "Leave updated successfully.".equals(snackbarOrToast()));
        waitForScreen(MyLeaveListFragment.class);
        showDecember();
        tapText("28/12/2026");
        waitForScreen(MyLeaveDetailFragment.class);
        waitForText("Bank and post office");
        // The minutes come back without zero padding, as 13:0 below shows.
        waitForText("9:30");
        waitForText("13:0");

        activity.onBackPressed();
        waitForScreen(MyLeaveListFragment.class);
        showDecember();
        // Delete asks for confirmation and removes the row once the server has answered.
        assertTrue(swipeOpen("28/12/2026").findViewById(R.id.acbDelete).performClick());
        assertEquals("Do you want to delete this leave?", dialogMessage());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the leave gone", () -> findText("28/12/2026") == null);
        // Leaving and reopening the tile refetches the list, so the deletion is checked against
        // the server and not the screen.
        activity.onBackPressed();
        openTile("My leave", MyLeaveListFragment.class);
        showDecember();
        waitForText("03/12/2026");
        assertNull(findText("28/12/2026"));
    }

    @Test
    public void theFilterShowsTheApprovedLeavesOfTheDatesChosen() {
        loginAs(TEACHER);
        openTile("My leave", MyLeaveListFragment.class);
        showDecember();
        waitForText("28/12/2026");
        tap(R.id.fabMenu);
        tap(R.id.llSearch);
        waitForText("- All -");
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        EditText from = (EditText) filter.findViewById(R.id.acetFromDate);
        assertTrue(from.performClick());
        // This pickDate takes months from 1, so this is the 1st of November, as the field's text
        // shows.
        pickDate(2026, 11, 1);
        assertEquals("01/11/2026", from.getText().toString());
        android.widget.Spinner status = (android.widget.Spinner) filter.findViewById(R.id.acsStatus);
        // Status 2 keeps the leaves that are not pending, and the pending leave on the 28th drops
        // out.
        status.setSelection(2);
        // Idling delivers the spinner's selection to its listener before Apply reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(filter.findViewById(R.id.acbApplyCriteria).performClick());
        waitForText("10/11/2026");
        waitForText("03/12/2026");
        assertNull(findText("28/12/2026"));
    }

    @Test
    public void anEmptyFormIsNotSent() {
        loginAs(TEACHER);
        openTile("My leave", MyLeaveListFragment.class);
        tap(R.id.fabMenu);
        tap(R.id.llAddLeave);
        waitForScreen(CreateMyLeaveFragment.class);
        // The table size is taken before submitting, so an empty form is shown to add no row.
        int leaves = server.store().table("leaves").size();
        tap(R.id.btnSubmit);
        assertEquals("Please enter a valid report date", snackbarOrToast());
        // Settling lets any posted work run before the count is compared.
        settle();
        assertEquals(leaves, server.store().table("leaves").size());
    }

    /** The list opens on this month; the seed's leaves are of December 2026, picked in its filter. */
    private void showDecember() {
        // The filter is reached through the menu and then search; "- All -" in the status spinner
        // shows that the filter is open.
        tap(R.id.fabMenu);
        tap(R.id.llSearch);
        waitForText("- All -");
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.findViewById(R.id.acetFromDate).performClick());
        pickDate(2026, 12, 1);
        assertTrue(filter.findViewById(R.id.acetToDate).performClick());
        pickDate(2026, 12, 31);
        assertTrue(filter.findViewById(R.id.acbApplyCriteria).performClick());
        settle();
    }

    /**
     * Reads the text of a TextView or subclass, such as the screen's buttons and fields.
     */
    private String text(int id) {
        return ((android.widget.TextView) view(id)).getText().toString();
    }

    /** Sets the date picker shown last to this day (month 1-12) and presses OK. */
    private void pickDate(int year, int month, int day) {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month - 1, day);
        // Unlike the AppTest helper, this picker call subtracts 1, so callers pass months from 1
        // to 12.
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Checks this item of the choice dialog shown last and presses its Done. */
    private void pickFromList(String item) {
        // The item is found by comparing each adapter item's text, so the label must match
        // exactly.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int position = 0;
        while (!item.equals(String.valueOf(list.getAdapter().getItem(position)))) {
            position++;
        }
        // A null view is enough for the list to mark the item checked and tell its listener.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        // Pressing the positive button confirms the checked item.
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** In the file picker the app started, taps the file of this name in the storage's top folder; the app gets the picker's answer. */
    private void pickFile(String name) {
        // The app's picker request is captured rather than started, so the picker activity is
        // built from that same intent.
        Intent request = waitForStartedActivity();
        assertEquals(FilePickerActivity.class.getName(), request.getComponent().getClassName());
        ActivityController<FilePickerActivity> controller = Robolectric.buildActivity(FilePickerActivity.class, request).setup();
        Activity picker = controller.get();
        // The picker's file list is the first child of its content view.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        int position = 0;
        while (!name.equals(String.valueOf(list.getAdapter().getItem(position)))) {
            position++;
        }
        // The list's item id is taken to be its position.
        list.performItemClick(null, position, position);
        // Choosing a file must finish the picker, which is when its result is set.
        assertTrue(picker.isFinishing());
        // The picker is torn down so no second activity stays alive for later steps.
        controller.pause().stop().destroy();
        // The picker's code and data go back to the app's activity as the answer to its own
        // request.
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling runs the app's result handling before the file name is awaited.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
