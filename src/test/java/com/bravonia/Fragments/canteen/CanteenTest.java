/*
 * Robolectric test of the canteen menu for a student: all breaks first, then one break, then
 * another canteen, counting list rows each time.
 */
package com.bravonia.Fragments.canteen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

public class CanteenTest extends AppTest {

    @Test
    public void theStudentReadsTheMenuOfEachCanteenAndBreak() {
        loginAs(STUDENT);
        openTileBelow("Canteen", CanteenSearchListFragment.class);
        // Four rows across every break; rows() gives -1 while the list is hidden or unbound, so a
        // hidden list never meets the count.
        waitUntil("the menu in every break", () -> rows() == 4);
        waitForText("Morning snack");
        waitForText("Short break");
        waitForText("Monday");
        waitForText("14/12/2026");

        choose(R.id.acsBreak, "Lunch break");
        // Two of the four rows belong to the lunch break.
        waitUntil("lunch only", () -> rows() == 2);
        waitForText("Veg thali");
        assertNull(findText("Morning snack"));

        choose(R.id.acsCanteenMenu, "Sports block kiosk");
        waitForText("Energy bar");
        assertEquals(1, rows());
        // Two canteens to choose from; the kiosk alone has one row.
        assertEquals(2, ((Spinner) view(R.id.acsCanteenMenu)).getAdapter().getCount());
    }

    /** Swipes the dashboard down until the tile shows, then opens it. */
    private <T extends Fragment> T openTileBelow(String title, Class<T> screen) {
        RecyclerView tiles = (RecyclerView) view(R.id.rv_dashboard);
        waitUntil("tile " + title, () -> {
            if (findText(title) == null) {
                // Half the list's height per miss keeps successive views overlapping, so no tile
                // is passed over.
                tiles.scrollBy(0, tiles.getHeight() / 2);
            }
            return findText(title) != null;
        });
        return openTile(title, screen);
    }

    private int rows() {
        RecyclerView list = (RecyclerView) view(R.id.rvCanteen);
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : -1;
    }
}
