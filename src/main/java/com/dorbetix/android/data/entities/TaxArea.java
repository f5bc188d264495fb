package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row keyed by id, read from the "ID" key. Rate is stored as received, with no range check
 * or scaling.
 */
public class TaxArea extends RealmObject {

    @Expose
    @SerializedName("ID")
    @PrimaryKey
    public int id;

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("Rate")
    private double rate;

    public double getRate() {
        return this.rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

}
