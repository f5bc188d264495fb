/*
 * Declares paired read and write accessors for a product price record, which Realm uses for field
 * access on the entity, covering location, customer and product keys, price, surcharge, tax flags
 * and tier.
 */
package io.realm;

public interface com_dorbetix_android_data_entities_ProductPriceRealmProxyInterface {
    /**
     * Price and surcharge are primitive doubles, so they cannot be null and read as a number even
     * when never set.
     */
    public double realmGet$price();
    public String realmGet$locationGuid();
    public String realmGet$priceBasis();
    public String realmGet$productCode();
    public String realmGet$productGuid();
    public String realmGet$taxableBasis();
    public boolean realmGet$isTaxable();
    public double realmGet$privateLabelSurcharge();
    public String realmGet$productName();
    public String realmGet$customerGuid();
    /**
     * The tier is a plain int, so any range it must fall in is not enforced here.
     */
    public int realmGet$pricingTier();
    public void realmSet$price(double value);
    public void realmSet$locationGuid(String value);
    public void realmSet$priceBasis(String value);
    public void realmSet$productCode(String value);
    public void realmSet$productGuid(String value);
    public void realmSet$taxableBasis(String value);
    public void realmSet$isTaxable(boolean value);
    public void realmSet$privateLabelSurcharge(double value);
    public void realmSet$productName(String value);
    public void realmSet$customerGuid(String value);
    public void realmSet$pricingTier(int value);
}
