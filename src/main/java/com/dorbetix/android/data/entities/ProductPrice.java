package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.math.BigDecimal;

/** The price of a product for a customer */
public class ProductPrice extends RealmObject
{
    /**
     * This class has no primary key, so the same product and customer pair can be stored more than
     * once.
     */
    @Expose
    @SerializedName("ProductGuid")
    public String productGuid;

    @Expose
    @SerializedName("CustomerGuid")
    public String customerGuid;

    /**
     * Not exposed, so it never comes from the JSON and has to be set locally.
     */
    public String locationGuid;

    @Expose
    @SerializedName("ProductName")
    public String productName;

    @Expose
    @SerializedName("Price")
    public double price;

    @Expose
    @SerializedName("IsTaxable")
    public boolean isTaxable;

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
        // new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055... The sum is exact, and doubleValue rounds it once.
        BigDecimal priceBd = new BigDecimal(price);
        BigDecimal surchargeBigDecimal = new BigDecimal(privateLabelSurcharge);
        return priceBd.add(surchargeBigDecimal).doubleValue();
    }
}
