/*
 * Reads and writes string values under keys in the default preferences file. Every method opens
 * that file itself, so callers only pass a context. For example, two owed unregistrations are
 * stored as "u1==t1==>u2==t2".
 */
package com.bravonia.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * String values in the app's default shared preferences, where the GCM registration also keeps
 * its sentTokenToServer flag.
 */
public class MyPreferences {

    /**
     * Key of the unregistrations still owed to the server: entries "UserId==Token" joined by
     * "==>".
     */
    public static String TokenToRemove = "TokenToRemove";

    /**
     * Returns "" for a key that was never set.
     */
    public static String getPref(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, "");
    }

    public static void setPref(Context context, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes to storage before returning.
        preferences.edit().putString(key, value).commit();
    }

    /**
     * Drops what the key held and leaves value in its place; the other keys stay.
     */
    public static void setPrefClear(Context context, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().remove(key).putString(key, value).commit();
    }
}
