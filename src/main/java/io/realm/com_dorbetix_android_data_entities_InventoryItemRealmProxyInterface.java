/*
 * Declares the get and set accessor pairs for an inventory item row: the vehicle, product and
 * batch it belongs to by guid, its load date and loader, its quantities and a sync flag.
 */
package io.realm;

import java.util.Date;

/**
 * One realmGet$/realmSet$ pair per inventory item field. The primary key inventoryItemId is a long.
 */
public interface com_dorbetix_android_data_entities_InventoryItemRealmProxyInterface {
    public long realmGet$inventoryItemId();
    public void realmSet$inventoryItemId(long value);
    public String realmGet$vehicleGuid();
    public void realmSet$vehicleGuid(String value);
    public String realmGet$productGuid();
    public void realmSet$productGuid(String value);
    public String realmGet$batchGuid();
    public void realmSet$batchGuid(String value);
    public Date realmGet$loadDate();
    public void realmSet$loadDate(Date value);
    public String realmGet$loadedByUserGuid();
    public void realmSet$loadedByUserGuid(String value);
    /**
     * The loaded quantity is an int while the sold quantity is a double, so sold amounts can be
     * fractional.
     */
    public int realmGet$productQuantity();
    public void realmSet$productQuantity(int value);
    public double realmGet$soldItemsQuantity();
    public void realmSet$soldItemsQuantity(double value);
    /**
     * A primitive flag, so an unset row reads false.
     */
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
