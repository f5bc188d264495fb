/*
 * Wraps a proof-of-delivery image under "ProofOfDelivery", with its stored Base64 contents and a
 * content type.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.PodImage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SalePodImageSerializer implements JsonSerializer<PodImage> {
    @Override
    public JsonElement serialize(PodImage data, Type typeOfT, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        // The content type is always image/png, whatever format the stored Base64 holds.
        json.addProperty("image_content_type", "image/png");
        json.addProperty("image_contents", data.realmGet$podImageBase64());

        final JsonObject rootObject = new JsonObject();
        rootObject.add("ProofOfDelivery", json);
        return rootObject;
    }
}
