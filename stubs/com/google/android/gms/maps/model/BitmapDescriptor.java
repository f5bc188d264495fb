// Stand-in for the Google Maps BitmapDescriptor (see LatLng): the marker image, kept as given.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** The image, or null when given as a resource. */
    public final Bitmap bitmap;
    /** The drawable resource id, or 0. */
    public final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
