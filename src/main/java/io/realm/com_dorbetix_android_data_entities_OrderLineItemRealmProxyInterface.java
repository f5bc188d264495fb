/*
 * Accessor pairs for an order line item stored by Realm, keyed by an int line id and tied to an
 * order and a product through identifier strings.
 */
package io.realm;

public interface com_dorbetix_android_data_entities_OrderLineItemRealmProxyInterface {
    public int realmGet$lineItemID();
    public void realmSet$lineItemID(int value);
    public String realmGet$orderGuid();
    public void realmSet$orderGuid(String value);
    public String realmGet$productGuid();
    public void realmSet$productGuid(String value);
    /**
     * Quantity, prices, line total and tax are separate doubles; these accessors compute none of
     * them from the others, so each is written on its own.
     */
    public double realmGet$quantity();
    public void realmSet$quantity(double value);
    public double realmGet$productPrice();
    public void realmSet$productPrice(double value);
    public double realmGet$sellPrice();
    public void realmSet$sellPrice(double value);
    public double realmGet$lineTotal();
    public void realmSet$lineTotal(double value);
    public double realmGet$tax();
    public void realmSet$tax(double value);
    public boolean realmGet$isTaxable();
    public void realmSet$isTaxable(boolean value);
}
