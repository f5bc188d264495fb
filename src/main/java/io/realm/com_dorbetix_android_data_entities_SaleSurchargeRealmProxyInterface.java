/*
 * Declares read and write accessors for a surcharge applied to a sale, with ids, sale key, taxable
 * flag, amount, tax, line total and a sync flag.
 */
package io.realm;

public interface com_dorbetix_android_data_entities_SaleSurchargeRealmProxyInterface {
    public long realmGet$dbId();
    public String realmGet$saleGuid();
    public boolean realmGet$isTaxable();
    /**
     * The surcharge id here is a long, while the Surcharge record declares it as an int, so values
     * are widened when copied across.
     */
    public long realmGet$surchargeId();
    public double realmGet$tax();
    public double realmGet$amount();
    public double realmGet$lineTotal();
    public boolean realmGet$isSynced();
    public void realmSet$dbId(long value);
    public void realmSet$saleGuid(String value);
    public void realmSet$isTaxable(boolean value);
    public void realmSet$surchargeId(long value);
    public void realmSet$tax(double value);
    public void realmSet$amount(double value);
    public void realmSet$lineTotal(double value);
    public void realmSet$isSynced(boolean value);
}
