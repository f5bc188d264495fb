/*
 * Groups line items, each holding a product name, a quantity and an order id, under one location
 * name. The list starts empty, and addLineItemDetails appends items in the order it is called.
 */
package com.dorbetix.android.data.entities;

import java.util.ArrayList;
import java.util.List;

public class LoaderPreviewItems {

    public final String locationName;

    private final List<LineItemDetails> lineItemDetailsList = new ArrayList<>();

    public LoaderPreviewItems(String locationName) {
        this.locationName = locationName;
    }

    public void addLineItemDetails(LineItemDetails details) {
        lineItemDetailsList.add(details);
    }

    /**
     * Returns the live list, so any change a caller makes to it shows up in this object.
     */
    public List<LineItemDetails> getLineItemDetailsList() {
        return lineItemDetailsList;
    }

    public static class LineItemDetails {

        public final String productName;

        public final double quantity;

        public final String orderId;

        public LineItemDetails(String productName, double quantity, String orderId) {
            this.productName = productName;
            this.quantity = quantity;
            this.orderId = orderId;
        }
    }
}
