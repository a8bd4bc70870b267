/*
 * Drives the student's assignment screens against the test server. The list shows only her class's
 * assignments with their date ranges, and a row opens its detail. The attachment downloads on the
 * first tap and goes to a viewer on the second. Back on the list, each row's background shows
 * whether it was opened. The steps must run in this order, because the read colours checked at the
 * end depend on the detail having been opened first.
 */
package com.bravonia.Fragments.Assignment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class AssignmentTest extends AppTest {

    @Test
    public void theStudentReadsTheClasssAssignmentsAndOpensOnesAttachment() throws Exception {
        loginAs(STUDENT);
        openTile("Assignment", AssignmentFragment.class);
        waitForText("Times tables quiz");
        waitForText("07/12/2026 - 21/12/2026");
        assertNull(findText("Grade 5 poem poster"));

        tapText("Volcano model");
        waitForScreen(AssignmentDetailFragment.class);
        waitForText("Build a model volcano and write one page on how it erupts.");
        waitForText("Assigned by: Ravi Kumar");
        waitForText("End Date: 21/12/2026");

        // The first tap only downloads the file. The second tap, after the success message, starts
        // the viewing intent, and its file must match the served bytes for that path exactly.
        tapText("Volcano project brief.pdf");
        waitUntil("the download", () -> "Download successful".equals(snackbarOrToast()));
        tapText("Volcano project brief.pdf");
        Intent view = waitForStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertArrayEquals(served("/Content/4521OrgGroup/Assignment/1/volcano-brief.pdf"),
                Files.readAllBytes(new File(view.getData().getPath()).toPath()));

        // Two back presses leave the detail and the list, so opening the tile again rebuilds the
        // rows with their read state.
        tap(R.id.ib_back);
        tap(R.id.ib_back);
        openTile("Assignment", AssignmentFragment.class);
        waitForText("Volcano model");
        assertEquals(Color.WHITE, background("Volcano model"));
        assertEquals(Color.parseColor("#E0E0E0"), background("Times tables quiz"));
    }

    /** The colour of the row holding this title: white once read, grey before. */
    private int background(String title) {
        // The row is the title view's parent, and its background must be a plain ColorDrawable, or
        // the cast fails.
        return ((ColorDrawable) ((View) findText(title).getParent()).getBackground()).getColor();
    }
}
