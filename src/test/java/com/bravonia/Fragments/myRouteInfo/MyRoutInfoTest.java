/*
 * Logs in as the student, brings the Route tile into view and checks that the route screen fills
 * its header fields and its stop list from the server's data. openTileBelow scrolls the dashboard
 * until the tile's title can be found, and text reads any TextView by its id.
 */
package com.bravonia.Fragments.myRouteInfo;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

public class MyRoutInfoTest extends AppTest {

    @Test
    public void theStudentSeesTheirRouteAndItsStops() {
        loginAs(STUDENT);
        openTileBelow("Route", MyRoutInfoFragment.class);
        // The header fields fill only once the route has arrived, so the route code is waited on
        // first and the other fields are then read directly.
        waitUntil("the route", () -> "R-3".equals(text(R.id.actvRouteCode)));
        assertEquals("3", text(R.id.actvRouteNumber));
        assertEquals("Lake View - Greenfield", text(R.id.actvBusRoute));
        assertEquals("MH12 AB 1234", text(R.id.actvVehicleNo));
        assertEquals("Suresh Patil", text(R.id.actvDriverName));
        assertEquals("Hill Park Gate", text(R.id.actvPickUpLocation));
        // The adapter is set only after the stops load, and getItemCount on a null adapter would
        // throw, so the wait comes first.
        waitUntil("the stops", () -> ((RecyclerView) view(R.id.rvRoute)).getAdapter() != null);
        assertEquals(4, ((RecyclerView) view(R.id.rvRoute)).getAdapter().getItemCount());
        waitForText("Greenfield Primary School");
        waitForText("07:35");
    }

    /** Swipes the dashboard down until the tile shows, then opens it. */
    private <T extends Fragment> T openTileBelow(String title, Class<T> screen) {
        RecyclerView tiles = (RecyclerView) view(R.id.rv_dashboard);
        waitUntil("tile " + title, () -> {
            if (findText(title) == null) {
                // Scrolls only while the title is missing, half the list's height at a time, then
                // checks again.
                tiles.scrollBy(0, tiles.getHeight() / 2);
            }
            return findText(title) != null;
        });
        return openTile(title, screen);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
