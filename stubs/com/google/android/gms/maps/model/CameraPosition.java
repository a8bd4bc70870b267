// Stand-in for Google Maps' CameraPosition (pre-AndroidX play-services-maps not served by any registry; a map renderer is not rebuilt).
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
