/*
 * Serializes one sale line item under a "LineItem" key, covering product, list and sell prices,
 * quantity, tax, line total, commission and batch. Quantity and sell price come from plain
 * getters, while the rest use realmGet$ accessors, so any logic inside those two getters shapes
 * what is sent.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.SaleLineItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SaleLineItemSerializer implements JsonSerializer<SaleLineItem> {
    @Override
    public JsonElement serialize(SaleLineItem data, Type typeOfT, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("product_guid", data.realmGet$productGuid());
        json.addProperty("product_price", data.realmGet$productPrice());
        json.addProperty("quantity", data.getQuantity());
        json.addProperty("sell_price", data.getSellPrice());
        json.addProperty("is_taxable", data.realmGet$isTaxable());
        json.addProperty("tax", data.realmGet$tax());
        json.addProperty("line_total", data.realmGet$lineTotal());
        // The key text is sent exactly as written, whatever the field name is.
        json.addProperty("commision", data.realmGet$commission());
        json.addProperty("batch_guid", data.realmGet$batchGuid());

        final JsonObject rootObject = new JsonObject();
        rootObject.add("LineItem", json);
        return rootObject;
    }
}
