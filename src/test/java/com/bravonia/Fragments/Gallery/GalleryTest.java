/*
 * Drives the student's gallery from start to finish. The album list must leave out another class's
 * and last year's albums. An album's detail shows a description dialog and its photos, and a
 * tapped photo opens the full-screen pager. A push intent opens an album whose photos are then
 * downloaded to external storage. Served photos are solid colours, so screen checks render the
 * whole window with native graphics and read the pixel at a view's centre. colourAtCentre first
 * waits on photoShown, which walks the view tree for SimpleDraweeViews that hold an image.
 */
package com.bravonia.Fragments.Gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.GalleryActivity;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

/** Photos are solid colours, so what a screen shows is read from its pixels. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest extends AppTest {

    /**
     * ARGB fill colours of the sports-day album's photos in list order, index 0, 1 and 2, compared
     * exactly with drawn pixels.
     */
    static final int RELAY_RACE = 0xFFE65100, LONG_JUMP = 0xFF2E7D32, PRIZE_GIVING = 0xFF1565C0;

    @Test
    public void theStudentLooksThroughAnAlbumFullScreen() {
        loginAs(STUDENT);
        openTile("Gallery", FragmentGallery.class);
        waitForText("Annual sports day");
        assertNotNull(findText("Science fair"));
        assertNull("another class's", findText("Grade 5 picnic"));
        assertNull("last year's", findText("Sports day 2025"));

        tapText("Annual sports day");
        waitForScreen(FragmentGalleryDetail.class);
        assertEquals("Annual sports day", ((TextView) view(R.id.tv_title)).getText().toString());
        tap(R.id.ib_detail);
        assertEquals("Track events at the city stadium", dialogMessage());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        RecyclerView photos = (RecyclerView) view(R.id.rlGalleryDetail);
        // Photos are bound asynchronously, so the child count is read inside the condition until
        // all three rows exist.
        waitUntil("the album's photos", () -> photos.getChildCount() == 3);
        // Row 1 is the album's second photo, so its centre must show LONG_JUMP.
        assertEquals(LONG_JUMP, colourAtCentre(activity, photos.getChildAt(1)));

        // The tap starts GalleryActivity, which Robolectric only records, so the test builds the
        // activity itself from the captured intent.
        photos.getChildAt(1).performClick();
        Intent intent = waitForStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        GalleryActivity fullScreen = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        ViewPager pager = fullScreen.view_pager_full_screen;
        assertEquals(3, pager.getAdapter().getCount());
        // The pager opens at the tapped photo, index 1, then is moved to 2 and 0, each page
        // checked by drawing again.
        assertEquals(LONG_JUMP, colourAtCentre(fullScreen, pager));
        pager.setCurrentItem(2);
        assertEquals(PRIZE_GIVING, colourAtCentre(fullScreen, pager));
        pager.setCurrentItem(0);
        assertEquals(RELAY_RACE, colourAtCentre(fullScreen, pager));
        fullScreen.tv_close.performClick();
        assertTrue(fullScreen.isFinishing());
    }

    @Test
    public void aGalleryNotificationOpensTheAlbumToDownload() throws Exception {
        loginAs(STUDENT);
        // The logged-in activity is torn down so that the next one is built from the push intent
        // alone.
        controller.pause().stop().destroy();
        // DocumentId 2 matches the server gallery folder the downloaded files are compared with
        // below.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("EventId", "44").putExtra("DocumentId", "2").putExtra("Message", "Science fair")
                .putExtra("SourceTypeId", "2003").putExtra("SourceId", "3001");
        controller = Robolectric.buildActivity(MainActivity.class, push).setup();
        activity = controller.get();

        waitForScreen(FragmentGalleryDetail.class);
        RecyclerView photos = (RecyclerView) view(R.id.rlGalleryDetail);
        waitUntil("the album's photos", () -> photos.getChildCount() == 2);

        tap(R.id.btnDwonloadAll);
        waitUntil("the download", () -> "Download successful".equals(snackbarOrToast()));
        // Each downloaded file must match, byte for byte, what the server serves for the same name
        // in that album's folder.
        File album = new File(Environment.getExternalStorageDirectory(), "Bravonia/501/Gallery/Science fair");
        assertArrayEquals(served("/Content/4521OrgGroup/Gallery/2/volcano-model.png"), Files.readAllBytes(new File(album, "volcano-model.png").toPath()));
        assertArrayEquals(served("/Content/4521OrgGroup/Gallery/2/solar-car.png"), Files.readAllBytes(new File(album, "solar-car.png").toPath()));
    }

    /** The colour drawn at the middle of a view once its image has come from the server and faded in. */
    private int colourAtCentre(Activity shown, View view) {
        waitUntil("the photo", () -> photoShown(view));
        // The decor view is drawn so positions inside it line up with getLocationInWindow below.
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The first draw lets the image start its fade, settle() lets it run, and the second draw
        // overwrites the bitmap with the finished frame.
        root.draw(new Canvas(bitmap));
        settle();
        root.draw(new Canvas(bitmap));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window offset plus half the size gives the centre; a view at (0, 200) sized 480 by 320
        // is sampled at (240, 360).
        return bitmap.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** Whether every photo view in this view has its image, fetched over HTTP apart from the list's answer. */
    private static boolean photoShown(View view) {
        if (view instanceof SimpleDraweeView) {
            // A drawee counts as shown only once its hierarchy holds an actual image, not a
            // placeholder.
            return ((SimpleDraweeView) view).getHierarchy().hasImage();
        }
        // Groups recurse into every child and fail on the first missing image; a plain leaf or an
        // empty group counts as shown.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!photoShown(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }
}
