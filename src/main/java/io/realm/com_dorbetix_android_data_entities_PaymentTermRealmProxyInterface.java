package io.realm;

/**
 * One realmGet$/realmSet$ pair per payment term field. paymentTermId is the primary key.
 */
public interface com_dorbetix_android_data_entities_PaymentTermRealmProxyInterface {
    public int realmGet$paymentTermId();
    public void realmSet$paymentTermId(int value);
    public String realmGet$termCode();
    public void realmSet$termCode(String value);
    public String realmGet$termName();
    public void realmSet$termName(String value);
    public int realmGet$methodType();
    public void realmSet$methodType(int value);
}
