/*
 * Holds the price one customer pays for one product, as sent in JSON, plus a location GUID set
 * locally. getPriceWithPrivateLabelSurcharge adds the private label surcharge to the base price
 * through BigDecimal. The record has no primary key, so several rows for the same product and
 * customer can be stored.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorbetix_android_data_entities_ProductPriceRealmProxyInterface;

import java.math.BigDecimal;

/** The price of a product for a customer */
public class ProductPrice extends RealmObject implements com_dorbetix_android_data_entities_ProductPriceRealmProxyInterface
{
    @Expose
    @SerializedName("ProductGuid")
    public String productGuid;

    @Expose
    @SerializedName("CustomerGuid")
    public String customerGuid;

    public String locationGuid;

    @Expose
    @SerializedName("ProductName")
    public String productName;

    /**
     * pricingTier is stored next to this price, but no calculation in this class uses it.
     */
    @Expose
    @SerializedName("Price")
    public double price;

    @Expose
    @SerializedName("IsTaxable")
    public boolean isTaxable;

    /**
     * taxableBasis and priceBasis are free strings; this class neither parses nor validates them.
     */
    @Expose
    @SerializedName("TaxableBasis")
    public String taxableBasis;

    @Expose
    @SerializedName("PricingTier")
    public int pricingTier;

    @Expose
    @SerializedName("ProductCode")
    public String productCode;

    @Expose
    @SerializedName("PriceBasis")
    public String priceBasis;

    // for private label customers
    @Expose
    @SerializedName("PrivateLabelSurcharge")
    public double privateLabelSurcharge;

    // sum the product price and private label surcharge
    public double getPriceWithPrivateLabelSurcharge()
    {
        // BigDecimal.valueOf(double) uses the double's decimal string form, so 0.1 stays
        // 0.1. The sum is exact, and doubleValue rounds it once.
        BigDecimal priceBd = BigDecimal.valueOf(realmGet$price());
        // BigDecimal.valueOf throws NumberFormatException for NaN or an infinite double, so this
        // method throws if either field holds one.
        BigDecimal surchargeBigDecimal = BigDecimal.valueOf(realmGet$privateLabelSurcharge());
        // For example, a price of 1.1 and a surcharge of 2.2 sum to 3.3 here, while plain double
        // addition gives 3.3000000000000003. A surcharge of 0 returns the price unchanged.
        return priceBd.add(surchargeBigDecimal).doubleValue();
    }

    /**
     * On an unmanaged instance, these accessors just read and write the fields.
     */
    @Override
    public String realmGet$customerGuid()
    {
        return customerGuid;
    }

    @Override
    public boolean realmGet$isTaxable()
    {
        return isTaxable;
    }

    @Override
    public String realmGet$locationGuid()
    {
        return locationGuid;
    }

    @Override
    public double realmGet$price()
    {
        return price;
    }

    @Override
    public String realmGet$priceBasis()
    {
        return priceBasis;
    }

    @Override
    public int realmGet$pricingTier()
    {
        return pricingTier;
    }

    @Override
    public double realmGet$privateLabelSurcharge()
    {
        return privateLabelSurcharge;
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
    public String realmGet$productName()
    {
        return productName;
    }

    @Override
    public String realmGet$taxableBasis()
    {
        return taxableBasis;
    }

    @Override
    public void realmSet$customerGuid(String customerGuid)
    {
        this.customerGuid = customerGuid;
    }

    @Override
    public void realmSet$isTaxable(boolean isTaxable)
    {
        this.isTaxable = isTaxable;
    }

    @Override
    public void realmSet$locationGuid(String locationGuid)
    {
        this.locationGuid = locationGuid;
    }

    @Override
    public void realmSet$price(double price)
    {
        this.price = price;
    }

    @Override
    public void realmSet$priceBasis(String priceBasis)
    {
        this.priceBasis = priceBasis;
    }

    @Override
    public void realmSet$pricingTier(int pricingTier)
    {
        this.pricingTier = pricingTier;
    }

    @Override
    public void realmSet$privateLabelSurcharge(double privateLabelSurcharge)
    {
        this.privateLabelSurcharge = privateLabelSurcharge;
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
    public void realmSet$productName(String productName)
    {
        this.productName = productName;
    }

    @Override
    public void realmSet$taxableBasis(String taxableBasis)
    {
        this.taxableBasis = taxableBasis;
    }
}
