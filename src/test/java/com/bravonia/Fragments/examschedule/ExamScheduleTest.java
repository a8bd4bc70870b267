/*
 * Walks a student through the exam schedule, from the dashboard tile to the exam list and then
 * into one exam's papers. It then changes the server's stored exams and reopens the tile to prove
 * the list is fetched again rather than kept. It asserts that only the student's class's exams
 * appear.
 */
package com.bravonia.Fragments.examschedule;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.bravonia.AppTest;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class ExamScheduleTest extends AppTest {

    @Test
    public void theStudentSeesHerClassExamsWithTheirPapersAsTheSchoolHoldsThem() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Exam schedule");
        openTile("Exam schedule", ExamListFragment.class);
        waitForText("Term 1 examination");
        assertNotNull(findText("Unit test 3"));
        // A row that must be missing only proves anything once the list has loaded, which the wait
        // for the first exam name guarantees.
        assertNull("another class's exam", findText("Grade 5 term 1"));

        tapText("Term 1 examination");
        waitForScreen(ExamDetailFragment.class);
        waitForText("Fractions, decimals and ratios");
        assertNotNull(findText("Mathematics"));
        assertNotNull(findText("21/12/2026"));
        assertNotNull(findText("09:30 AM - 11:30 AM"));
        assertNotNull(findText("English"));
        // The third paper is below the banner's line: looked for further down the list.
        scrollTo(R.id.rvexamDetail, "23/12/2026");
        assertNotNull(findText("23/12/2026"));
        assertNotNull(findText("Plants and their parts"));

        // The school drops one exam and schedules another; the list follows it when opened again.
        server.store().remove("exams", "Id", 902);
        // Only BatchId, ClassId and ExamName are set, so the list must show an exam whose record
        // carries nothing more than these.
        JsonObject exam = new JsonObject();
        exam.addProperty("BatchId", 12);
        exam.addProperty("ClassId", 32);
        exam.addProperty("ExamName", "Science practical");
        server.store().add("exams", exam);
        // Two back presses go from detail to list to dashboard, and opening the tile again builds
        // a fresh list from the changed store.
        activity.onBackPressed();
        waitForScreen(ExamListFragment.class);
        activity.onBackPressed();
        waitForScreen(DashBoardFragment.class);
        scrollTo(R.id.rv_dashboard, "Exam schedule");
        openTile("Exam schedule", ExamListFragment.class);
        waitForText("Science practical");
        assertNotNull(findText("Term 1 examination"));
        // Record 902 was removed above, so its exam must no longer be listed.
        assertNull(findText("Unit test 3"));
    }
}
