/*
 * Each row pairs one locationGuid with one PaymentMethod plus an isDefault flag, and many such
 * rows together link locations to payment methods. Gson fills the location and flag from JSON,
 * while the PaymentMethod reference has no JSON annotation.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxyInterface;

// n to m
public class PairedPaymentMethodsAndLocations extends RealmObject implements com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxyInterface {

    @Expose
    @SerializedName("LocationGuid")
    public String locationGuid;

    @Expose
    @SerializedName("IsDefault")
    public boolean isDefault;

    /**
     * Realm stores this as a link to a PaymentMethod object, which has its own primary key on
     * type.
     */
    public PaymentMethod paymentMethod;

    public PairedPaymentMethodsAndLocations() {
        // Starts as an empty PaymentMethod, so getPaymentMethod on a freshly built unmanaged row
        // is not null.
        paymentMethod = new PaymentMethod();
    }

    /**
     * Both getters read through the accessors so a managed row returns its stored values.
     */
    public String getLocationGuid() {
        return realmGet$locationGuid();
    }

    public PaymentMethod getPaymentMethod() {
        return realmGet$paymentMethod();
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public String realmGet$locationGuid() {
        return locationGuid;
    }

    @Override
    public PaymentMethod realmGet$paymentMethod() {
        return paymentMethod;
    }

    @Override
    public void realmSet$isDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public void realmSet$locationGuid(String locationGuid) {
        this.locationGuid = locationGuid;
    }

    @Override
    public void realmSet$paymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
