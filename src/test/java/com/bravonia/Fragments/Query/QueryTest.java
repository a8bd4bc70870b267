/*
 * Tests the student's Query tile: filtering the list by category, raising a query, and adding and
 * deleting a comment on it. It also checks that a query without a title is refused and that a
 * query opens from a notification's extras. Each change is checked after backing out and reopening
 * the detail, and the deletion is also checked against the store.
 */
package com.bravonia.Fragments.Query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.bravonia.AppTest;
import com.bravonia.MainActivity;
import com.bravonia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class QueryTest extends AppTest {

    @Test
    public void theStudentRaisesAQueryAndAddsAndDeletesAComment() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Query");
        openTile("Query", QueryListFragment.class);
        waitForText("Extra maths class");
        // Choosing a category filters the list, so the query from the other category must
        // disappear.
        choose(R.id.acsQuery, "Transport");
        waitForText("Bus 3 comes late");
        assertNull(findText("Extra maths class"));

        tap(R.id.fbtn_create_gallery);
        waitForScreen(QueryCreateFragment.class);
        // The new query is filed under Fees, so the list must be switched to Fees before it can be
        // found.
        choose(R.id.acsQuery, "Fees");
        type(R.id.edt_title, "Fee receipt missing");
        type(R.id.edt_comment, "The receipt for the second term did not come.");
        tap(R.id.btn_submit);
        waitForScreen(QueryListFragment.class);
        choose(R.id.acsQuery, "Fees");
        tapText("Fee receipt missing");
        waitForScreen(QueryDetailFragment.class);
        waitForText("Status: Open");

        // The comment box is in a dialog, so its views are reached through dialogView.
        tap(R.id.btn_add_comment);
        ((EditText) dialogView(R.id.edt_comment)).setText("It was paid on 2 December.");
        dialogView(R.id.btn_add_comment).performClick();
        waitForText("It was paid on 2 December.");

        back();
        tapText("Fee receipt missing");
        waitForScreen(QueryDetailFragment.class);
        settle();
        waitForText("It was paid on 2 December.");
        longPressText("It was paid on 2 December.");
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the comment to go", () -> findText("It was paid on 2 December.") == null);
        // No stored row is left with this remark, so the deletion reached the server and not only
        // the shown list.
        assertEquals(0, server.store().where("queryComments", "Remark", "It was paid on 2 December.").size());
        back();
        tapText("Fee receipt missing");
        waitForScreen(QueryDetailFragment.class);
        settle();
        assertNull(findText("It was paid on 2 December."));
    }

    @Test
    public void aQueryWithoutATitleIsNotSent() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Query");
        openTile("Query", QueryListFragment.class);
        waitForText("Extra maths class");
        tap(R.id.fbtn_create_gallery);
        waitForScreen(QueryCreateFragment.class);
        type(R.id.edt_comment, "No title here.");
        tap(R.id.btn_submit);
        waitUntil("the snackbar", () -> "Please enter a title".equals(snackbarOrToast()));
        // The table keeps its two fixture queries, so the untitled one was not sent.
        assertEquals(2, server.store().table("queries").size());
    }

    @Test
    public void aQueryNotYetOnThePhoneOpensFromItsNotification() {
        loginAs(STUDENT);
        // The activity is destroyed so the next one starts only from the notification intent, as
        // if the app were closed.
        controller.pause().stop().destroy();
        Intent notification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        notification.putExtra("EventId", "49");
        notification.putExtra("DocumentId", "1");
        notification.putExtra("SourceTypeId", "2003");
        notification.putExtra("SourceId", "3001");
        // MainActivity reads these extras at start and must go straight to the query's detail,
        // loading it from the server.
        controller = Robolectric.buildActivity(MainActivity.class, notification).setup();
        activity = controller.get();
        waitForScreen(QueryDetailFragment.class);
        waitForText("Bus 3 comes late");
        waitForText("Status: Open");
    }

    private void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        waitForScreen(QueryListFragment.class);
    }
}
