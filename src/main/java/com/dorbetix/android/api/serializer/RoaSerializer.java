/*
 * Serializes a Roa record with its stop identifier at the root and the amount, payment info,
 * payment method and receipt number nested under "roa".
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.Roa;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class RoaSerializer implements JsonSerializer<Roa> {
    @Override
    public JsonElement serialize(Roa data, Type typeOfT, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        // Values are copied as the accessors return them. No rounding or formatting is applied
        // here.
        json.addProperty("amount", data.realmGet$amount());
        json.addProperty("payment_info", data.realmGet$paymentInfo());
        json.addProperty("payment_method_id", data.realmGet$paymentMethodId());
        json.addProperty("receipt_number", data.realmGet$receiptNumber());

        final JsonObject rootObject = new JsonObject();
        rootObject.addProperty("stop_id", data.realmGet$stopGuid());
        rootObject.add("roa", json);
        return rootObject;
    }
}
