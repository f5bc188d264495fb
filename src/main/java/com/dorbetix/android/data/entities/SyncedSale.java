/*
 * Totals for synced sales as Gson reads them from JSON, split into line-item and surcharge sums
 * with their sub-total and tax parts.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyncedSale {
    @Expose
    @SerializedName("TotalSaleTotal")
    public double totalSaleTotal;

    /**
     * The counts are Integer, so a key missing from the JSON leaves them null and unboxing them
     * then throws. The double totals instead stay at 0.0.
     */
    @Expose
    @SerializedName("TotalItemCount")
    public Integer totalItemCount;

    @Expose
    @SerializedName("SaleCount")
    public Integer saleCount;

    @Expose
    @SerializedName("CustomerCount")
    public Integer customerCount;

    @Expose
    @SerializedName("LocationCount")
    public Integer locationCount;

    /**
     * Surcharge figures come as total, tax total, sub-total and count, the same layout as the
     * line-item figures below.
     */
    @Expose
    @SerializedName("TotalSurchargesTotal")
    public double totalSurchargesTotal;

    @Expose
    @SerializedName("TotalSurchargesTaxTotal")
    public double totalSurchargesTaxTotal;

    @Expose
    @SerializedName("TotalSurchargesCount")
    public Integer totalSurchargesCount;

    @Expose
    @SerializedName("TotalSurchargesSubTotal")
    public double totalSurchargesSubTotal;

    @Expose
    @SerializedName("TotalLineItemsTotal")
    public double totalLineItemsTotal;

    @Expose
    @SerializedName("TotalLineItemsTaxTotal")
    public double totalLineItemsTaxTotal;

    @Expose
    @SerializedName("TotalLineItemsSubTotal")
    public double totalLineItemsSubTotal;

}
