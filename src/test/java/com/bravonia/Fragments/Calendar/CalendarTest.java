/*
 * Checks the school calendar as the student sees it. Tapping a day lists only that day's events,
 * and dots mark the days that have events. Each card's top bar carries the event's colour. The
 * month title opens a list of the month's events for her class, and the next-month button loads
 * the following month's marks. The helpers reach a day's dot and a card's colour bar through the
 * parent of the matched text.
 */
package com.bravonia.Fragments.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

public class CalendarTest extends AppTest {

    @Test
    public void theStudentSeesTheSchoolsEventsByDayAndMonth() throws Exception {
        loginAs(STUDENT);
        openTile("Calendar", Calender_fragment.class);
        // The calendar opens on this month; the seed's events are around December 2026.
        showMonth(2026, java.util.Calendar.DECEMBER);
        tapText("14");
        waitForText("Science exhibition");
        assertNull("another day's", findText("Annual day"));
        assertEquals(View.VISIBLE, dotOf("19").getVisibility());
        assertEquals(View.VISIBLE, dotOf("21").getVisibility());
        // A day without events keeps its dot INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, dotOf("18").getVisibility());

        tapText("19");
        waitForText("Annual day");
        assertNull(findText("Science exhibition"));
        waitForText("Parents are welcome from 5 pm");
        assertEquals(0xFFE65100, colourOf("Annual day"));

        tapText("Dec 2026");
        waitForScreen(CalendarDetailPageFragment.class);
        waitForText("Science exhibition");
        scrollTo(R.id.list_calender_items, "Inter-school chess tournament");
        assertEquals(0xFF6A1B9A, colourOf("Inter-school chess tournament"));
        scrollTo(R.id.list_calender_items, "24/12/2026 to 01/01/2027");
        // An event that runs past the month's end is listed with its whole range, because it
        // starts in the shown month.
        assertNotNull(findText("24/12/2026 to 01/01/2027"));
        assertNull("another class's", findText("Grade 5 picnic"));
        assertNull("another month's", findText("Republic Day"));

        activity.onBackPressed();
        waitForScreen(Calender_fragment.class);
        tap(R.id.calendar_next_button);
        waitForText("Jan 2027");
        // The next month's marks arrive after its title changes, so the dot is waited for rather
        // than read at once.
        waitUntil("the holiday's mark", () -> dotOf("26").getVisibility() == View.VISIBLE);
        tapText("26");
        waitForText("Republic Day");
    }

    /** The mark under a day of the shown month. */
    private View dotOf(String day) {
        waitForText(day);
        return ((View) findText(day).getParent()).findViewById(R.id.dot);
    }

    /** The colour of the bar on the event's card. */
    private int colourOf(String title) {
        View card = (View) findText(title).getParent();
        return ((ColorDrawable) card.findViewById(R.id.rlTopColor).getBackground()).getColor();
    }
}
