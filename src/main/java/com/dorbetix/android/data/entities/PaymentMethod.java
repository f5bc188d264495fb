/*
 * Describes one payment method, keyed in Realm by its integer type, with a display name and a list
 * of payment terms. The isType checks classify it by its lower-cased name: exactly cash or check,
 * or any name starting with terms. toString returns the name, so converting the object to text
 * shows it.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_PaymentMethodRealmProxyInterface;

public class PaymentMethod extends RealmObject implements com_dorbetix_android_data_entities_PaymentMethodRealmProxyInterface {

    @Expose
    @SerializedName("PaymentMethodTypeName")
    public String typeName;

    /**
     * Primary key, so Realm keeps at most one PaymentMethod per type value.
     */
    @Expose
    @PrimaryKey
    @SerializedName("PaymentMethodType")
    public int type;

    /**
     * No JSON annotations; read and replaced through getPaymentTerms and setPaymentTerms.
     */
    public RealmList<PaymentTerm> paymentTerms;

    public PaymentMethod() {
    }

    /**
     * Lower-cases before comparing, so Cash and CASH match, but Cash on delivery does not because
     * the match is exact.
     */
    public boolean isTypeCash() {
        return typeName.toLowerCase().equals("cash");
    }

    public boolean isTypeCheck() {
        return typeName.toLowerCase().equals("check");
    }

    /**
     * Prefix match: Terms Net 30 lower-cases to terms net 30 and matches.
     */
    public boolean isTypeTerms() {
        return typeName.toLowerCase().startsWith("terms");
    }

    public String toString() { return typeName; }

    public RealmList<PaymentTerm> getPaymentTerms() {
        return realmGet$paymentTerms();
    }

    public void setPaymentTerms(RealmList<PaymentTerm> paymentTerms) {
        realmSet$paymentTerms(paymentTerms);
    }

    public int getType() {
        return realmGet$type();
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public RealmList<PaymentTerm> realmGet$paymentTerms() {
        return paymentTerms;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    @Override
    public void realmSet$paymentTerms(RealmList<PaymentTerm> paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }
}
