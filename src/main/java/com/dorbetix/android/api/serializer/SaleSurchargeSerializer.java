/*
 * Serializes one sale surcharge under a "Surcharge" key with its identifier, amount, tax and
 * taxable flag. Each value is copied directly from the entity's realmGet$ accessors.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.SaleSurcharge;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SaleSurchargeSerializer implements JsonSerializer<SaleSurcharge> {
    @Override
    public JsonElement serialize(SaleSurcharge data, Type typeOfT, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("surcharge_id", data.realmGet$surchargeId());
        json.addProperty("amount", data.realmGet$amount());
        json.addProperty("tax", data.realmGet$tax());
        json.addProperty("is_taxable", data.realmGet$isTaxable());

        final JsonObject rootObject = new JsonObject();
        rootObject.add("Surcharge", json);
        return rootObject;
    }
}
