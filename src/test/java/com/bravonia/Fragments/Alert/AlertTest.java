/*
 * Drives the teacher's Alert screen: ticking channels, typing a subject and message, tapping
 * division names, then confirming in a dialog. The first test checks the server's reply dialog and
 * the rows the fake server stored, one per chosen division. The second walks through each
 * validation message in the order the screen checks them, then confirms that nothing reached the
 * server.
 */
package com.bravonia.Fragments.Alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import com.bravonia.AppTest;
import com.bravonia.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;


public class AlertTest extends AppTest {

    /** Ticks a box, as a tap on it does (the boxes have no click listener of their own). */
    private void check(int id) {
        view(id).performClick();
    }

    @Test
    public void theTeacherSendsAnAlertToTheChosenDivisions() {
        loginAs(TEACHER);
        openTile("Alert", AlertFragment.class);
        check(R.id.accbNoti);
        check(R.id.accbEmail);
        type(R.id.etSubject, "Sports day");
        type(R.id.etMsg, "Sports day moves to Friday.");
        tapText("Grade 6 - A");
        tapText("Grade 5 - B");
        tap(R.id.btn_msg_submit);
        assertEquals("Are you sure want to send this Alert?", dialogMessage());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Grade 6 - A holds the student and her three classmates of the class list, Grade 5 - B one.
        waitUntil("the server's answer", () -> "Alert sent to 5 student(s) in 2 division(s).".equals(dialogMessage()));

        List<JsonObject> alerts = server.store().where("alerts", "AlertMessage", "Sports day moves to Friday.");
        assertEquals(2, alerts.size());
        // There is one row per chosen division, and each carries the subject and both ticked
        // channels.
        assertEquals("42", alerts.get(0).get("DivisionId").getAsString());
        assertEquals("43", alerts.get(1).get("DivisionId").getAsString());
        assertTrue(alerts.get(0).get("IsEmail").getAsBoolean() && alerts.get(0).get("IsNotification").getAsBoolean());
        assertEquals("Sports day", alerts.get(0).get("AlertSubject").getAsString());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Dismissing the result dialog clears the message field, ready for the next alert.
        assertEquals("", ((EditText) view(R.id.etMsg)).getText().toString());
    }

    @Test
    public void anEmptyMessageOrNoDivisionIsNotSent() {
        loginAs(TEACHER);
        openTile("Alert", AlertFragment.class);
        waitForText("Grade 5 - A");
        tap(R.id.btn_msg_submit);
        // With no channel ticked, the channel check fails first, before the message or divisions
        // are looked at.
        assertEquals("Please select at least one from SMS, Email and Notification", snackbarOrToast());
        check(R.id.accbSms);
        tapText("Grade 5 - A");
        tap(R.id.btn_msg_submit);
        assertEquals("Please enter valid message", snackbarOrToast());
        type(R.id.etMsg, "Bring your library books.");
        // A second tap on the same division unselects it, so with the message now valid the
        // division check is the one that fails.
        tapText("Grade 5 - A");
        tap(R.id.btn_msg_submit);
        assertEquals("Please select at least one division", snackbarOrToast());
        // Settling first lets any request still queued reach the fake server before its alerts are
        // counted.
        settle();
        assertEquals(0, server.store().table("alerts").size());
    }
}
