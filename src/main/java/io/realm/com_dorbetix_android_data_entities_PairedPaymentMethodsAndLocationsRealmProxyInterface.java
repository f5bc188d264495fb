/*
 * Accessor pairs that join a PaymentMethod object to a location identifier string, plus a flag
 * marking whether the pairing is the default one.
 */
package io.realm;

import com.dorbetix.android.data.entities.PaymentMethod;

public interface com_dorbetix_android_data_entities_PairedPaymentMethodsAndLocationsRealmProxyInterface {
    public PaymentMethod realmGet$paymentMethod();
    public void realmSet$paymentMethod(PaymentMethod value);
    public String realmGet$locationGuid();
    public void realmSet$locationGuid(String value);
    /**
     * Primitive boolean, so it reads false when never set.
     */
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
}
