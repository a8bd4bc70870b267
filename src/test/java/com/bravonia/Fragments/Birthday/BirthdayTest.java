/*
 * Picks a day on the birthday screen and checks three things. Students born that day are listed
 * with their class. Staff born that day appear under the Staff tab with their department. The
 * next-day button moves on and drops them.
 */
package com.bravonia.Fragments.Birthday;

import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BirthdayTest extends AppTest {

    @Test
    public void studentsAndStaffBornOnTheChosenDay() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Birthdays");
        openTile("Birthdays", BirthdayFragment.class);
        // The date picker's month counts from 0, so 5 selects the sixth month, the one the screen
        // then shows in its heading.
        tap(R.id.tvDate);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 5, 14);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForText("14 Jun, 2026");
        waitForText("Asha Rao");
        waitForText("Class: Grade 6 - A");
        assertNull(findText("Meera Joshi"));
        tapText("Staff");
        waitForText("Meera Joshi");
        waitForText("Department: Administration");
        tap(R.id.ibNext);
        waitForText("15 Jun, 2026");
        waitUntil("no birthday on the next day", () -> findText("Meera Joshi") == null);
    }
}
