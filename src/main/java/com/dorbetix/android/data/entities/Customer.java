/*
 * Stores a customer as a Realm object keyed by customerGuid, decoded from JSON by Gson. It holds
 * billing data (taxable flag, tax area, payment term, pricing tier, price printing) and a
 * RealmList of Location records. It implements Parent<Location>, so its locations can be supplied
 * as a child list. The public getters read through the realmGet$ accessors, so the same calls work
 * on managed Realm proxies and on plain instances.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_CustomerRealmProxyInterface;
import io.realm.model.Parent;

import java.util.Collections;
import java.util.List;

public class Customer extends RealmObject implements com_dorbetix_android_data_entities_CustomerRealmProxyInterface, Parent<Location> {
    @PrimaryKey
    @Expose
    @SerializedName("CustomerGuid")
    public String customerGuid;

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("BillingIsTaxable")
    private boolean billingIsTaxable;

    @Expose
    @SerializedName("PrintPrice")
    private boolean printPrice;

    @Expose
    @SerializedName("IsActive")
    public boolean isActive;

    @Expose
    @SerializedName("IsDeleted")
    public boolean isDeleted;

    /**
     * An int that defaults to 0 when "BillingTaxAreaID" is missing from the JSON; it is read
     * through getTaxAreaID.
     */
    @Expose
    @SerializedName("BillingTaxAreaID")
    private int billingTaxAreaID;

    @Expose
    @SerializedName("BillingPaymentTermID")
    private int billingPaymentTermId;

    @Expose
    @SerializedName("PricingTier")
    private int pricingTier;

    public boolean isPrintPrice() {
        return realmGet$printPrice();
    }

    public int getPricingTier() {
        return realmGet$pricingTier();
    }

    /**
     * The getter's name drops the "billing" prefix but returns the billing tax area id.
     */
    public int getTaxAreaID() {
        return realmGet$billingTaxAreaID();
    }

    public String getCustomerGuid() {
        return realmGet$customerGuid();
    }

    /**
     * Reports the billing taxable flag, not a separate customer-level setting.
     */
    public boolean isTaxable() {
        return realmGet$billingIsTaxable();
    }

    public int getPaymentTermId() {
        return realmGet$billingPaymentTermId();
    }

    public RealmList<Location> locations;

    /**
     * Only two or more locations count as children. A null list or a single location gives an
     * empty list, so one location yields 0 children while three yield all 3. Those are returned as
     * the RealmList itself, not a copy.
     */
    @Override
    public List<Location> getChildList() {
        return (realmGet$locations() != null && realmGet$locations().size() >= 2 ? realmGet$locations() : Collections.<Location>emptyList());
    }

    /**
     * Returns false for every customer, so each one starts collapsed.
     */
    @Override
    public boolean isExpanded() {
        return false;
    }

    public RealmList<Location> getLocations() {
        return realmGet$locations();
    }

    /**
     * Goes through realmSet$, so on a managed object the new list is written to Realm, which needs
     * an open write transaction.
     */
    public void setLocations(RealmList<Location> locations) {
        realmSet$locations(locations);
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public boolean realmGet$billingIsTaxable() {
        return billingIsTaxable;
    }

    @Override
    public int realmGet$billingPaymentTermId() {
        return billingPaymentTermId;
    }

    @Override
    public int realmGet$billingTaxAreaID() {
        return billingTaxAreaID;
    }

    @Override
    public String realmGet$customerGuid() {
        return customerGuid;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public RealmList<Location> realmGet$locations() {
        return locations;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$pricingTier() {
        return pricingTier;
    }

    @Override
    public boolean realmGet$printPrice() {
        return printPrice;
    }

    @Override
    public void realmSet$billingIsTaxable(boolean billingIsTaxable) {
        this.billingIsTaxable = billingIsTaxable;
    }

    @Override
    public void realmSet$billingPaymentTermId(int billingPaymentTermId) {
        this.billingPaymentTermId = billingPaymentTermId;
    }

    @Override
    public void realmSet$billingTaxAreaID(int billingTaxAreaID) {
        this.billingTaxAreaID = billingTaxAreaID;
    }

    @Override
    public void realmSet$customerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$locations(RealmList<Location> locations) {
        this.locations = locations;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$pricingTier(int pricingTier) {
        this.pricingTier = pricingTier;
    }

    @Override
    public void realmSet$printPrice(boolean printPrice) {
        this.printPrice = printPrice;
    }
}
