package com.bravonia.Fragments.stu_timetable;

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
        activity.onBackPressed();
        waitForScreen(com.bravonia.Fragments.DashBoard.DashBoardFragment.class);
        scrollTo(R.id.rv_dashboard, "Timetable");
        openTile("Timetable", StudentTimeTableFragment.class);
        waitForText("Lecture No.1");
        tapText("Tuesday");
        assertEquals(Arrays.asList("Lecture No.1", "English", "Lecture No.2", "Science", "Lecture No.3", "Mathematics"), shownPage());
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
