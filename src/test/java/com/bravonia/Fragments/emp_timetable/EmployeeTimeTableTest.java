package com.bravonia.Fragments.emp_timetable;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmployeeTimeTableTest extends AppTest {

    @Test
    public void theTeacherSeesTheClassesHeTeachesOnTheDayHeTaps() {
        loginAs(TEACHER);
        openTile("Timetable", EmployeeTimeTableFragment.class);
        waitForText("Lecture No.1");

        tapText("Monday");
        assertEquals(Arrays.asList("Lecture No.1", "Mathematics - Grade 6 A", "Lecture No.2", "", "Lecture No.3", ""), shownPage());
        tapText("Tuesday");
        assertEquals(Arrays.asList("Lecture No.1", "", "Lecture No.2", "", "Lecture No.3", "Mathematics - Grade 6 A"), shownPage());
        tapText("Saturday");
        assertEquals(Arrays.asList("Lecture No.1", "", "Lecture No.2", "", "Lecture No.3", ""), shownPage());
    }

    /** The texts of the day page the pager shows, top to bottom. */
    private List<String> shownPage() {
        settle();
        ViewPager pager = (ViewPager) view(R.id.vpTimeTable);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        List<String> texts = new ArrayList<>();
        collect(page.getView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
