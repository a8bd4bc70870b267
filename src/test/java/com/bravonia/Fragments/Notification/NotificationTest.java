/*
 * Checks the notification list a student sees, and a push message that arrives while another
 * account is current. The list tests open Notifications through the drawer's menu and read rows
 * from the RecyclerView. They reopen the screen to show that deletions, clearing and new records
 * last beyond one showing. The push test runs the GCM listener service directly with the message
 * as extras, takes the one notification it posts and starts MainActivity from that notification's
 * intent, as a tap would.
 */
package com.bravonia.Fragments.Notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.GCM.MyGcmListenerService;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Fragments.Circular.CircularDetailFragment;
import com.bravonia.Fragments.ManageAccountFragment;
import com.bravonia.Fragments.NotificationFragment;
import com.bravonia.Utils.Common_Methods;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The drawer's Notifications, and a push message opened from the notification it posts. */
public class NotificationTest extends AppTest {

    @Test
    public void theStudentSeesHerNotificationsAndOpensOne() {
        loginAs(STUDENT);
        openNotifications();
        waitForText("Asha was absent on 11 December");
        waitForText("Annual day on 19 December");
        waitForText("10/12/2026 11:15 AM");
        assertNull(findText("A query is waiting for your answer"));

        ((RecyclerView) view(R.id.rv_circular)).scrollToPosition(2);
        // Only laid-out rows exist as views, so the third row is scrolled into place before its
        // title can be tapped.
        tapText("Grade 6 science fair");
        waitForScreen(CircularDetailFragment.class);
    }

    @Test
    public void whatSheDeletesOrClearsStaysGoneWhenTheScreenOpensAgain() {
        loginAs(STUDENT);
        openNotifications();
        View row = findRow("Asha was absent on 11 December");
        assertTrue(row.findViewById(R.id.delete).performClick());
        // Idling the main looper runs the work the click posted, so the row is gone before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findText("Asha was absent on 11 December"));

        // Opening the screen again reloads the list, which shows the deletion was kept and not
        // only hidden.
        openNotifications();
        waitForText("Annual day on 19 December");
        assertNull(findText("Asha was absent on 11 December"));

        tap(R.id.ib_clearAll);
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForText("No data found");
        openNotifications();
        waitForText("No data found");
        assertNull(findText("Annual day on 19 December"));
        assertNull(findText("Grade 6 science fair"));
    }

    @Test
    public void aTenthNotificationIsListedFirstAndFetchedOnlyOnce() {
        loginAs(STUDENT);
        // This adds a record with Id 10 beside three with single-digit ids. It must come first,
        // which holds only if ids are ordered as numbers, since as text "10" sorts before "9".
        server.store().add("notifications", server.store().update(new JsonObject(), "Id", 10, "UserId", 501,
                "EventId", "55", "DocumentId", "1", "MessageTitle", "News", "Message", "Sports day on 22 December",
                "CreatedDateTime", "12/12/2026 08:00 AM"));
        openNotifications();
        waitForText("Sports day on 22 December");

        // The second opening must not add the same record again: the list still has four rows, and
        // the new one is on top.
        openNotifications();
        waitForText("Sports day on 22 December");
        RecyclerView list = (RecyclerView) view(R.id.rv_circular);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Sports day on 22 December",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void aPushMessageForTheStudentOpensHerCircularFromItsNotification() {
        loginAs(STUDENT);
        addAccount(TEACHER);
        assertEquals("502", Common_Methods.getLoginUser(activity).getUserId());
        // The activity is paused and stopped before the message arrives, as for an app in the
        // background.
        controller.pause().stop();

        Intent message = new Intent(RuntimeEnvironment.getApplication(), MyGcmListenerService.class);
        message.putExtra("from", "school");
        message.putExtra("EventId", "14");
        message.putExtra("DocumentId", "1");
        message.putExtra("SourceTypeId", "2003");
        message.putExtra("SourceId", "3001");
        message.putExtra("Message", "Grade 6 science fair");
        // create followed by startCommand hands the intent to the service as the system would,
        // with the message's fields as extras.
        Robolectric.buildService(MyGcmListenerService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // The notification's PendingIntent keeps the intent it wraps, which Robolectric exposes as
        // the saved intent.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("14", opens.getStringExtra("EventId"));

        controller.destroy();
        // Building the activity from that intent acts as tapping the notification. The message was
        // for the student, so opening it makes 501 current again in place of the teacher.
        controller = Robolectric.buildActivity(MainActivity.class, opens).setup();
        activity = controller.get();
        waitForScreen(CircularDetailFragment.class);
        assertEquals("501", Common_Methods.getLoginUser(activity).getUserId());
    }

    /**
     * Triggering the menu item directly selects it without opening the drawer, which slides open
     * only when drawn.
     */
    private void openNotifications() {
        ((NavigationView) view(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_notifications, 0);
        waitForScreen(NotificationFragment.class);
    }

    /** The notification row that shows this message. */
    private View findRow(String message) {
        waitForText(message);
        View view = findText(message);
        // Walks up from the message's text to the row's root view, which holds the delete control.
        while (view.getId() != R.id.llMain) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Drawer, Manage accounts, add: the other user logs in beside the first and becomes current. */
    private void addAccount(String user) {
        ((NavigationView) view(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_manage_account, 0);
        waitForScreen(ManageAccountFragment.class);
        tap(R.id.btnAddAcc);
        logIn(user);
    }
}
