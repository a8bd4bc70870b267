// Stand-in for Google Maps' Marker (pre-AndroidX play-services-maps not served by any registry; a map renderer is not rebuilt): a marker kept by the stand-in map.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
