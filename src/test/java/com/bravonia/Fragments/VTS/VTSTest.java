/*
 * Robolectric tests of the bus tracking screen as a student sees it: the map marker and camera
 * follow the positions the vendor reports, a push for another vendor shows that vendor's web page
 * instead of the map, and a student with no vehicle gets a dialog that leads back to the
 * dashboard. Tests that need other data change rows in the server's store before logging in, so
 * the app loads the changed rows. The private helpers get the GoogleMap from the screen's
 * SupportMapFragment and scroll the dashboard until a tile shows.
 */
package com.bravonia.Fragments.VTS;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.bravonia.AppTest;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class VTSTest extends AppTest {

    @Test
    public void theBusMovesOnTheMapAsTheVendorReportsItsPositions() {
        loginAs(STUDENT);
        VTSFragment vts = openTileBelow("Bus tracking", VTSFragment.class);
        assertEquals(View.VISIBLE, view(R.id.llMap).getVisibility());
        GoogleMap map = map(vts);

        // busAt needs exactly one marker at exactly this position; LatLng equality compares the
        // doubles as given, so the coordinates must match the reported ones to the last digit.
        waitUntil("the bus at Hill Park Gate", () -> busAt(map, 18.5262, 73.848));
        assertEquals("71", map.getMarkers().get(0).getTitle());
        assertEquals(new LatLng(18.5262, 73.848), map.getCameraPosition().target);
        // A tolerance of zero makes the zoom check exact: the camera must sit at 17, not near it.
        assertEquals(17f, map.getCameraPosition().zoom, 0f);
        // busAt still demands a single marker, so this wait also proves the marker moved rather
        // than a second one being added.
        waitUntil("the bus at Market Square", () -> busAt(map, 18.531, 73.842));
        assertEquals(new LatLng(18.531, 73.842), map.getCameraPosition().target);
    }

    @Test
    public void aBusNotificationWithAnotherVendorShowsTheVendorsPage() {
        // Vendor row 1 is renamed before login, so the app sees the new name when it loads the
        // vendors.
        server.store().update(server.store().find("vtsVendors", "Id", 1), "VTSVendorName", "TrackNow");
        loginAs(STUDENT);
        // The running activity is torn down first so only the one built from the push is alive;
        // controller and activity are reassigned because the helpers, such as view(), read them.
        controller.pause().stop().destroy();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("EventId", "20996").putExtra("SourceTypeId", "20996").putExtra("SourceId", "3001");
        controller = Robolectric.buildActivity(MainActivity.class, push).setup();
        activity = controller.get();

        waitForScreen(VTSFragment.class);
        WebView page = (WebView) view(R.id.webView);
        // The expected page carries studentid 3001, the same value as the push's SourceId extra.
        String url = "http://" + server.address() + "/webservice?token=BravoniaSchoolLiveTracking&studentid=3001";
        waitUntil("the vendor's page", () -> url.equals(shadowOf(page).getLastLoadedUrl()));
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, view(R.id.llMap).getVisibility());
    }

    @Test
    public void aStudentWithoutABusIsToldSoAndLeavesTheMap() {
        // An empty Students array on vehicle 1 leaves the logged-in student without a vehicle.
        server.store().update(server.store().find("vehicles", "Id", 1), "Students", new com.google.gson.JsonArray());
        loginAs(STUDENT);
        openTileBelow("Bus tracking", VTSFragment.class);
        waitUntil("the vendor's answer", () -> "No vehicle is assigned to this student.".equals(dialogMessage()));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForScreen(DashBoardFragment.class);
    }

    /**
     * False when the map has no marker or more than one, or when the single marker is anywhere but
     * (lat, lon).
     */
    private static boolean busAt(GoogleMap map, double lat, double lon) {
        return map.getMarkers().size() == 1 && new LatLng(lat, lon).equals(map.getMarkers().get(0).getPosition());
    }

    /** The map the screen's map fragment hands out. */
    private GoogleMap map(VTSFragment vts) {
        // A one-element array because the callback lambda cannot assign a local; it stays null
        // until getMapAsync hands over the map, which the wait below polls for.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) vts.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(ready -> map[0] = ready);
        waitUntil("the map", () -> map[0] != null);
        return map[0];
    }

    /** Swipes the dashboard down until the tile shows, then opens it. */
    private <T extends Fragment> T openTileBelow(String title, Class<T> screen) {
        RecyclerView tiles = (RecyclerView) view(R.id.rv_dashboard);
        waitUntil("tile " + title, () -> {
            if (findText(title) == null) {
                // A miss scrolls by half the list's height, so successive views overlap and no
                // tile is stepped over; the check after the scroll lets a tile that just came into
                // view end the wait.
                tiles.scrollBy(0, tiles.getHeight() / 2);
            }
            return findText(title) != null;
        });
        return openTile(title, screen);
    }
}
