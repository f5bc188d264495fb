package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored in Realm and filled from JSON by Gson. surchargeId is the primary key, so each stored
 * surcharge needs a distinct id.
 */
public class Surcharge extends RealmObject {

    @Expose
    @SerializedName("SurchargeId")
    @PrimaryKey
    public int surchargeId;

    @Expose
    @SerializedName("SurchargeTypeId")
    private int typeId;

    @Expose
    @SerializedName("SurchargeName")
    public String name;
    @Expose
    @SerializedName("SurchargeCode")
    public String code;
    /**
     * Kept as a double exactly as received; nothing here rounds it.
     */
    @Expose
    @SerializedName("SurchargeAmount")
    private double amount;
    @Expose
    @SerializedName("IsTaxable")
    public boolean isTaxable;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
