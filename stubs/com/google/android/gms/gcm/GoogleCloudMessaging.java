// Stand-in for Google Cloud Messaging (play-services-gcm not served by any registry): the token scope name.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    /** The scope of a token that lets a sender send messages to this install. */
    public static final String INSTANCE_ID_SCOPE = "GCM";

    private GoogleCloudMessaging() {
    }
}
