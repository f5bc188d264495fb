/*
 * Declares read and write accessors for the Roa record, holding an amount, stop key, payment
 * details, receipt number and sync flag.
 */
package io.realm;

public interface com_dorbetix_android_data_entities_RoaRealmProxyInterface {
    public double realmGet$amount();
    public String realmGet$stopGuid();
    public String realmGet$paymentInfo();
    public int realmGet$paymentMethodId();
    public String realmGet$receiptNumber();
    /**
     * The sync flag is a primitive boolean, so it is never null.
     */
    public boolean realmGet$isSynced();
    public void realmSet$amount(double value);
    public void realmSet$stopGuid(String value);
    public void realmSet$paymentInfo(String value);
    public void realmSet$paymentMethodId(int value);
    public void realmSet$receiptNumber(String value);
    public void realmSet$isSynced(boolean value);
}
