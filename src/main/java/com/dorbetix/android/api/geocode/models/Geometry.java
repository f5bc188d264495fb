/*
 * Gson model for the "location" object inside a geocoding result's geometry, read through a
 * getter.
 */
package com.dorbetix.android.api.geocode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geometry {
    @SerializedName("location")
    @Expose
    private GeocodeLocation location;

    public GeocodeLocation getLocation() {
        return location;
    }
}
