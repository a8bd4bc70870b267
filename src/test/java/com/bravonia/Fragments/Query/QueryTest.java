package com.bravonia.Fragments.Query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

public class QueryTest extends AppTest {

    @Test
    public void theStudentRaisesAQueryAndAddsAndDeletesAComment() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Query");
        openTile("Query", QueryListFragment.class);
        waitForText("Extra maths class");
        choose(R.id.acsQuery, "Transport");
        waitForText("Bus 3 comes late");
        assertNull(findText("Extra maths class"));

        tap(R.id.fbtn_create_gallery);
        waitForScreen(QueryCreateFragment.class);
        choose(R.id.acsQuery, "Fees");
        type(R.id.edt_title, "Fee receipt missing");
        type(R.id.edt_comment, "The receipt for the second term did not come.");
        tap(R.id.btn_submit);
        waitForScreen(QueryListFragment.class);
        choose(R.id.acsQuery, "Fees");
        tapText("Fee receipt missing");
        waitForScreen(QueryDetailFragment.class);
        waitForText("Status: Open");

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
        assertEquals(2, server.store().table("queries").size());
    }

    private void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        waitForScreen(QueryListFragment.class);
    }
}
