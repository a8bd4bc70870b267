// Stand-in for Google Maps' LatLngBounds (pre-AndroidX play-services-maps not served by any registry; a map renderer is not rebuilt).
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    private LatLngBounds() {
    }

    /** The app includes points but builds no bounds from them, so none are kept. */
    public static final class Builder {

        public Builder include(LatLng point) {
            return this;
        }
    }
}
