/*
 * Feeds one push payload to MyGcmListenerService and checks both ways it is shown, chosen by the
 * static MainActivity.isInForeGroundActivity flag. In the background it must post exactly one
 * notification whose tap intent opens MainActivity carrying the four ids from the payload. In the
 * foreground it must post no notification and instead send a broadcast that carries the message
 * text. Both tests share the payload built in setUp and set the flag themselves.
 */
package com.bravonia.GCM;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bravonia.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push message from the school.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGcmListenerServiceTest {

    MyGcmListenerService service;
    NotificationManager notificationManager;
    Bundle data;

    /**
     * A new service and a new Bundle are made for each test, so nothing posted or changed by one
     * test reaches the next.
     */
    @Before
    public void setUp() {
        service = Robolectric.buildService(MyGcmListenerService.class).create().get();
        notificationManager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        data = new Bundle();
        data.putString("EventId", "14");
        data.putString("DocumentId", "7");
        data.putString("SourceTypeId", "2003");
        data.putString("SourceId", "55");
        data.putString("Message", "New circular");
    }

    @Test
    public void inTheBackgroundItIsANotificationThatOpensTheDocumentInMainActivity() {
        // The flag is static and outlives a single test, and JUnit fixes no order between tests,
        // so each test sets it explicitly.
        MainActivity.isInForeGroundActivity = false;

        service.onMessageReceived("sender", data);

        List<Notification> notifications = shadowOf(notificationManager).getAllNotifications();
        assertEquals(1, notifications.size());
        // The notification's contentIntent is a PendingIntent; its shadow hands back the Intent it
        // wraps, which is what a tap would start.
        Intent opens = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("14", opens.getStringExtra("EventId"));
        assertEquals("7", opens.getStringExtra("DocumentId"));
        assertEquals("2003", opens.getStringExtra("SourceTypeId"));
        assertEquals("55", opens.getStringExtra("SourceId"));
    }

    @Test
    public void inTheForegroundItIsAnAlertInMainActivity() {
        MainActivity.isInForeGroundActivity = true;

        service.onMessageReceived("sender", data);

        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
        boolean alerted = false;
        // Every broadcast is scanned because others may have been sent as well; the or-assignment
        // keeps alerted true once any broadcast matches both the action and the text.
        for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            alerted |= "MainActivity_br_Noti_alert".equals(broadcast.getAction())
                    && "New circular".equals(broadcast.getStringExtra("GCM_MSG"));
        }
        assertTrue(alerted);
        // Set back to the background value, because the static flag would otherwise carry into
        // later tests.
        MainActivity.isInForeGroundActivity = false;
    }
}
