/*
 * Tests the Result sheet tile: the first tap on a report card downloads it and the second starts a
 * viewer for it. The file handed to the viewer must hold exactly the bytes the fixture server
 * serves at that path.
 */
package com.bravonia.Fragments.ResultSheet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.bravonia.AppTest;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class ResultsheetTest extends AppTest {

    @Test
    public void theStudentDownloadsAReportCardAndViewsIt() throws Exception {
        loginAs(STUDENT);
        openTile("Result sheet", ResultsheetFragment.class);

        tapText("Term 1 report card");
        // The first tap only downloads; the snackbar or toast confirms the download has finished.
        waitUntil("the download", () -> "Download successful".equals(snackbarOrToast()));
        tapText("Term 1 report card");
        Intent view = waitForStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // A byte-for-byte comparison proves the file at the intent's data path was written whole.
        assertArrayEquals(served("/Content/4521OrgGroup/ResultSheet/1/7002-term1.pdf"),
                Files.readAllBytes(new File(view.getData().getPath()).toPath()));
    }
}
