// Stand-in for the Google Maps OnMapReadyCallback (play-services-maps cannot draw without Google Play services).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
