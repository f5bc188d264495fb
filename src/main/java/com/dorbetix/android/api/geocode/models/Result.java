/*
 * Gson model for one geocoding result, exposing only its "geometry" object, which holds the
 * location.
 */
package com.dorbetix.android.api.geocode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {
    @SerializedName("geometry")
    @Expose
    private Geometry geometry;

    public Geometry getGeometry() {
        return geometry;
    }
}
