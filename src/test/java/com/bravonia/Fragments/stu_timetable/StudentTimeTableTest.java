/*
 * Opens the timetable as the student and checks that tapping a weekday lists that day's lectures
 * in order, each lecture number followed by its subject. After leaving for the dashboard and
 * reopening the tile, another day still shows its own lectures.
 */
package com.bravonia.Fragments.stu_timetable;

import static org.junit.Assert.assertEquals;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

import java.util.Arrays;

public class StudentTimeTableTest extends AppTest {

    @Test
    public void theStudentSeesTheLecturesOfTheDaySheTaps() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Timetable");
        openTile("Timetable", StudentTimeTableFragment.class);
        waitForText("Lecture No.1");

        tapText("Monday");
        assertEquals(Arrays.asList("Lecture No.1", "Mathematics", "Lecture No.2", "English", "Lecture No.3", "Science"), shownPage());
        tapText("Friday");
        assertEquals(Arrays.asList("Lecture No.1", "English", "Lecture No.2", "Mathematics", "Lecture No.3", "Science"), shownPage());
        // Back goes to the dashboard, so the tile has to be scrolled to again before reopening.
        activity.onBackPressed();
        waitForScreen(com.bravonia.Fragments.DashBoard.DashBoardFragment.class);
        scrollTo(R.id.rv_dashboard, "Timetable");
        openTile("Timetable", StudentTimeTableFragment.class);
        waitForText("Lecture No.1");
        tapText("Tuesday");
        assertEquals(Arrays.asList("Lecture No.1", "English", "Lecture No.2", "Science", "Lecture No.3", "Mathematics"), shownPage());
    }
}
