// Stand-in for Google Play services' ConnectionResult (pre-AndroidX play-services not served by any registry).
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
