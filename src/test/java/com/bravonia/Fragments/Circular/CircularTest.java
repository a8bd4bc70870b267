/*
 * Covers the student's circulars. The list holds only those addressed to her grade, the whole
 * school or her class. An attachment downloads on the first tap and opens on the second, and its
 * bytes are compared with the Base64 content the server stores under its path. A push message
 * about a circular opens it from the notification: the running activity is stopped, the message is
 * fed to the listener service, and a new activity is built from the saved intent of the last
 * notification.
 */
package com.bravonia.Fragments.Circular;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bravonia.AppTest;
import com.bravonia.GCM.MyGcmListenerService;
import com.bravonia.MainActivity;
import com.bravonia.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import schoolserver.Store;

/** The student reads her circulars and their attachments. */
public class CircularTest extends AppTest {

    @Test
    public void theStudentReadsHerCircularsAndOpensAnAttachment() throws Exception {
        loginAs(STUDENT);
        openTile("Circulars", CircularFragment.class);
        waitForText("Parent-teacher meeting");
        RecyclerView list = (RecyclerView) view(R.id.rv_circular);
        // Grade 6's, the whole school's and her class's circulars; not Grade 5's picnic.
        assertEquals(3, list.getAdapter().getItemCount());
        // The third circular may lie below the first rows, so the list is scrolled to it to read
        // its title, then back to the top for the next tap.
        list.scrollToPosition(2);
        waitForText("Grade 6 science fair");
        assertNull(findText("Grade 5 picnic"));
        list.scrollToPosition(0);

        tapText("Winter uniform from 1 December");
        waitForScreen(CircularDetailFragment.class);
        waitForText("Ravi Kumar");
        tapText("winter-uniform.pdf");
        waitUntil("the download", () -> "Download successful".equals(snackbarOrToast()));
        tapText("winter-uniform.pdf");
        // The started intent wraps the viewing intent as EXTRA_INTENT, so the viewer's intent is
        // unpacked before its action, type and file are checked.
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        byte[] served = Base64.getDecoder().decode(Store.text(server.store().find("files",
                "Path", "/Content/4521OrgGroup/Circular/2/winter-uniform.pdf"), "Base64"));
        assertArrayEquals(served, Files.readAllBytes(new File(view.getData().getPath()).toPath()));
    }

    @Test
    public void aNotificationOfACircularOpensIt() {
        loginAs(STUDENT);
        controller.pause().stop();
        // Every extra is a string, and the values must match a seeded circular for the opened
        // detail to show its title and attachment.
        Intent push = new Intent().putExtra("EventId", "14").putExtra("DocumentId", "3").putExtra("SourceTypeId", "2003")
                .putExtra("SourceId", "3001").putExtra("Message", "Parent-teacher meeting");
        Robolectric.buildService(MyGcmListenerService.class, push).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // The last notification is the one this message produced, and its content intent is what a
        // tap would deliver to the main activity.
        Intent tapped = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();

        controller = Robolectric.buildActivity(MainActivity.class, tapped).setup();
        activity = controller.get();
        waitForScreen(CircularDetailFragment.class);
        waitForText("Parent-teacher meeting");
        waitForText("meeting-agenda.pdf");
    }
}
