package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

// n to m
public class PairedSurchargeAndLocation extends RealmObject {

    @Expose
    @SerializedName("LocationGuid")
    public String locationGuid;

    @Expose
    @SerializedName("SurchargeID")
    public int surchargeId;

    public PairedSurchargeAndLocation() {
    }

    public PairedSurchargeAndLocation(String locationGuid, int surchageId) {
        this.locationGuid = locationGuid;
        this.surchargeId = surchageId;
    }
}
