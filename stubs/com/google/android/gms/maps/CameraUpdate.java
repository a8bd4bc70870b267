// Stand-in for Google Maps' CameraUpdate (pre-AndroidX play-services-maps not served by any registry; a map renderer is not rebuilt): a new target, a new zoom, or both.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    /** Null keeps the camera's target. */
    final LatLng target;
    /** NaN keeps the camera's zoom. */
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
