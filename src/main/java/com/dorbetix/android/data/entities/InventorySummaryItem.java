/*
 * Holds a per-product summary of loaded and sold quantity as a plain object, not stored in Realm.
 * productGuid is set only in the constructor, while the two quantities are public and can be
 * changed afterwards.
 */
package com.dorbetix.android.data.entities;

public class InventorySummaryItem {

    private String productGuid;

    public int productQuantity;

    public double soldItemsQuantity;

    public InventorySummaryItem(String productGuid, int productQuantity, double soldItemsQuantity) {
        this.productGuid = productGuid;
        this.productQuantity = productQuantity;
        this.soldItemsQuantity = soldItemsQuantity;
    }

    public String getProductGuid() {
        return productGuid;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public double getSoldItemsQuantity() {
        return soldItemsQuantity;
    }
}
