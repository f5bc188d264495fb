/*
 * Describes a sellable product as a Realm record keyed by its GUID and filled from JSON by Gson,
 * with ten tier prices, a retail price and a list of batches. getPrice maps a tier number to one
 * of the private tier fields through the realmGet$ accessors. The other public getters also read
 * through accessors, so a Realm proxy can supply stored values. The batch list has no Gson
 * annotations and is populated separately from the product data.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorbetix_android_data_entities_ProductRealmProxyInterface;

public class Product extends RealmObject implements com_dorbetix_android_data_entities_ProductRealmProxyInterface
{
    /**
     * As the primary key, productGuid is distinct for each stored Product; Gson fills it from
     * ProductGuid.
     */
    @PrimaryKey
    @Expose
    @SerializedName("ProductGuid")
    public String productGuid;

    /**
     * name and productCode are plain strings from JSON; getName and getProductCode return them
     * through the accessors.
     */
    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("InventoryUnits")
    public int inventoryUnits;

    /**
     * This is the product-level taxable flag; ProductPrice carries its own isTaxable, and nothing
     * in this class reconciles the two.
     */
    @Expose
    @SerializedName("IsTaxable")
    public boolean isTaxable;

    /**
     * retailPrice is separate from the tier prices; getPrice never returns it, even for an unknown
     * tier.
     */
    @Expose
    @SerializedName("RetailPrice")
    public double retailPrice;

    @Expose
    @SerializedName("ProductCode")
    public String productCode;

    /**
     * Holds another product's GUID as a string; this class does not resolve or check it.
     */
    @Expose
    @SerializedName("ParentProductGuid")
    public String parentProductGuid;

    @Expose
    @SerializedName("SortGroup")
    public int sortGroup;

    // the batches are not part of the product json
    public RealmList<Batch> batch;

    /**
     * The tier prices are private doubles that Gson fills by reflection from Tier1Price through
     * Tier10Price; outside code reaches them only through getPrice or the realmGet$ accessors.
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

    /**
     * Tier 10 is the highest tier; getPrice has no case above it.
     */
    @Expose
    @SerializedName("Tier10Price")
    private double tier10Price;

    // return the pricing for whatever tier is passed in
    public double getPrice(int tier)
    {
        // Tiers are 1-based: getPrice(3) returns tier3Price and getPrice(10) returns tier10Price,
        // and there is no case for tier 0.
        switch (tier)
        {
            case 1:
            {
                return realmGet$tier1Price();
            }
            case 2:
            {
                return realmGet$tier2Price();
            }
            case 3:
            {
                return realmGet$tier3Price();
            }
            case 4:
            {
                return realmGet$tier4Price();
            }
            case 5:
            {
                return realmGet$tier5Price();
            }
            case 6:
            {
                return realmGet$tier6Price();
            }
            case 7:
            {
                return realmGet$tier7Price();
            }
            case 8:
            {
                return realmGet$tier8Price();
            }
            case 9:
            {
                return realmGet$tier9Price();
            }
            // Case 10 is the last explicit tier; a new tier field needs its own case here, or
            // lookups for it fall to the default.
            case 10:
            {
                return realmGet$tier10Price();
            }
            // The default covers 0, negative values and anything above 10, so getPrice(0) and
            // getPrice(11) both return tier1Price instead of failing.
            default:
            {
                // tier 1 is the default for any other tier
                return realmGet$tier1Price();
            }
        }
    }

    public int getInventoryUnits()
    {
        return realmGet$inventoryUnits();
    }

    public String getName()
    {
        return realmGet$name();
    }

    public String getProductCode()
    {
        return realmGet$productCode();
    }

    public String getProductGuid()
    {
        return realmGet$productGuid();
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public RealmList<Batch> realmGet$batch()
    {
        // Returns the list as held; on an unmanaged instance it is null until something sets it,
        // since batch has no initializer.
        return batch;
    }

    @Override
    public int realmGet$inventoryUnits()
    {
        return inventoryUnits;
    }

    @Override
    public boolean realmGet$isTaxable()
    {
        return isTaxable;
    }

    @Override
    public String realmGet$name()
    {
        return name;
    }

    @Override
    public String realmGet$parentProductGuid()
    {
        return parentProductGuid;
    }

    @Override
    public String realmGet$productCode()
    {
        return productCode;
    }

    @Override
    public String realmGet$productGuid()
    {
        return productGuid;
    }

    @Override
    public double realmGet$retailPrice()
    {
        return retailPrice;
    }

    @Override
    public int realmGet$sortGroup()
    {
        return sortGroup;
    }

    @Override
    public double realmGet$tier10Price()
    {
        return tier10Price;
    }

    /**
     * The accessors are ordered alphabetically, so tier10Price comes before tier1Price; the order
     * has no effect on behavior.
     */
    @Override
    public double realmGet$tier1Price()
    {
        return tier1Price;
    }

    @Override
    public double realmGet$tier2Price()
    {
        return tier2Price;
    }

    @Override
    public double realmGet$tier3Price()
    {
        return tier3Price;
    }

    @Override
    public double realmGet$tier4Price()
    {
        return tier4Price;
    }

    @Override
    public double realmGet$tier5Price()
    {
        return tier5Price;
    }

    @Override
    public double realmGet$tier6Price()
    {
        return tier6Price;
    }

    @Override
    public double realmGet$tier7Price()
    {
        return tier7Price;
    }

    @Override
    public double realmGet$tier8Price()
    {
        return tier8Price;
    }

    @Override
    public double realmGet$tier9Price()
    {
        return tier9Price;
    }

    /**
     * On an unmanaged instance this replaces the list reference rather than copying elements into
     * it.
     */
    @Override
    public void realmSet$batch(RealmList<Batch> batch)
    {
        this.batch = batch;
    }

    @Override
    public void realmSet$inventoryUnits(int inventoryUnits)
    {
        this.inventoryUnits = inventoryUnits;
    }

    @Override
    public void realmSet$isTaxable(boolean isTaxable)
    {
        this.isTaxable = isTaxable;
    }

    @Override
    public void realmSet$name(String name)
    {
        this.name = name;
    }

    @Override
    public void realmSet$parentProductGuid(String parentProductGuid)
    {
        this.parentProductGuid = parentProductGuid;
    }

    @Override
    public void realmSet$productCode(String productCode)
    {
        this.productCode = productCode;
    }

    @Override
    public void realmSet$productGuid(String productGuid)
    {
        this.productGuid = productGuid;
    }

    @Override
    public void realmSet$retailPrice(double retailPrice)
    {
        this.retailPrice = retailPrice;
    }

    @Override
    public void realmSet$sortGroup(int sortGroup)
    {
        this.sortGroup = sortGroup;
    }

    @Override
    public void realmSet$tier10Price(double tier10Price)
    {
        this.tier10Price = tier10Price;
    }

    @Override
    public void realmSet$tier1Price(double tier1Price)
    {
        this.tier1Price = tier1Price;
    }

    @Override
    public void realmSet$tier2Price(double tier2Price)
    {
        this.tier2Price = tier2Price;
    }

    @Override
    public void realmSet$tier3Price(double tier3Price)
    {
        this.tier3Price = tier3Price;
    }

    @Override
    public void realmSet$tier4Price(double tier4Price)
    {
        this.tier4Price = tier4Price;
    }

    @Override
    public void realmSet$tier5Price(double tier5Price)
    {
        this.tier5Price = tier5Price;
    }

    @Override
    public void realmSet$tier6Price(double tier6Price)
    {
        this.tier6Price = tier6Price;
    }

    @Override
    public void realmSet$tier7Price(double tier7Price)
    {
        this.tier7Price = tier7Price;
    }

    @Override
    public void realmSet$tier8Price(double tier8Price)
    {
        this.tier8Price = tier8Price;
    }

    @Override
    public void realmSet$tier9Price(double tier9Price)
    {
        this.tier9Price = tier9Price;
    }
}
