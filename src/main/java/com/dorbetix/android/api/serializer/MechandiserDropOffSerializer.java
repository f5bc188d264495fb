/*
 * Builds the body for a merchandiser drop-off, with the location identifier at the root and the
 * delivery details in a nested "merchandiser" object. Dates are formatted by ParseDate to seconds
 * precision.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.utils.ParseDate;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MechandiserDropOffSerializer implements JsonSerializer<MerchandiserDropOff> {
    @Override
    public JsonElement serialize(MerchandiserDropOff data, Type typeOfT, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("merchandiser_id", data.realmGet$merchandiserGuid());
        json.addProperty("delivery_date", ParseDate.dateToStringDate(data.realmGet$deliveryDate(), "yyyy-MM-dd'T'HH:mm:ss"));
        json.addProperty("is_rental", data.realmGet$isRental());
        // A null comment is replaced by an empty string so the key always carries a string.
        json.addProperty("comments", data.realmGet$comments() != null ? data.realmGet$comments() : "");
        json.addProperty("display_location", data.realmGet$displayLocation());

        // The expected return date is optional, and its key is left out entirely when the date is
        // null. The delivery date is always formatted.
        if (data.realmGet$expectedReturnDate() != null)
            json.addProperty("expected_return_date", ParseDate.dateToStringDate(data.realmGet$expectedReturnDate(), "yyyy-MM-dd'T'HH:mm:ss"));

        final JsonObject rootObject = new JsonObject();
        rootObject.addProperty("location_id", data.realmGet$locationGuid());
        rootObject.add("merchandiser", json);
        return rootObject;
    }
}
