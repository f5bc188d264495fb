/*
 * Represents one line of an order as Gson reads it from the listed JSON keys and Realm stores it,
 * with quantity and money values held as doubles. There is no primary key, so Realm keeps two
 * items with the same orderGuid and lineItemID as separate rows, and orderGuid ties an item to its
 * order only by value. Beyond the accessors the class holds no logic: nothing here derives
 * lineTotal or tax from quantity and prices, so they stay as supplied.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorbetix_android_data_entities_OrderLineItemRealmProxyInterface;

public class OrderLineItem extends RealmObject implements com_dorbetix_android_data_entities_OrderLineItemRealmProxyInterface {

    @Expose
    @SerializedName("OrderGuid")
    public String orderGuid;

    @Expose
    @SerializedName("LineItemID")
    public int lineItemID;

    @Expose
    @SerializedName("ProductGuid")
    public String productGuid;

    /**
     * A double, so a fractional quantity such as 2.5 is kept as given.
     */
    @Expose
    @SerializedName("Quantity")
    public double quantity;

    /**
     * Only a flag; tax below is a separate stored amount that nothing in this class computes from
     * it.
     */
    @Expose
    @SerializedName("IsTaxable")
    public boolean isTaxable;

    @Expose
    @SerializedName("Tax")
    public double tax;

    @Expose
    @SerializedName("SellPrice")
    public double sellPrice;

    @Expose
    @SerializedName("ProductPrice")
    public double productPrice;

    @Expose
    @SerializedName("LineTotal")
    public double lineTotal;

    /**
     * Empty no-argument constructor, which Realm needs in order to create instances itself.
     */
    public OrderLineItem() {
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public boolean realmGet$isTaxable() {
        // Each accessor below reads or writes its field directly with no checks, so negative or
        // zero amounts pass through unchanged.
        return isTaxable;
    }

    @Override
    public int realmGet$lineItemID() {
        return lineItemID;
    }

    @Override
    public double realmGet$lineTotal() {
        return lineTotal;
    }

    @Override
    public String realmGet$orderGuid() {
        return orderGuid;
    }

    @Override
    public String realmGet$productGuid() {
        return productGuid;
    }

    @Override
    public double realmGet$productPrice() {
        return productPrice;
    }

    @Override
    public double realmGet$quantity() {
        return quantity;
    }

    @Override
    public double realmGet$sellPrice() {
        return sellPrice;
    }

    @Override
    public double realmGet$tax() {
        return tax;
    }

    @Override
    public void realmSet$isTaxable(boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    @Override
    public void realmSet$lineItemID(int lineItemID) {
        this.lineItemID = lineItemID;
    }

    @Override
    public void realmSet$lineTotal(double lineTotal) {
        this.lineTotal = lineTotal;
    }

    @Override
    public void realmSet$orderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    @Override
    public void realmSet$productGuid(String productGuid) {
        this.productGuid = productGuid;
    }

    @Override
    public void realmSet$productPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    @Override
    public void realmSet$quantity(double quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$sellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    @Override
    public void realmSet$tax(double tax) {
        this.tax = tax;
    }
}
