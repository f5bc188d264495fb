/*
 * Wraps a sale signature under "Signature", with the signer's name, the Base64 image contents and
 * a fixed image/png type. It is the same shape as the signature object in
 * MerchandiserDeliverySerializer, but with a different wrapper key.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.SaleSignature;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SaleSignatureSerializer implements JsonSerializer<SaleSignature> {
    @Override
    public JsonElement serialize(SaleSignature data, Type typeOfT, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("signature_name", data.realmGet$signatureName());
        json.addProperty("image_content_type", "image/png");
        json.addProperty("image_contents", data.realmGet$signatureImageBase64());

        final JsonObject rootObject = new JsonObject();
        rootObject.add("Signature", json);
        return rootObject;
    }
}
