/*
 * Declares read and write accessors for a surcharge definition holding a name, numeric id and
 * type, code, taxable flag and amount.
 */
package io.realm;

public interface com_dorbetix_android_data_entities_SurchargeRealmProxyInterface {
    public String realmGet$name();
    /**
     * The id and type are primitive ints, so they read as zero rather than null when unset.
     */
    public int realmGet$surchargeId();
    public int realmGet$typeId();
    public boolean realmGet$isTaxable();
    public String realmGet$code();
    public double realmGet$amount();
    public void realmSet$name(String value);
    public void realmSet$surchargeId(int value);
    public void realmSet$typeId(int value);
    public void realmSet$isTaxable(boolean value);
    public void realmSet$code(String value);
    public void realmSet$amount(double value);
}
