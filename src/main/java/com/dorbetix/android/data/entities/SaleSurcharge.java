/*
 * Models one surcharge on a sale as a Realm record with Gson keys. Realm identifies it by the
 * local dbId, and saleGuid ties it to its sale. The full constructor stores the amount, tax and
 * line total as given, without computing any of them, and leaves isTaxable false and dbId 0. Sale
 * rewrites saleGuid whenever it adds the surcharge, replaces the list or changes its own guid.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_SaleSurchargeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SaleSurcharge extends RealmObject
        implements com_dorbetix_android_data_entities_SaleSurchargeRealmProxyInterface {

    /**
     * Has no Gson key and neither constructor sets it, so it stays 0 until setDbId is called. Two
     * surcharges stored before that would share primary key 0.
     */
    @PrimaryKey
    public long dbId;

    @Expose
    @SerializedName("SaleGuid")
    public String saleGuid;

    @Expose
    @SerializedName("SurchargeID")
    public long surchargeId;

    @Expose
    @SerializedName("Amount")
    public double amount;

    @Expose
    @SerializedName("IsTaxable")
    public boolean isTaxable;

    @Expose
    @SerializedName("Tax")
    public double tax;

    @Expose
    @SerializedName("LineTotal")
    public double lineTotal;

    /**
     * A local flag that both constructors reset to false and that Sale.setFullySynced sets along
     * with the rest of the sale.
     */
    public boolean isSynced;

    public SaleSurcharge() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSynced(false);
    }

    /**
     * isTaxable is not a parameter and keeps its default of false, so a taxable surcharge needs a
     * setTaxable call. The saleGuid passed here is overwritten if the surcharge is given to
     * Sale.addSaleSurcharge or setSaleSurcharges.
     */
    public SaleSurcharge(String saleGuid, long surchargeId, double amount, double tax, double lineTotal) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isSynced(false);
        realmSet$saleGuid(saleGuid);
        realmSet$surchargeId(surchargeId);
        realmSet$amount(amount);
        realmSet$tax(tax);
        realmSet$lineTotal(lineTotal);
    }

    public double getAmount() {
        return realmGet$amount();
    }

    /**
     * setAmount, setTax and setLineTotal each store only their own field, so changing the amount
     * leaves tax and lineTotal as they were.
     */
    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public long getDbId() {
        return realmGet$dbId();
    }

    public void setDbId(long dbId) {
        realmSet$dbId(dbId);
    }

    public void setLineTotal(double lineTotal) {
        realmSet$lineTotal(lineTotal);
    }

    public void setSurchargeId(long surchargeId) {
        realmSet$surchargeId(surchargeId);
    }

    public double getTax() {
        return realmGet$tax();
    }

    public void setTax(double tax) {
        realmSet$tax(tax);
    }

    public void setTaxable(boolean isTaxable) {
        realmSet$isTaxable(isTaxable);
    }

    /**
     * These accessors implement the Realm proxy interface over the plain fields, and the public
     * setters above go through them.
     */
    @Override
    public double realmGet$amount() {
        return amount;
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
    public String realmGet$saleGuid() {
        return saleGuid;
    }

    @Override
    public long realmGet$surchargeId() {
        return surchargeId;
    }

    @Override
    public double realmGet$tax() {
        return tax;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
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
    public void realmSet$saleGuid(String saleGuid) {
        this.saleGuid = saleGuid;
    }

    @Override
    public void realmSet$surchargeId(long surchargeId) {
        this.surchargeId = surchargeId;
    }

    @Override
    public void realmSet$tax(double tax) {
        this.tax = tax;
    }
}
