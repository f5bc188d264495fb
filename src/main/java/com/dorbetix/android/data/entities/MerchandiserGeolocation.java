/*
 * Plain Gson payload that carries one merchandiser's coordinates and a description under
 * lower-case snake_case JSON keys. It is not stored in Realm.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchandiserGeolocation {

    /**
     * Its key "merchandiser_id" differs in style from the PascalCase "MerchandiserGuid" used by
     * the Realm entities.
     */
    @Expose
    @SerializedName("merchandiser_id")
    public String merchandiserGuid;

    @Expose
    @SerializedName("longitude")
    public double longitude;

    @Expose
    @SerializedName("latitude")
    public double latitude;

    @Expose
    @SerializedName("description")
    public String description;

    /**
     * Longitude comes before latitude, so a call such as (id, -80.1, 26.7, d) stores longitude
     * -80.1 and latitude 26.7.
     */
    public MerchandiserGeolocation(String merchandiserGuid, double longitude, double latitude, String description) {
        this.merchandiserGuid = merchandiserGuid;
        this.longitude = longitude;
        this.latitude = latitude;
        this.description = description;
    }
}
