/*
 * Checks what a student sees of homework: a chosen day's subjects, one subject's detail and its
 * attachment. The attachment is downloaded on a first tap and opened in a viewer on a second. The
 * day can also be stepped forward and back, reaching a day with no homework that shows the no-data
 * view. The day is always chosen through the date picker, as the helper at the end does.
 */
package com.bravonia.Fragments.homework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class HomeworkTest extends AppTest {

    @Test
    public void theStudentReadsADaysHomeworkAndOpensItsAttachment() throws Exception {
        loginAs(STUDENT);
        openTile("Homework", HomeworkFragment.class);
        // Month 11 is December, since the picker counts months from 0.
        pickDay(2026, 11, 14);

        waitForText("English");
        tapText("Mathematics");
        waitForScreen(HomeworkDetailFragment.class);
        waitForText("Worksheet 4, questions 1 to 10.");
        waitForText("Fractions: adding fractions with unlike denominators.");
        waitForText("Due Date: 16/12/2026");

        // The attachment is below the banner's line, under the day's homework: looked for further down.
        scrollTo(R.id.rvCircular, "Fractions worksheet.pdf");
        // The first tap downloads the file and the second opens it; the wait on the toast keeps
        // the two apart.
        tapText("Fractions worksheet.pdf");
        waitUntil("the download", () -> "Download successful".equals(snackbarOrToast()));
        tapText("Fractions worksheet.pdf");
        Intent view = waitForStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The opened file must match the served bytes exactly, so nothing is lost or altered in
        // the download.
        assertArrayEquals(served("/Content/4521OrgGroup/Classwork/1/fractions-worksheet.pdf"),
                Files.readAllBytes(new File(view.getData().getPath()).toPath()));
    }

    @Test
    public void theNextDayShowsItsOwnHomeworkAndADayWithoutAnyShowsNoData() {
        loginAs(STUDENT);
        openTile("Homework", HomeworkFragment.class);
        pickDay(2026, 11, 14);
        waitForText("Mathematics");

        // Next moves one day on, and that day's own subjects replace the earlier ones.
        tap(R.id.ibNext);
        waitForText("Science");
        waitForText("Due Date: 17/12/2026");
        assertNull(findText("Mathematics"));

        // Two steps back from the next day reach the day before the first one, which has no
        // homework.
        tap(R.id.ibPrevious);
        tap(R.id.ibPrevious);
        waitUntil("no data", () -> view(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals("13 Dec, 2026", ((android.widget.TextView) view(R.id.tvDate)).getText().toString());
    }

    /** Taps the shown day and picks another in the date picker (month from 0). */
    private void pickDay(int year, int month, int day) {
        // Tapping the shown date opens the picker that this method then sets.
        tap(R.id.tvDate);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
    }
}
