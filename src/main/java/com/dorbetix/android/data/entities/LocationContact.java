package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm contact row keyed by contactGuid. It refers to its location only through locationGuid.
 */
public class LocationContact extends RealmObject {

    @Expose
    @SerializedName("ContactGuid")
    @PrimaryKey
    public String contactGuid;

    @Expose
    @SerializedName("LocationGuid")
    public String locationGuid;

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("PhoneNumber")
    public String phoneNumber;
}
