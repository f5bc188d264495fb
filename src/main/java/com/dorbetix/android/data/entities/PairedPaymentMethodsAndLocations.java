package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

// n to m
public class PairedPaymentMethodsAndLocations extends RealmObject {

    @Expose
    @SerializedName("LocationGuid")
    public String locationGuid;

    @Expose
    @SerializedName("IsDefault")
    public boolean isDefault;

    public PaymentMethod paymentMethod;

    public PairedPaymentMethodsAndLocations() {
        paymentMethod = new PaymentMethod();
    }
}
