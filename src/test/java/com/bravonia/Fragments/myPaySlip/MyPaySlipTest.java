/*
 * Covers the teacher's pay slips: the months of the current payroll year, downloading one slip and
 * viewing it as a PDF, and switching to another year. A second test adds slips to the store so
 * that the year holds thirteen, then shows that the last of them is drawn with the right month and
 * year.
 */
package com.bravonia.Fragments.myPaySlip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MyPaySlipTest extends AppTest {

    @Test
    public void theTeacherDownloadsAMonthsSlipViewsItAndPicksAnotherYear() throws Exception {
        loginAs(TEACHER);
        openTile("Pay slip", MyPaySlipFragment.class);
        waitForText("Apr");
        scrollTo(R.id.rvPaySlip, "Nov");
        waitForText("Nov");
        // A month from outside the current payroll year must not be listed.
        assertNull(findText("Feb"));

        tapText("Oct");
        waitUntil("the download", () -> "Download successful".equals(snackbarOrToast()));
        // A second tap on a downloaded slip asks whether to open it or download again.
        tapText("Oct");
        assertEquals("This pay slip is already downloaded.", dialogMessage());
        // The negative button opens the downloaded slip, as the viewer intent that follows shows.
        tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        Intent view = waitForStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        byte[] slip = Files.readAllBytes(new File(view.getData().getPath()).toPath());
        // The viewed file must equal the server's file for that employee and month.
        assertArrayEquals(served("/Content/4521OrgGroup/PaySlip/801/PaySlip-EMP-007-October-2026.pdf"), slip);
        String text = new String(slip, StandardCharsets.ISO_8859_1);
        // The PDF is read as ISO-8859-1 text so that its literal strings can be found.
        assertTrue(text.startsWith("%PDF-") && text.contains("(Pay slip: October 2026)") && text.contains("(Net pay: 48900.00)"));

        choose(R.id.spYear, "2025-2026");
        waitForText("Feb");
        waitForText("Mar");
        assertNull(findText("Apr"));
    }

    @Test
    public void aYearWithMoreSlipsThanColoursShowsItsLastSlip() {
        // The rest of 2026-2027 paid, December to March, and a bonus slip in March: thirteen slips.
        for (int month : new int[] {12, 1, 2, 3, 3}) {
            // update sets the pairs on the new object and returns it, and that object is added to
            // the salaries table.
            server.store().add("salaries", server.store().update(new JsonObject(), "EmployeeId", 801, "PayrollYearId", 2,
                    "SalaryYear", month == 12 ? 2026 : 2027, "SalaryMonth", month, "Basic", 42000, "Allowances", 8400, "Deductions", 2500));
        }
        loginAs(TEACHER);
        openTile("Pay slip", MyPaySlipFragment.class);
        waitForText("Apr");
        RecyclerView slips = (RecyclerView) view(R.id.rvPaySlip);
        assertEquals(13, slips.getAdapter().getItemCount());
        // Scrolling only asks for position 12; waitForLoads lets it be laid out so that its view
        // holder exists.
        slips.scrollToPosition(12);
        waitForLoads();
        View last = slips.findViewHolderForAdapterPosition(12).itemView;
        // The thirteenth slip is the March bonus slip, with year 2027 because months 1 to 3 were
        // given that year.
        assertEquals("Mar", ((TextView) last.findViewById(R.id.actvMonthAlias)).getText().toString());
        assertEquals("2027", ((TextView) last.findViewById(R.id.actvMonth)).getText().toString());
    }
}
