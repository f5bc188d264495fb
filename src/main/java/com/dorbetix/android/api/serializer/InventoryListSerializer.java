/*
 * Serializes a whole list of inventory items into one array under "vehicle_inventory", with one
 * object per item. Each object holds the product, load date, batch and quantity. Load dates are
 * formatted by ParseDate to seconds precision with no zone offset.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.utils.ParseDate;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public class InventoryListSerializer implements JsonSerializer<List<InventoryItem>> {
    @Override
    public JsonElement serialize(List<InventoryItem> data, Type typeOfT, JsonSerializationContext context) {
        JsonArray jsonObjects = new JsonArray();
        // An empty list produces {"vehicle_inventory": []}.
        for (InventoryItem item : data) {
            JsonObject json = new JsonObject();
            // The inventory_id key is left out for a negative id, so such an item is sent without
            // an identifier. An id of 0 is still sent.
            if (item.getInventoryItemId() >= 0) {
                json.addProperty("inventory_id", item.getInventoryItemId());
            }

            json.addProperty("product_id", item.getProductGuid());
            json.addProperty("load_date", ParseDate.dateToStringDate(item.getLoadDate(), "yyyy-MM-dd'T'HH:mm:ss"));
            json.addProperty("batch_id", item.getBatchGuid());
            json.addProperty("quantity", item.getProductQuantity());

            jsonObjects.add(json);
        }

        final JsonObject rootObject = new JsonObject();
        rootObject.add("vehicle_inventory", jsonObjects);
        return rootObject;
    }
}
