/*
 * Declares read and write accessors for a sale line item, holding product, batch and sale keys,
 * quantity, prices, commission, tax, line total and a sync flag.
 */
package io.realm;

public interface com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface {
    /**
     * The id is a long, while the line number below is an int, so the two are not interchangeable.
     */
    public long realmGet$dbId();
    public String realmGet$productGuid();
    /**
     * Quantity is a double, so fractional quantities are representable.
     */
    public double realmGet$quantity();
    public String realmGet$batchGuid();
    public double realmGet$productPrice();
    public double realmGet$commission();
    public String realmGet$productName();
    public double realmGet$lineTotal();
    public boolean realmGet$isTaxable();
    public double realmGet$tax();
    public String realmGet$saleGuid();
    public int realmGet$saleLineID();
    public double realmGet$sellPrice();
    public boolean realmGet$isSynced();
    public void realmSet$dbId(long value);
    public void realmSet$productGuid(String value);
    public void realmSet$quantity(double value);
    public void realmSet$batchGuid(String value);
    public void realmSet$productPrice(double value);
    public void realmSet$commission(double value);
    public void realmSet$productName(String value);
    public void realmSet$lineTotal(double value);
    public void realmSet$isTaxable(boolean value);
    public void realmSet$tax(double value);
    public void realmSet$saleGuid(String value);
    public void realmSet$saleLineID(int value);
    public void realmSet$sellPrice(double value);
    public void realmSet$isSynced(boolean value);
}
