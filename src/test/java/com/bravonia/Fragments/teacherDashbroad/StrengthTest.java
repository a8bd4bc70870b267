/*
 * Checks the teacher's strength screens: division counts by gender and by category, daily counts
 * in the attendance calendar, and the month list with its grand totals. counts reads several text
 * views from the list row holding a given text and joins them with spaces, so one assertion covers
 * a whole row. tapDay clicks a calendar cell by its date rather than its grid position. The second
 * test takes the class away on the server while the detail screen is open, so the month list falls
 * back to its no-data view.
 */
package com.bravonia.Fragments.teacherDashbroad;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

import java.util.Calendar;

public class StrengthTest extends AppTest {

    @Test
    public void theClassTeacherSeesHerDivisionCountedByGenderCategoryAndDay() throws Exception {
        loginAs(TEACHER);
        openTile("Strength", TeacherDashBroad.class);

        tapText("Genderwise Strength");
        waitForScreen(GenderwiseDetail.class);
        waitForText("Grade 6 - A");
        // Male, female and total for the division: 2 + 2 = 4.
        assertEquals("2 2 4", counts("Grade 6 - A", R.id.actvMale, R.id.actvFemale, R.id.actvTotal));
        activity.onBackPressed();

        tapText("Categorywise Strength");
        waitForScreen(CategorywiseDetail.class);
        tapText("Grade 6 - A");
        waitForScreen(CategoryDetailFragment.class);
        waitForText("General");
        // The category rows add up to the footer totals: males 0 + 1 + 1 = 2, females 2 + 0 + 0 =
        // 2, total 4.
        assertEquals("0 2 2", counts("General", R.id.actvMale, R.id.actvFemale, R.id.actvTotalS));
        assertEquals("1 0 1", counts("OBC", R.id.actvMale, R.id.actvFemale, R.id.actvTotalS));
        assertEquals("1 0 1", counts("SC", R.id.actvMale, R.id.actvFemale, R.id.actvTotalS));
        assertEquals("2", text(R.id.actvTotMale));
        assertEquals("2", text(R.id.actvtotFemale));
        assertEquals("4", text(R.id.actvTotTotal));
        activity.onBackPressed();
        waitForScreen(CategorywiseDetail.class);
        activity.onBackPressed();

        tapText("Datewise Attendance Strength");
        waitForScreen(DatewiseFragment.class);
        tapText("Grade 6 - A");
        waitForScreen(DatewiseDetailFragment.class);
        showMonth(2026, Calendar.DECEMBER);
        // The month's percentage arrives after the month is shown, so it is waited on. The month
        // list later gives the same 86.21%, as 25 present against 4 absent is 25 / 29.
        waitUntil("December's percentage", () -> "86.21%".equals(text(R.id.actvpertotal)));
        tapDay(10);
        // The present, absent and holiday counts appear only after a day is tapped, and they are
        // zero-padded to two digits.
        waitUntil("the day's counts", () -> view(R.id.rl_present).getVisibility() == View.VISIBLE);
        assertEquals("04", text(R.id.actvPresent));
        assertEquals("00", text(R.id.actvAbsent));
        assertEquals("04", text(R.id.actvHoliday));
        tapDay(11);
        // The next day is awaited through its absent count, the value that changes; present drops
        // from 04 to 03 as one student is absent.
        waitUntil("the next day's counts", () -> "01".equals(text(R.id.actvAbsent)));
        assertEquals("03", text(R.id.actvPresent));

        tap(R.id.calendar_date_display);
        waitForScreen(DateMonthList.class);
        scrollTo(R.id.rvmonthList, "07/12/2026");
        // Each day row gives present, absent and total, here 3 + 1 = 4.
        assertEquals("3 1 4", counts("07/12/2026", R.id.actvLp, R.id.actvLA, R.id.actvLTot));
        assertEquals("25", text(R.id.actvGP));
        assertEquals("4", text(R.id.actvGA));
        assertEquals("44", text(R.id.actvGT));
        assertEquals("86.21%", text(R.id.actvPertot_tot));
    }

    @Test
    public void theMonthListShowsNoDataWhenTheTeacherNoLongerHasAClass() {
        loginAs(TEACHER);
        openTile("Strength", TeacherDashBroad.class);
        tapText("Datewise Attendance Strength");
        waitForScreen(DatewiseFragment.class);
        tapText("Grade 6 - A");
        waitForScreen(DatewiseDetailFragment.class);
        // Meanwhile the school takes the class from her.
        server.store().remove("teacherDivisions", "EmployeeId", 801, "IsClassTeacher", true);

        tap(R.id.calendar_date_display);
        waitForScreen(DateMonthList.class);
        assertEquals(View.VISIBLE, view(R.id.llNoDataFound).getVisibility());
        assertEquals(View.GONE, view(R.id.rvmonthList).getVisibility());
    }

    /** The texts of these views in the list row that shows this text, joined by spaces. */
    private String counts(String rowText, int... ids) {
        View row = findText(rowText);
        // Climbs to the direct child of the RecyclerView, the row itself, so ids are looked up
        // only within this text's row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // A space goes before every text but the first.
            texts.append(texts.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
        }
        return texts.toString();
    }

    /** Taps this day of December in the calendar grid. */
    private void tapDay(int day) {
        GridView grid = (GridView) view(R.id.calendar_grid);
        for (int i = 0; i < grid.getCount(); i++) {
            // The grid's items are Calendar objects, and the month check keeps a same-numbered day
            // of a neighbouring month, which the grid may show, from matching.
            Calendar cell = (Calendar) grid.getItemAtPosition(i);
            if (cell.get(Calendar.MONTH) == Calendar.DECEMBER && cell.get(Calendar.DATE) == day) {
                // getChildAt counts only laid-out children, so the adapter position is shifted by
                // the first visible one.
                grid.getChildAt(i - grid.getFirstVisiblePosition()).performClick();
                waitUntil("the day's broadcast", () -> true);
                return;
            }
        }
        // Reached only when no December cell in the grid has this day.
        throw new AssertionError("no cell for " + day);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
