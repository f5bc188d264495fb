/*
 * Turns a DeliveryService into a request body whose stop identifier and service details sit in one
 * object under the "merchandiser" key. The details are rotation direction, percent full, the two
 * cleaning flags, comments and display location. Every value is taken from the entity's realmGet$
 * accessors without change.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.DeliveryService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DeliveryServiceSerializer implements JsonSerializer<DeliveryService> {
    @Override
    public JsonElement serialize(DeliveryService data, Type typeOfT, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("stop_id", data.realmGet$stopGuid());
        json.addProperty("rotation_direction", data.realmGet$rotationDirection());
        json.addProperty("percent_full", data.realmGet$percentFull());
        json.addProperty("is_merchandiser_cleaned", data.realmGet$merchandiserCleaned());
        json.addProperty("is_condensor_cleaned", data.realmGet$condensorCleaned());
        // A null comment is sent as an empty string, so the key always holds a string. The other
        // fields are passed through as they are.
        json.addProperty("comments", data.realmGet$comments() != null ? data.realmGet$comments() : "");
        json.addProperty("display_location", data.realmGet$displayLocation());

        final JsonObject rootObject = new JsonObject();
        rootObject.add("merchandiser", json);
        return rootObject;
    }
}
