/*
 * Gson model that pairs a location identifier with that location's list of product prices, plus a
 * toString that prints both.
 */
package com.dorbetix.android.api.response;

import com.dorbetix.android.data.entities.ProductPrice;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationPricesResponse {
    @SerializedName("LocationGuid")
    @Expose
    public String locationGuid;
    /**
     * Stays null rather than empty when the JSON has no "ProductPrices" key, and toString then
     * prints null in quotes.
     */
    @SerializedName("ProductPrices")
    @Expose
    public List<ProductPrice> productPrices = null;

    @Override
    public String toString() {
        return "LocationPricesResponse{" +
                "locationGuid = '" + locationGuid + '\'' +
                ",productPrices = '" + productPrices + '\'' +
                '}';
    }
}
