package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Product extends RealmObject
{
    /**
     * Products are unique by guid.
     */
    @PrimaryKey
    @Expose
    @SerializedName("ProductGuid")
    public String productGuid;

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("InventoryUnits")
    public int inventoryUnits;

    @Expose
    @SerializedName("IsTaxable")
    public boolean isTaxable;

    @Expose
    @SerializedName("RetailPrice")
    public double retailPrice;

    @Expose
    @SerializedName("ProductCode")
    public String productCode;

    @Expose
    @SerializedName("ParentProductGuid")
    public String parentProductGuid;

    @Expose
    @SerializedName("SortGroup")
    public int sortGroup;

    // the batches are not part of the product json
    public RealmList<Batch> batch;

    /**
     * The tier prices are private and read only through getPrice. A tier missing from the JSON
     * stays 0.0, and getPrice returns that 0.0 rather than falling back to tier 1.
     */
    @Expose
    @SerializedName("Tier1Price")
    private double tier1Price;

    @Expose
    @SerializedName("Tier2Price")
    private double tier2Price;

    @Expose
    @SerializedName("Tier3Price")
    private double tier3Price;

    @Expose
    @SerializedName("Tier4Price")
    private double tier4Price;

    @Expose
    @SerializedName("Tier5Price")
    private double tier5Price;

    @Expose
    @SerializedName("Tier6Price")
    private double tier6Price;

    @Expose
    @SerializedName("Tier7Price")
    private double tier7Price;

    @Expose
    @SerializedName("Tier8Price")
    private double tier8Price;

    @Expose
    @SerializedName("Tier9Price")
    private double tier9Price;

    @Expose
    @SerializedName("Tier10Price")
    private double tier10Price;

    // return the pricing for whatever tier is passed in
    public double getPrice(int tier)
    {
        // Only tiers 1 to 10 map to their own price. For example, getPrice(3) returns tier3Price,
        // while getPrice(0), getPrice(-1) or getPrice(11) all return tier1Price. retailPrice is
        // never used here.
        switch (tier)
        {
            case 1:
            {
                return tier1Price;
            }
            case 2:
            {
                return tier2Price;
            }
            case 3:
            {
                return tier3Price;
            }
            case 4:
            {
                return tier4Price;
            }
            case 5:
            {
                return tier5Price;
            }
            case 6:
            {
                return tier6Price;
            }
            case 7:
            {
                return tier7Price;
            }
            case 8:
            {
                return tier8Price;
            }
            case 9:
            {
                return tier9Price;
            }
            case 10:
            {
                return tier10Price;
            }
            default:
            {
                // tier 1 is the default for any other tier
                return tier1Price;
            }
        }
    }
}
