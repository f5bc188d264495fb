/*
 * Serializes a sale header under a "Sale" key. It holds the stop, location, sale date, receipt
 * number, payment method and its info, comments and a sync identifier.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.utils.ParseDate;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SaleSerializer implements JsonSerializer<Sale> {
    @Override
    public JsonElement serialize(Sale data, Type typeOfT, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("stop_guid", data.realmGet$stopGuid());
        json.addProperty("location_guid", data.realmGet$locationGuid());
        // The sale date is formatted by ParseDate to seconds precision with no zone offset.
        json.addProperty("sale_date", ParseDate.dateToStringDate(data.realmGet$saleDate(), "yyyy-MM-dd'T'HH:mm:ss"));
        json.addProperty("receipt_number", data.realmGet$receiptNumber());
        json.addProperty("payment_method_id", data.realmGet$paymentMethodId());
        // Payment info and comments are the only fields given an empty string when null.
        json.addProperty("payment_method_info", data.realmGet$paymentMethodInfo() != null ? data.realmGet$paymentMethodInfo() : "");
        json.addProperty("comments", data.realmGet$comments() != null ? data.realmGet$comments() : "");
        // This key is camelCase, unlike the snake_case keys beside it, and is sent exactly as
        // "syncId".
        json.addProperty("syncId", data.realmGet$syncId());

        final JsonObject rootObject = new JsonObject();
        rootObject.add("Sale", json);
        return rootObject;
    }
}
