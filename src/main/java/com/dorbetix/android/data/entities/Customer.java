package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.model.Parent;

import java.util.Collections;
import java.util.List;

public class Customer extends RealmObject implements Parent<Location> {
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
        return printPrice;
    }

    public int getPricingTier() {
        return pricingTier;
    }

    /**
     * Returns the billing tax area, read from BillingTaxAreaID.
     */
    public int getTaxAreaID() {
        return billingTaxAreaID;
    }

    public String getCustomerGuid() {
        return customerGuid;
    }

    public boolean isTaxable() {
        return billingIsTaxable;
    }

    public int getPaymentTermId() {
        return billingPaymentTermId;
    }

    public RealmList<Location> locations;

    @Override
    public List<Location> getChildList() {
        // Children are listed only when there are two or more locations. A null list or a single
        // location gives an empty list, so a one-location customer shows no children.
        return (locations != null && locations.size() >= 2 ? locations : Collections.<Location>emptyList());
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

}
