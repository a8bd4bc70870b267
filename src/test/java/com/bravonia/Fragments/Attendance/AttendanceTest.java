/*
 * Drives the student's attendance calendar as a user would, checking each month's counts, the
 * drawable that marks each day and the month list reached from the calendar's title. Each test
 * logs in, opens the Attendance tile and jumps to December 2026. The counts load after the screen
 * shows, so each test waits for a count that only the wanted month gives before reading the other
 * views. The register lives in the test server's store, and the tests edit it between loads to see
 * whether the app fetches a month again or reuses what it kept.
 */
package com.bravonia.Fragments.Attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Calendar;

public class AttendanceTest extends AppTest {

    @Test
    public void theMonthCalendarMarksTheRegisterAndMovingMonthsReloadsIt() throws Exception {
        loginAs(STUDENT);
        openTile("Attendance", AttendanceFragment.class);
        showMonth(2026, Calendar.DECEMBER);
        // The other counts are read only after the present count shows December's value, so none
        // of them is read from a month still loading.
        waitUntil("December's counts", () -> "9".equals(text(R.id.tv_present_count)));
        assertEquals("1", text(R.id.tv_absent_count));
        assertEquals("1", text(R.id.tv_holiday_count));
        assertEquals("1", text(R.id.tv_la_count));
        // 9 present out of 10 days marked present or absent gives 90.00. The holiday and the LA
        // day do not enter the sum, as the second test's 9 of 9 giving 100.00 also shows.
        assertEquals("90.00", text(R.id.tv_present_per_count));
        assertEquals(R.drawable.circle_present, mark(2026, Calendar.DECEMBER, 9));
        // The 8th, the month's one absent day, is marked with circle_dot rather than with a circle
        // of its own.
        assertEquals(R.drawable.circle_dot, mark(2026, Calendar.DECEMBER, 8));
        assertEquals(R.drawable.circle_la, mark(2026, Calendar.DECEMBER, 10));
        assertEquals(R.drawable.circle_holiday, mark(2026, Calendar.DECEMBER, 25));

        tap(R.id.calendar_prev_button);
        waitUntil("November's counts", () -> "5".equals(text(R.id.tv_present_count)));
        assertEquals("Nov 2026", text(R.id.calendar_date_display));
        assertEquals("1", text(R.id.tv_absent_count));
        // The LA row is hidden for November, where December showed it with a count of 1.
        assertEquals(View.GONE, view(R.id.rl_LA).getVisibility());
        assertEquals(R.drawable.circle_dot, mark(2026, Calendar.NOVEMBER, 25));
        assertEquals(R.drawable.circle_holiday, mark(2026, Calendar.NOVEMBER, 14));

        tap(R.id.calendar_date_display);
        waitForScreen(AttendanceListFragment.class);
        waitForText("November 2026");
        waitForText("Absent dates : 25/11/2026");
        ((RecyclerView) view(R.id.rv_attendance)).scrollToPosition(1);
        // A RecyclerView binds only the rows it lays out, so the second month's row is scrolled
        // into place before its text can be found.
        waitForText("December 2026");
        waitForText("Average Presence : 90.91%");
    }

    @Test
    public void anAbsenceTheSchoolWithdrawsIsNotCountedWhenTheMonthIsShownAgain() throws Exception {
        loginAs(STUDENT);
        openTile("Attendance", AttendanceFragment.class);
        showMonth(2026, Calendar.DECEMBER);
        waitUntil("December's counts", () -> "9".equals(text(R.id.tv_present_count)));
        assertEquals("1", text(R.id.tv_absent_count));
        // The school takes back the absence of 8 December.
        server.store().remove("attendanceRegister", "Id", 13);

        // Moving away and back makes December load again, now without the withdrawn record.
        tap(R.id.calendar_prev_button);
        waitUntil("November's counts", () -> "5".equals(text(R.id.tv_present_count)));
        tap(R.id.calendar_next_button);
        waitUntil("December's counts", () -> "9".equals(text(R.id.tv_present_count)));
        assertEquals("0", text(R.id.tv_absent_count));
        assertEquals("100.00", text(R.id.tv_present_per_count));
    }

    @Test
    public void aMonthShownBeforeIsKeptForOfflineUseBesideTheNextOne() throws Exception {
        loginAs(STUDENT);
        // This adds one more present day on 9 November, so November shows 6 here against 5 in the
        // first test.
        server.store().add("attendanceRegister", server.store().update(new JsonObject(), "BatchId", 12, "AcademicId", 7002,
                "AttendanceTypeId", 1, "AttendanceDate", "2026-11-09", "Presence", "P"));
        openTile("Attendance", AttendanceFragment.class);
        showMonth(2026, Calendar.DECEMBER);
        waitUntil("December's counts", () -> "9".equals(text(R.id.tv_present_count)));
        tap(R.id.calendar_prev_button);
        waitUntil("November's counts", () -> "6".equals(text(R.id.tv_present_count)));

        // With no active network, the app must take December from what it kept when the month was
        // first shown, even though November was loaded in between.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(R.id.calendar_next_button);
        waitUntil("December's counts", () -> "9".equals(text(R.id.tv_present_count)));
        assertEquals("1", text(R.id.tv_absent_count));
        assertEquals(R.drawable.circle_present, mark(2026, Calendar.DECEMBER, 9));
    }

    /** The drawable that marks this day in the calendar grid (0 for none). */
    private int mark(int year, int month, int day) {
        // Each grid item is a Calendar, and year, month and day are all compared so that a day
        // with the same number from another month cannot match.
        GridView grid = (GridView) view(R.id.calendar_grid);
        for (int i = 0; i < grid.getCount(); i++) {
            Calendar cell = (Calendar) grid.getItemAtPosition(i);
            if (cell.get(Calendar.YEAR) == year && cell.get(Calendar.MONTH) == month && cell.get(Calendar.DATE) == day) {
                // getChildAt counts only laid-out children, so the adapter position is shifted by
                // the first visible position. The background's resource id comes from
                // Robolectric's shadow of the drawable.
                View date = grid.getChildAt(i - grid.getFirstVisiblePosition()).findViewById(R.id.tvDate);
                return date.getBackground() == null ? 0 : shadowOf(date.getBackground()).getCreatedFromResId();
            }
        }
        throw new AssertionError("no cell for " + day);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
