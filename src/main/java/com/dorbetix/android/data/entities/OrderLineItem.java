package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One line of an order, linked to it by orderGuid. With no primary key, rows with the same
 * orderGuid and lineItemID are not merged.
 */
public class OrderLineItem extends RealmObject {

    @Expose
    @SerializedName("OrderGuid")
    public String orderGuid;

    @Expose
    @SerializedName("LineItemID")
    public int lineItemID;

    @Expose
    @SerializedName("ProductGuid")
    public String productGuid;

    @Expose
    @SerializedName("Quantity")
    public double quantity;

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

    public OrderLineItem() {
    }

}
