/*
 * Tests the News tile: the list shows only the student's batch news, and the comment screen adds
 * and deletes her own comment. After each change the test backs out to the list and reopens the
 * comments, so the list shown is a fresh load and not the one the screen changed in place. The
 * store is checked as well. The second test shows that an empty comment is refused and that
 * long-pressing another user's comment offers no dialog.
 */
package com.bravonia.Fragments.News;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

public class NewsTest extends AppTest {

    @Test
    public void theStudentReadsTheNewsAndAddsAndDeletesHerComment() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "News");
        openTile("News", NewsListFragment.class);
        waitForText("Winter break from 24 December");
        assertNull("another batch's news", findText("Sports day results"));
        openComments("Annual day on 19 December");
        waitForText("Rehearsals start on Monday.");

        // This tap opens a dialog, so its box and button are reached through dialogView and not
        // view.
        tap(R.id.btnComments);
        ((EditText) dialogView(R.id.edt_comment)).setText("We will be there.");
        dialogView(R.id.btn_add_comment).performClick();
        waitForText("We will be there.");

        back();
        openComments("Annual day on 19 December");
        settle();
        waitForText("We will be there.");
        // Exactly one stored row with this remark: the comment was sent once.
        assertEquals(1, server.store().where("newsComments", "Remark", "We will be there.").size());

        longPressText("We will be there.");
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the comment to go", () -> findText("We will be there.") == null);
        back();
        openComments("Annual day on 19 December");
        settle();
        assertNull(findText("We will be there."));
        waitForText("Rehearsals start on Monday.");
    }

    @Test
    public void anEmptyCommentIsNotSentAndOthersCommentsCannotBeDeleted() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "News");
        openTile("News", NewsListFragment.class);
        openComments("Annual day on 19 December");
        longPressText("Rehearsals start on Monday.");
        // A null dialog message means the long press on another user's comment offered no delete
        // dialog.
        assertNull(dialogMessage());

        tap(R.id.btnComments);
        dialogView(R.id.btn_add_comment).performClick();
        waitUntil("the snackbar", () -> "Please enter your message".equals(snackbarOrToast()));
        // The table still holds only its single fixture comment, so the empty one was never sent.
        assertEquals(1, server.store().table("newsComments").size());
    }

    private void openComments(String title) {
        tapText(title);
        waitForScreen(NewsDetailFragment.class);
        waitForText("Created By: Ravi Kumar");
        tap(R.id.btnComments);
        waitForScreen(NewsCommentListFragment.class);
    }

    private void back() {
        activity.onBackPressed();
        // Runs the main looper's pending tasks so the back press's fragment change is done before
        // waiting for the list.
        shadowOf(Looper.getMainLooper()).idle();
        waitForScreen(NewsListFragment.class);
    }
}
