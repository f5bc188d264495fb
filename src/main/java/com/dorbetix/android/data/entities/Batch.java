package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Batch extends RealmObject {
    /**
     * BatchGuid is the Realm primary key, so two batches with the same GUID cannot be stored as
     * separate rows.
     */
    @PrimaryKey
    @Expose
    @SerializedName("BatchGuid")
    public String batchGuid;

    @Expose
    @SerializedName("ProductGuid")
    public String productGuid;

    @Expose
    @SerializedName("ProductionDate")
    public Date productionDate;

    @Expose
    @SerializedName("LotNumber")
    public String lotNumber;

    @Expose
    @SerializedName("Quantity")
    public int quantity;
}
