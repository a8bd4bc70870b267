/*
 * Tests an information page: the list shows only the student's pages, and the detail sets the
 * title and loads the page body into a WebView. The HTML is read from the WebView's shadow as the
 * last data loaded with a base URL, since the host does not render it.
 */
package com.bravonia.Fragments.UsefulInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

public class UsefulInfoTest extends AppTest {

    @Test
    public void theStudentReadsAnInformationPage() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Useful info");
        openTile("Useful info", UsefulInfoFragment.class);
        waitForText("School timings");
        assertNull(findText("High school library hours"));
        tapText("Uniform rules");
        waitForScreen(UsefulInfoDetailFragment.class);
        assertEquals("Uniform rules", ((TextView) view(R.id.tvTitle)).getText().toString());
        String html = shadowOf((WebView) view(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // The HTML is also the assertion's message, so a failure prints what was loaded.
        assertTrue(html, html.contains("<li>House T-shirt on Wednesdays</li>"));
    }
}
