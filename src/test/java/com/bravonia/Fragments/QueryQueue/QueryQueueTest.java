/*
 * Follows one query from the teacher's queue to the student's view of it. The teacher filters the
 * open queue, adds a reply and closes the query. The comment button then hides and the query moves
 * to the Closed filter. logOut then ends the session and the student logs in to see the closed
 * status, the teacher's reply and no comment button. State passes between the two users only
 * through the server store.
 */
package com.bravonia.Fragments.QueryQueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;

import com.bravonia.AppTest;
import com.bravonia.Fragments.Query.QueryDetailFragment;
import com.bravonia.Fragments.Query.QueryListFragment;
import com.bravonia.R;

import org.junit.Test;

public class QueryQueueTest extends AppTest {

    @Test
    public void theTeacherRepliesAndClosesAQueryAndTheStudentSeesIt() {
        loginAs(TEACHER);
        scrollTo(R.id.rv_dashboard, "Query queue");
        openTile("Query queue", QueryQueueListFragment.class);
        waitForText("Bus 3 comes late");
        assertNull("a closed query", findText("Extra maths class"));
        choose(R.id.sp_query, "Academics");
        // The Academics filter must empty out the transport query. Switching back to All restores
        // the list before the query is tapped.
        waitUntil("no open academic query", () -> findText("Bus 3 comes late") == null);
        choose(R.id.sp_query, "All");

        tapText("Bus 3 comes late");
        waitForScreen(QueryQueueDetailFragment.class);
        waitForText("Asha Rao");
        waitForText("Grade 6 - A");
        // The reply box is in a dialog, so its views are reached through dialogView.
        tap(R.id.btn_add_comment);
        ((EditText) dialogView(R.id.edt_comment)).setText("The route changes from Monday.");
        dialogView(R.id.btn_add_comment).performClick();
        waitForText("The route changes from Monday.");
        tap(R.id.btn_reopen_close);
        waitForText("Status: Closed");
        waitUntil("no more comments", () -> view(R.id.btn_add_comment).getVisibility() == View.GONE);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        waitForScreen(QueryQueueListFragment.class);
        // Reopened after back, the default list holds only open queries, so the query just closed
        // must be gone.
        settle();
        assertNull("closed, so no longer open", findText("Bus 3 comes late"));
        choose(R.id.sp_status, "Closed");
        waitForText("Extra maths class");
        // In the Closed list the query may sit below the first rows, so it is scrolled into view.
        scrollTo(R.id.rv_query, "Bus 3 comes late");
        waitForText("Bus 3 comes late");

        logOut();
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Query");
        openTile("Query", QueryListFragment.class);
        scrollTo(R.id.rv_query, "Bus 3 comes late");
        tapText("Bus 3 comes late");
        waitForScreen(QueryDetailFragment.class);
        waitForText("Status: Closed");
        waitForText("The route changes from Monday.");
        waitForText("Ravi Kumar");
        assertEquals("a closed query takes no comments", View.GONE, view(R.id.btn_add_comment).getVisibility());
    }

    /** Back to the dashboard, then the drawer's log-out entry. */
    private void logOut() {
        // Back from the query list returns to the dashboard, where the drawer button is.
        activity.onBackPressed();
        waitForScreen(com.bravonia.Fragments.DashBoard.DashBoardFragment.class);
        tap(R.id.ib_drawer);
        // The drawer slides open as frames are drawn, which this host doesn't do: finish the slide.
        ((DrawerLayout) view(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The drawer's entries live in the navigation view's own list, so the log-out row may need
        // scrolling into view before it can be tapped.
        scrollTo(android.support.design.R.id.design_navigation_view, "Log out");
        tapText("Log out");
        // Logging out finishes the activity. The controller then takes it through the rest of its
        // lifecycle before the student logs in.
        waitUntil("the logout", () -> activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
