/*
 * Writes a merchandiser pick-up as a flat object, with no wrapper key, holding the identifier, the
 * formatted delivery date and the comments.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.utils.ParseDate;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MerchandiserPickUpSerializer implements JsonSerializer<MerchandiserPickUp> {
    @Override
    public JsonElement serialize(MerchandiserPickUp data, Type typeOfT, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("merchandiser_id", data.realmGet$merchandiserGuid());
        json.addProperty("delivery_date", ParseDate.dateToStringDate(data.realmGet$deliveryDate(), "yyyy-MM-dd'T'HH:mm:ss"));
        // Null comments become an empty string so the key always holds a string.
        json.addProperty("comments", data.realmGet$comments() != null ? data.realmGet$comments() : "");
        return json;
    }
}
