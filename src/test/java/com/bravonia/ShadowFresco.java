/*
 * Robolectric shadow that replaces Fresco's one-argument initialize with a call to the
 * two-argument overload, passing a pipeline config built with native code disabled.
 */
package com.bravonia;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Part of the host: on the JVM Fresco's native code is absent, so its image pipeline starts with
 * that code turned off and keeps fetched images in Java memory, decoding them as the platform does.
 */
@Implements(Fresco.class)
public class ShadowFresco {

    @Implementation
    protected static void initialize(Context context) {
        // Only the one-argument method is shadowed, so this call runs Fresco's real two-argument
        // initialize and does not come back here.
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context).experiment().setNativeCodeDisabled(true).build());
    }
}
