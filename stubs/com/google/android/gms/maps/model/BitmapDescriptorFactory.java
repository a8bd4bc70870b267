// Stand-in for Google Maps' BitmapDescriptorFactory (pre-AndroidX play-services-maps not served by any registry; a map renderer is not rebuilt).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
