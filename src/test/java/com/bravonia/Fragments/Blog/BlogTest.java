/*
 * Follows a student through the blog list and one blog's comments. Her own comment is added
 * through the comment dialog and found again after leaving and reopening. It is stored once on the
 * server, then deleted with a long press and confirmed gone after another reopen. The private
 * helpers open a blog's comments and return to the list.
 */
package com.bravonia.Fragments.Blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

public class BlogTest extends AppTest {

    @Test
    public void theStudentReadsTheBlogsAndAddsAndDeletesHerComment() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Blog");
        openTile("Blog", BlogListFragment.class);
        waitForText("Ten books for the winter break");
        openComments("Our trip to the science museum");
        waitForText("Photos are in the gallery.");

        tap(R.id.btnComments);
        ((EditText) dialogView(R.id.edt_comment)).setText("The periscope worked!");
        dialogView(R.id.btn_add_comment).performClick();
        waitForText("The periscope worked!");

        back();
        openComments("Our trip to the science museum");
        settle();
        waitForText("The periscope worked!");
        // Exactly one stored row proves the comment reached the server once, not just the shown
        // list.
        assertEquals(1, server.store().where("blogComments", "Remark", "The periscope worked!").size());

        longPressText("The periscope worked!");
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the comment to go", () -> findText("The periscope worked!") == null);
        back();
        openComments("Our trip to the science museum");
        settle();
        assertNull(findText("The periscope worked!"));
        waitForText("Photos are in the gallery.");
    }

    private void openComments(String title) {
        tapText(title);
        waitForScreen(BlogDetailFragment.class);
        waitForText("Created By: Ravi Kumar");
        tap(R.id.btnComments);
        waitForScreen(BlogCommentListFragment.class);
    }

    private void back() {
        activity.onBackPressed();
        // Idling the main looper runs the pending back navigation before the wait for the list
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        waitForScreen(BlogListFragment.class);
    }
}
