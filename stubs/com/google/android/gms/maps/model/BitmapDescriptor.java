// Stand-in for Google Maps' BitmapDescriptor (pre-AndroidX play-services-maps not served by any registry; a map renderer is not rebuilt): names a marker's image.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
