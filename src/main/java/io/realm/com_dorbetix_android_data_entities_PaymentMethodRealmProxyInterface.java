package io.realm;

import com.dorbetix.android.data.entities.PaymentTerm;

/**
 * One realmGet$/realmSet$ pair per payment method field. paymentTerms is a RealmList.
 */
public interface com_dorbetix_android_data_entities_PaymentMethodRealmProxyInterface {
    public String realmGet$typeName();
    public void realmSet$typeName(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public RealmList<PaymentTerm> realmGet$paymentTerms();
    public void realmSet$paymentTerms(RealmList<PaymentTerm> value);
}
