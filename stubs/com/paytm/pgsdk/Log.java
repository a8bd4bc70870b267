// Stand-in for the Paytm payment SDK's Log (not served by any registry; a billing service is not rebuilt): writes to the Android log.
package com.paytm.pgsdk;

public final class Log {

    private Log() {
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
