// Stand-in for Google Maps' OnMapReadyCallback (pre-AndroidX play-services-maps not served by any registry; a map renderer is not rebuilt).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
