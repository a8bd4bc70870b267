// Stand-in for Google Cloud Messaging's GcmListenerService (play-services-gcm not served by any registry): starting it with an intent hands the message to the app's listener.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Starting this service (or its subclass) with an intent delivers a message: the extra "from"
 * is the sender and the other extras are the message's data, passed to onMessageReceived on the
 * main thread. The service stops itself when the message has been handled.
 */
public abstract class GcmListenerService extends Service {

    public static final String EXTRA_FROM = "from";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle data = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
            String from = data.getString(EXTRA_FROM);
            data.remove(EXTRA_FROM);
            // onMessageReceived runs here on the main thread, inside onStartCommand, while the
            // real GcmListenerService calls it on a background thread.
            onMessageReceived(from, data);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
