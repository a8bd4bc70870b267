/*
 * Robolectric shadow whose init ignores both the context and the flags and only switches SoLoader
 * into test mode.
 */
package com.bravonia;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Part of the host: Robolectric runs the app on the JVM, where the app has no native library
 * folder, so Fresco's native loader is put in its own test mode instead of scanning one.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
