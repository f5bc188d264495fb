package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PaymentMethod extends RealmObject {

    @Expose
    @SerializedName("PaymentMethodTypeName")
    public String typeName;

    /**
     * The numeric type is the key, not the name.
     */
    @Expose
    @PrimaryKey
    @SerializedName("PaymentMethodType")
    public int type;

    public RealmList<PaymentTerm> paymentTerms;

    public PaymentMethod() {
    }

    /**
     * typeName must not be null. The default locale is used for lowercasing.
     */
    public boolean isTypeCash() {
        return typeName.toLowerCase().equals("cash");
    }

    public boolean isTypeCheck() {
        return typeName.toLowerCase().equals("check");
    }

    /**
     * Prefix match, so any name starting with "terms" counts.
     */
    public boolean isTypeTerms() {
        return typeName.toLowerCase().startsWith("terms");
    }

    public String toString() { return typeName; }
}
