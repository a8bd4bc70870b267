/*
 * Checks the lost-and-found register: a date filter chosen in a dialog decides which found things
 * are listed, and a thing's photo opens full screen. One test narrows and then widens the range,
 * then checks a photo by the colour drawn at the screen's centre. The other checks that a range
 * ending before it starts is refused with the dialog left open. The private helpers open the
 * filter, pick its dates and read a pixel of a drawn view.
 */
package com.bravonia.Fragments.lostAndFound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics make views draw real pixels, which colourAtCentre needs to read the photo's
 * colour.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LostAndFoundTest extends AppTest {

    @Test
    public void theStudentLooksAtThingsFoundAndAPhotoFullScreen() throws Exception {
        loginAs(STUDENT);
        openTile("Lost and found", LostAndFoundListFragment.class);
        // The register opens on the last month up to today; the seed's things are from late 2026.
        Dialog filter = openFilter();
        // Months count from 0 here, so the range runs from mid month 10 to mid month 11 of the
        // picker's count.
        pickDate(filter, R.id.acetFromDate, 2026, 10, 14);
        pickDate(filter, R.id.acetToDate, 2026, 11, 14);
        tap(filter, R.id.acbApplyCriteria);
        waitForText("Water bottle");
        assertNotNull(findText("Found on 09/12/2026"));
        assertNotNull(findText("Grade 6 mathematics textbook, no name inside"));
        // Two things seeded for the register must be absent: one is older than the range and one
        // belongs to another school.
        assertNull("found over a month ago", findText("Clothing"));
        assertNull("at another school", findText("Umbrella"));

        filter = openFilter();
        // Only From is moved earlier; To keeps the date picked before, so the list grows to the
        // three things in the wider range.
        pickDate(filter, R.id.acetFromDate, 2026, 9, 1);
        tap(filter, R.id.acbApplyCriteria);
        waitUntil("the older things", () -> ((android.support.v7.widget.RecyclerView) view(R.id.rvLostAndFoundList)).getAdapter().getItemCount() == 3);
        scrollTo(R.id.rvLostAndFoundList, "Found on 05/10/2026");
        assertNotNull(findText("Brown school jacket, size 10, left in the library"));

        scrollTo(R.id.rvLostAndFoundList, "Water bottle");
        // The title's parent is the row, which holds the photo view that is clicked.
        View row = (View) findText("Water bottle").getParent();
        assertTrue(row.findViewById(R.id.ivLostThing).performClick());
        Intent intent = waitForStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent only records the request, so the photo screen is built from it here.
        FullImageViewActivity photo = Robolectric.buildActivity(FullImageViewActivity.class, intent).setup().get();
        // The photo loads asynchronously, so the centre pixel is polled until it matches.
        waitUntil("the photo", () -> near(0x00838F, colourAtCentre(photo.getWindow().getDecorView())));
        photo.findViewById(R.id.tv_close).performClick();
        settle();
        assertTrue(photo.isFinishing());
    }

    @Test
    public void aRangeEndingBeforeItStartsIsRefused() {
        loginAs(STUDENT);
        openTile("Lost and found", LostAndFoundListFragment.class);
        // Opening the filter before the first load ends could let that load's result overwrite the
        // state under test.
        waitUntil("the register", () -> findText("No data found") != null
                || ((android.support.v7.widget.RecyclerView) view(R.id.rvLostAndFoundList)).getAdapter() != null);

        Dialog filter = openFilter();
        pickDate(filter, R.id.acetFromDate, 2026, 11, 10);
        pickDate(filter, R.id.acetToDate, 2026, 11, 1);
        tap(filter, R.id.acbApplyCriteria);
        assertEquals("Please select a valid date.", snackbarOrToast());
        // A refused range leaves the dialog showing, so the dates can be corrected.
        assertTrue(filter.isShowing());
    }

    /**
     * The filter is the newest dialog once the filter button is tapped.
     */
    private Dialog openFilter() {
        tap(R.id.fabFilter);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a date field of the filter and picks the day in the date picker (month from 0). */
    private void pickDate(Dialog filter, int field, int year, int month, int day) {
        tap(filter, field);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    private void tap(Dialog dialog, int id) {
        // Failing the assertion means no click listener handled the tap; settle then lets the
        // result run.
        assertTrue(dialog.findViewById(id).performClick());
        settle();
    }

    /** Whether a drawn colour is the photo's, as near as a 16-bit bitmap keeps it. */
    private static boolean near(int rgb, int drawn) {
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((rgb >> shift & 0xFF) - (drawn >> shift & 0xFF)) > 8) {
                return false;
            }
        }
        return true;
    }

    /**
     * The whole view is drawn into an ARGB_8888 bitmap and its middle pixel is read: for a 1080 by
     * 1920 view that is (540, 960). The view must already be laid out, since a zero size cannot
     * make a bitmap.
     */
    private static int colourAtCentre(View root) {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap.getPixel(root.getWidth() / 2, root.getHeight() / 2);
    }
}
