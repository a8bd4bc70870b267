/*
 * Sets up process-wide services when the app starts, namely the DBFlow database layer, the Fresco
 * image pipeline and multidex support, and holds static flags and screen keys shared across the
 * app.
 */
package com.bravonia;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.raizlabs.android.dbflow.config.FlowManager;

public class BravoniaApplication extends MultiDexApplication {
    /**
     * Static, so it lasts for the life of the process and starts as true again in each new
     * process.
     */
    public static boolean isLoginFirstTime = true;
    public static int version_code = 1;

    public static String GALLARY_CREATE_DETAIL_SCREEN = "GALLARY_CREATE_DETAIL_SCREEN";
    public static String GALLARY_DETAIL_SCREEN = "GALLARY_DETAIL_SCREEN";

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this);
        // Opening "BRAVONIA_DB" writable here makes sure the database exists before any screen
        // queries it.
        FlowManager.getDatabase("BRAVONIA_DB").getWritableDatabase();
        Fresco.initialize(this);
        FlowManager.init(this);
        MultiDex.install(this);
    }
}
