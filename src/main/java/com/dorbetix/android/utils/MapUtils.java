/*
 * Returns the straight-line distance in metres between two map points using the platform's
 * calculation, dropping the fraction toward zero, so 152.9 m becomes 152.
 */
package com.dorbetix.android.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public class MapUtils {
    public static int getDistance(LatLng latLng1, LatLng latLng2) {
        float[] result = new float[2];
        Location.distanceBetween(latLng1.latitude, latLng1.longitude, latLng2.latitude, latLng2.longitude, result);
        return (int)result[0];
    }
}
