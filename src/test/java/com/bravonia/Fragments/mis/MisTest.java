/*
 * Opens the MIS reports a teacher is allowed, then reads the HTML page each report screen loads
 * into its web view. It checks the rows of the fee collection report for the batch and the current
 * month's report. A report the teacher is not permitted must not be listed.
 */
package com.bravonia.Fragments.mis;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class MisTest extends AppTest {

    @Test
    public void theTeacherOpensThePermittedReportsOfTheFeeReceipts() {
        loginAs(TEACHER);
        openTile("MIS", MISListFragment.class);
        waitForText("This month's fee collection");
        waitForText("Fee collection of the batch");
        // A report outside this teacher's permissions is left out of the list.
        assertNull(findText("Today's fee collection"));

        tapText("Fee collection of the batch");
        String batch = report();
        // The report is checked as HTML text, so the cell markup must match exactly; failures
        // print the whole page.
        assertTrue(batch, batch.contains("<p>2026-2027</p>")
                && batch.contains("<tr><td>School fees 2026-27</td><td>2</td><td>17000.00</td></tr>")
                && batch.contains("<tr><th>Total</th><th>2</th><th>17000.00</th></tr>"));

        activity.onBackPressed();
        tapText("This month's fee collection");
        String month = report();
        // The month heading comes from the current month in English, and no receipts fall in it,
        // so its totals are zero.
        assertTrue(month, month.contains("<p>" + YearMonth.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)) + "</p>") && month.contains("<tr><th>Total</th><th>0</th><th>0.00</th></tr>"));
    }

    /** The page the report screen shows once the server's report has come. */
    private String report() {
        waitForScreen(MISDetailFragment.class);
        WebView web = (WebView) view(R.id.wvMIS);
        // The page exists only once the screen has passed it to loadDataWithBaseURL, so the test
        // waits for that call.
        waitUntil("the report", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
