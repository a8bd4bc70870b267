/*
 * Robolectric test of the teacher's weekly timetable: tapping a day shows that day's lectures,
 * each label paired with the class he teaches then or an empty text for a free slot.
 */
package com.bravonia.Fragments.emp_timetable;

import static org.junit.Assert.assertEquals;

import com.bravonia.AppTest;

import org.junit.Test;

import java.util.Arrays;

public class EmployeeTimeTableTest extends AppTest {

    @Test
    public void theTeacherSeesTheClassesHeTeachesOnTheDayHeTaps() {
        loginAs(TEACHER);
        openTile("Timetable", EmployeeTimeTableFragment.class);
        waitForText("Lecture No.1");

        tapText("Monday");
        // Pairs of label and entry: Monday has his class in lecture 1 only.
        assertEquals(Arrays.asList("Lecture No.1", "Mathematics - Grade 6 A", "Lecture No.2", "", "Lecture No.3", ""), shownPage());
        tapText("Tuesday");
        assertEquals(Arrays.asList("Lecture No.1", "", "Lecture No.2", "", "Lecture No.3", "Mathematics - Grade 6 A"), shownPage());
        tapText("Saturday");
        // Saturday lists the lectures, all free.
        assertEquals(Arrays.asList("Lecture No.1", "", "Lecture No.2", "", "Lecture No.3", ""), shownPage());
    }
}
