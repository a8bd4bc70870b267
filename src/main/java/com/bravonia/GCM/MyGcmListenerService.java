/*
 * Handles each pushed message in one of two ways, depending on whether MainActivity is showing. If
 * it is, the message goes out as a broadcast that MainActivity turns into an alert; if not,
 * sendNotification posts a system notification. In both cases a local broadcast then tells the
 * dashboard to refresh. The whole data bundle travels as the tapped notification's intent extras,
 * so MainActivity receives every field the server sent, not only the text.
 */
package com.bravonia.GCM;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.Methods;
import com.google.android.gms.gcm.GcmListenerService;

/**
 * Receives the school's push messages. While MainActivity is in the foreground the message is
 * shown there as an alert; otherwise it is posted as a notification whose tap starts MainActivity
 * with the message's data (EventId, DocumentId, SourceTypeId, SourceId, Date, Message) as extras,
 * which checkMessageType opens. Either way the dashboard is told to refresh.
 */
public class MyGcmListenerService extends GcmListenerService {

    private static final String CHANNEL_ID = "bravonia_messages";

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // A message without a Message field gives an empty text rather than null, so neither the
        // alert nor the notification ever gets a null text.
        String message = data.getString("Message", "");
        if (MainActivity.isInForeGroundActivity) {
            Methods.sendBroadCast("MainActivity_br_Noti_alert", this, message);
        } else {
            sendNotification(data, message);
        }
        // This runs after either branch, so the dashboard refreshes whether the message became an
        // alert or a notification.
        new Methods(this).send_Loc_BroadCast("DashBoardFragment_Br_Noti_Update", this);
    }

    /**
     * CLEAR_TOP makes a running MainActivity start again, so its onCreate reads the new extras.
     */
    void sendNotification(Bundle data, String message) {
        // The same value is both the notification id and the PendingIntent request code. Intent
        // extras take no part in PendingIntent matching, so a distinct request code keeps each
        // notification from reusing an earlier one's extras.
        int notificationId = (int) System.currentTimeMillis();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtras(data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 (O) and later show no notification without a registered channel. Registering
            // the same id again keeps the existing channel, so doing it for every message is
            // harmless.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(Common_Methods.getNotificationIcon())
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationManager.notify(notificationId, builder.build());
    }
}
