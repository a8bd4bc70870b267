/*
 * Runs once per started intent on the IntentService worker thread, where the blocking token
 * request is allowed. It fetches the token for the configured sender, stores it, records success
 * or failure in a flag and always ends with the completion broadcast.
 */
package com.bravonia.GCM;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.MyPreferences;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

/**
 * Gets this device's GCM registration token and keeps it under MainActivity.GCM_REGISTRATION_TOKEN,
 * where the login reads it to register the user's device with the school server. Then broadcasts
 * "registrationComplete" in the app.
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        // TAG names the worker thread.
        super(TAG);
    }

    /**
     * sentTokenToServer (default preferences) tells whether a token was kept.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // This call blocks on the network. Any failure lands in the catch before setPref runs,
            // so a token stored earlier stays as it was.
            String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            MyPreferences.setPref(this, MainActivity.GCM_REGISTRATION_TOKEN, token);
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            e.printStackTrace();
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }
        // The broadcast sits outside the try, so listeners hear of completion on failure too and
        // can read the flag to tell which it was.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }
}
