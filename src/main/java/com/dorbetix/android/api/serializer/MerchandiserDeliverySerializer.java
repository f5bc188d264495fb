/*
 * Builds a delivery confirmation body with an array of merchandiser identifiers and a "signature"
 * object. The signature object carries the signer's name and the image as Base64 contents with a
 * fixed image/png type. Fields are read directly from the entity rather than through accessors.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.MerchandiserDelivery;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MerchandiserDeliverySerializer implements JsonSerializer<MerchandiserDelivery> {
    @Override
    public JsonElement serialize(MerchandiserDelivery data, Type typeOfT, JsonSerializationContext context) {
        final JsonObject rootObject = new JsonObject();

        final JsonArray jsonMerchandisers = new JsonArray();
        // The array keeps the order of data.merchandisers, duplicates included.
        for (String merchId : data.merchandisers) {
            jsonMerchandisers.add(merchId);
        }
        rootObject.add("merchandisers", jsonMerchandisers);

        final JsonObject jsonSignature = new JsonObject();
        jsonSignature.addProperty("signature_name", data.signatureName);
        jsonSignature.addProperty("image_contents", data.signatureBitmapBase64);
        jsonSignature.addProperty("image_content_type", "image/png");
        rootObject.add("signature", jsonSignature);

        return rootObject;
    }
}
