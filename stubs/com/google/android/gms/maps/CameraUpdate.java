// Stand-in for the Google Maps CameraUpdate (see GoogleMap): a camera move, applied by GoogleMap.moveCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** The new centre, or null to keep it. */
    public final LatLng target;
    /** The new zoom, or NaN to keep it (or to fit the bounds). */
    public final float zoom;
    /** Bounds to fit with the padding in pixels, or null. */
    public final LatLngBounds bounds;
    public final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
