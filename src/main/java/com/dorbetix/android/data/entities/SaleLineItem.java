/*
 * Models one product line of a sale as a Realm record with Gson keys. Realm identifies the line by
 * the local dbId, while saleLineID carries the JSON SaleLineID. saleGuid ties the line to its
 * sale, and Sale writes it when the item is added or the sale's guid changes. One constructor
 * builds a line from a product and a price, and the other copies an order line. Both start the
 * line unsynced with commission 0.
 */
package com.dorbetix.android.data.entities;

import com.dorbetix.android.utils.Calculations;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SaleLineItem extends RealmObject
        implements com_dorbetix_android_data_entities_SaleLineItemRealmProxyInterface {

    /**
     * No constructor assigns this key, so each new item starts at 0. Give items distinct values
     * through setDbId before storing more than one, or they share primary key 0.
     */
    @PrimaryKey
    // ID for Realm, separate from the server's saleLineID.
    public long dbId;

    @Expose
    @SerializedName("SaleGuid")
    public String saleGuid;

    @Expose
    @SerializedName("SaleLineID")
    public int saleLineID;

    @Expose
    @SerializedName("ProductGuid")
    public String productGuid;

    @Expose
    @SerializedName("ProductPrice")
    public double productPrice;

    @Expose
    @SerializedName("Quantity")
    private double quantity;

    @Expose
    @SerializedName("SellPrice")
    private double sellPrice;

    @Expose
    @SerializedName("IsTaxable")
    public boolean isTaxable;

    @Expose
    @SerializedName("Tax")
    public double tax;

    @Expose
    @SerializedName("LineTotal")
    public double lineTotal;

    @Expose
    @SerializedName("Commission")
    public double commission;

    public String productName; // used for convenience - not returned by server

    public String batchGuid;

    public boolean isSynced;

    public SaleLineItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSynced(false);
    }

    /**
     * Builds a line for one unit with sell price 0 and tax 0. productPrice is recorded as given,
     * and the taxable flag and name are taken from the product. saleGuid stays null until Sale
     * stamps it.
     */
    public SaleLineItem(Product product, double productPrice) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSynced(false);
        realmSet$productGuid(product.realmGet$productGuid());
        realmSet$productPrice(productPrice);
        setQuantity(1);
        setSellPrice(0);
        realmSet$isTaxable(product.realmGet$isTaxable());
        realmSet$tax(0);
        // lineTotal is whatever Calculations.getSaleLineItemTotal returns for quantity 1, sell
        // price 0 and tax 0, converted from its result with doubleValue.
        realmSet$lineTotal(Calculations.getSaleLineItemTotal(getQuantity(), getSellPrice(), realmGet$tax())
                .doubleValue());
        realmSet$commission(0);
        realmSet$productName(product.realmGet$name());
    }

    /**
     * Copies the line id, prices, quantity, taxable flag, tax and line total from the order line,
     * so the totals match the order without being recalculated. Only the product name comes from
     * the product, and commission is reset to 0.
     */
    public SaleLineItem(OrderLineItem orderLineItem, Product product) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSynced(false);
        realmSet$productGuid(orderLineItem.realmGet$productGuid());
        realmSet$saleLineID(orderLineItem.realmGet$lineItemID());
        realmSet$productPrice(orderLineItem.realmGet$productPrice());
        setQuantity(orderLineItem.realmGet$quantity());
        setSellPrice(orderLineItem.realmGet$sellPrice());
        realmSet$isTaxable(orderLineItem.realmGet$isTaxable());
        realmSet$tax(orderLineItem.realmGet$tax());
        realmSet$lineTotal(orderLineItem.realmGet$lineTotal());
        realmSet$commission(0);
        realmSet$productName(product.realmGet$name());
    }


    public double getQuantity() {
        return realmGet$quantity();
    }

    /**
     * Stores only the quantity. lineTotal and tax keep their old values, and the same holds for
     * setSellPrice.
     */
    public void setQuantity(double quantity) {
        realmSet$quantity(quantity);
    }

    public double getSellPrice() {
        return realmGet$sellPrice();
    }

    public void setSellPrice(double sellPrice) {
        realmSet$sellPrice(sellPrice);
    }

    public long getDbId() {
        return realmGet$dbId();
    }

    public void setDbId(long dbId) {
        realmSet$dbId(dbId);
    }

    public String getProductGuid() {
        return realmGet$productGuid();
    }

    public String getProductName() {
        return realmGet$productName();
    }

    /**
     * These accessors implement the Realm proxy interface over the plain fields, and the getters
     * and setters above go through them.
     */
    @Override
    public String realmGet$batchGuid() {
        return batchGuid;
    }

    @Override
    public double realmGet$commission() {
        return commission;
    }

    @Override
    public long realmGet$dbId() {
        return dbId;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public boolean realmGet$isTaxable() {
        return isTaxable;
    }

    @Override
    public double realmGet$lineTotal() {
        return lineTotal;
    }

    @Override
    public String realmGet$productGuid() {
        return productGuid;
    }

    @Override
    public String realmGet$productName() {
        return productName;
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
    public String realmGet$saleGuid() {
        return saleGuid;
    }

    @Override
    public int realmGet$saleLineID() {
        return saleLineID;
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
    public void realmSet$batchGuid(String batchGuid) {
        this.batchGuid = batchGuid;
    }

    @Override
    public void realmSet$commission(double commission) {
        this.commission = commission;
    }

    @Override
    public void realmSet$dbId(long dbId) {
        this.dbId = dbId;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$isTaxable(boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    @Override
    public void realmSet$lineTotal(double lineTotal) {
        this.lineTotal = lineTotal;
    }

    @Override
    public void realmSet$productGuid(String productGuid) {
        this.productGuid = productGuid;
    }

    @Override
    public void realmSet$productName(String productName) {
        this.productName = productName;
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
    public void realmSet$saleGuid(String saleGuid) {
        this.saleGuid = saleGuid;
    }

    @Override
    public void realmSet$saleLineID(int saleLineID) {
        this.saleLineID = saleLineID;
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
