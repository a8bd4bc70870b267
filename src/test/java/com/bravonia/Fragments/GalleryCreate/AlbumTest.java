/*
 * Follows a teacher through album management. The teacher renames an album and deletes one of its
 * photos by long press. A new album gets its scope from two dialogs and its photo from a pick
 * result, and another album is deleted from its row. After the teacher logs out, a student's
 * gallery must show the renamed and new albums but not the deleted one. A second test shows that
 * saving with only a name stays on the form. pickInDialog ticks a dialog item and confirms, and
 * pickPhoto answers the screen's ACTION_PICK request with a freshly written PNG.
 */
package com.bravonia.Fragments.GalleryCreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.bravonia.AppTest;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.Fragments.Gallery.FragmentGallery;
import com.bravonia.GalleryActivity;
import com.bravonia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The teacher's albums, made for a class with a photo, changed and deleted. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest extends AppTest {

    @Test
    public void theTeacherMakesAnAlbumTheClassSees() throws Exception {
        loginAs(TEACHER);
        openTile("Album", GalleryCreateMainFragment.class);
        waitForText("Annual sports day");
        assertNotNull(findText("Grade 5 picnic"));
        assertNull("last year's", findText("Sports day 2025"));

        // An album renamed, one of its photos gone.
        tapText("Annual sports day");
        waitForScreen(GalleryCreateSubMainFragment.class);
        RecyclerView photos = (RecyclerView) view(R.id.rvPhotos);
        waitUntil("the photos", () -> photos.getChildCount() == 3);
        // The long press selects that photo, and btnDeletePhotos removes it once the dialog is
        // confirmed.
        assertTrue(photos.getChildAt(1).performLongClick());
        tap(R.id.btnDeletePhotos);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("two photos", () -> photos.getChildCount() == 2);
        type(R.id.etAlbumName, "Sports day 2026");
        waitForText("2 items selected");
        tap(R.id.btnSave);

        // A new album for Grade 6 with one photo.
        waitForScreen(GalleryCreateMainFragment.class);
        tap(R.id.fbtn_create_gallery);
        waitForScreen(GalleryCreateSubMainFragment.class);
        type(R.id.etAlbumName, "Winter concert");
        waitForText("1 item selected");
        tap(R.id.btnScopeType);
        pickInDialog("Student");
        // After choosing Student as the scope type the classes load asynchronously, so the scope
        // dialog is opened only once scopeList holds both.
        waitUntil("the classes", () -> ((GalleryCreateSubMainFragment) screen()).scopeList.size() == 2);
        tap(R.id.btnScope);
        pickInDialog("Grade 6");
        tap(R.id.llAddPhoto);
        // The negative button of the add-photo dialog is the choice that starts the ACTION_PICK
        // request pickPhoto answers.
        tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        pickPhoto("choir.png", 0xFF6A1B9A);
        RecyclerView added = (RecyclerView) view(R.id.rvPhotos);
        waitUntil("the photo", () -> added.getChildCount() == 1);
        added.getChildAt(0).performClick();
        Intent intent = waitForStartedActivity();
        GalleryActivity fullScreen = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // The viewer for the unsaved album holds only the one picked photo.
        assertEquals(1, fullScreen.view_pager_full_screen.getAdapter().getCount());
        tap(R.id.btnSave);

        waitForScreen(GalleryCreateMainFragment.class);
        waitForText("Winter concert");
        View row = findText("Science fair");
        // Climbs to the row whose parent is the RecyclerView, so rl_delete is found in this
        // album's row and not in another's.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(row.findViewById(R.id.rl_delete).performClick());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the album gone", () -> findText("Science fair") == null);
        // Leaving and reopening the Album tile reloads the list, showing the deletion outlasts the
        // screen it was made on.
        activity.onBackPressed();
        openTile("Album", GalleryCreateMainFragment.class);
        waitForText("Winter concert");
        assertNull(findText("Science fair"));

        activity.onBackPressed();
        waitForScreen(DashBoardFragment.class);
        tapDrawerItem(R.id.nav_logout);
        waitUntil("the logout", () -> activity.isFinishing());
        // The finished activity is destroyed so loginAs starts the student from a fresh one.
        controller.pause().stop().destroy();
        loginAs(STUDENT);
        openTile("Gallery", FragmentGallery.class);
        waitForText("Winter concert");
        assertNotNull(findText("Sports day 2026"));
        assertNull(findText("Science fair"));
    }

    @Test
    public void anAlbumNeedsItsNameAndScope() {
        loginAs(TEACHER);
        openTile("Album", GalleryCreateMainFragment.class);
        tap(R.id.fbtn_create_gallery);
        waitForScreen(GalleryCreateSubMainFragment.class);
        type(R.id.etAlbumName, "Winter concert");
        tap(R.id.btnSave);
        // No scope was chosen, so the save is refused with this message and the form stays open.
        assertEquals("Please Fill Required field", snackbarOrToast());
        assertTrue(screen() instanceof GalleryCreateSubMainFragment);
    }

    /** Ticks the item in the list of the dialog shown last, then Done. */
    private void pickInDialog(String item) {
        // The dialog's list may be filled after it opens, so the item's text is waited for first.
        waitUntil(item, () -> findText(item) != null);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Items are matched by their string form and every matching position is clicked;
            // getChildAt(i) assumes the list is unscrolled, so child index equals position.
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Hands a new photo to the screen as the device's gallery picker does. */
    private void pickPhoto(String name, int colour) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // A 96 by 72 single-colour PNG is written to external storage so a real file stands behind
        // the returned Uri.
        Bitmap bitmap = Bitmap.createBitmap(96, 72, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Takes the request the screen started for a result and answers it with RESULT_OK and the
        // file's Uri.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, started.getAction());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idling the main looper runs the screen's handling of the result before the helper
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
