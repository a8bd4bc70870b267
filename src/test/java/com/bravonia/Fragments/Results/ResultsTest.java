/*
 * Tests the Results tile's per-subject detail for two exams. It also opens a result from a
 * notification's extras with the app closed. Totals and grade are read by view id, since the same
 * numbers could appear in a subject row.
 */
package com.bravonia.Fragments.Results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.bravonia.AppTest;
import com.bravonia.MainActivity;
import com.bravonia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ResultsTest extends AppTest {

    @Test
    public void theStudentOpensAnExamsResultBySubject() {
        loginAs(STUDENT);
        openTile("Results", ResultsFragment.class);
        waitForText("Unit test 2");

        tapText("Term 1 examination");
        waitForScreen(ResultsDetailFragment.class);
        waitForText("Science");
        assertNotNull(findText("A+"));
        assertNotNull(findText("79"));
        waitForText("Rank : 1");
        waitForText("Percentage : 86.00");
        waitForText("Status : Pass");
        // The detail's totals agree with its percentage: 258 out of 300 is 86.00 percent.
        assertEquals("258", text(R.id.tvObtained));
        assertEquals("300", text(R.id.tvTotal));
        assertEquals("A", text(R.id.tvGrade));

        tap(R.id.ib_back);
        waitForScreen(ResultsFragment.class);
        tapText("Unit test 2");
        waitForText("Percentage : 81.33");
        // This exam shows no rank row, and its grade is a dash.
        assertEquals(View.GONE, view(R.id.rlRank).getVisibility());
        assertEquals("-", text(R.id.tvGrade));
    }

    @Test
    public void aResultNotificationOpensThatResult() {
        loginAs(STUDENT);
        // The activity is destroyed so the new one starts only from the push intent's extras.
        controller.pause().stop().destroy();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("EventId", "47").putExtra("DocumentId", "1")
                .putExtra("SourceTypeId", "2003").putExtra("SourceId", "3001");
        controller = Robolectric.buildActivity(MainActivity.class, push).setup();
        activity = controller.get();

        waitForScreen(ResultsDetailFragment.class);
        waitForText("Percentage : 86.00");
        waitForText("Mathematics");
    }

    private String text(int id) {
        // The cast throws if the view with this id is not a TextView.
        return ((android.widget.TextView) view(id)).getText().toString();
    }
}
