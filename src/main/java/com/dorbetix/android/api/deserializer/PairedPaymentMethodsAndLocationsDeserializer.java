/*
 * Builds a PairedPaymentMethodsAndLocations from a flat JSON object. It copies the location GUID
 * and default flag onto the object, and the payment method type number and name into its nested
 * paymentMethod.
 */
package com.dorbetix.android.api.deserializer;

import com.dorbetix.android.data.entities.PairedPaymentMethodsAndLocations;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PairedPaymentMethodsAndLocationsDeserializer implements JsonDeserializer<PairedPaymentMethodsAndLocations> {

    @Override
    public PairedPaymentMethodsAndLocations deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        PairedPaymentMethodsAndLocations paymentMethodsAndLocations = new PairedPaymentMethodsAndLocations();
        // None of the four fields is null-checked, so a missing key or a JSON null in any of them
        // throws.
        paymentMethodsAndLocations.locationGuid = object.get("LocationGuid").getAsString();
        paymentMethodsAndLocations.isDefault = object.get("IsDefault").getAsBoolean();
        // paymentMethod must already exist after construction.
        paymentMethodsAndLocations.paymentMethod.type = object.get("PaymentMethodType").getAsInt();
        paymentMethodsAndLocations.paymentMethod.typeName = object.get("PaymentMethodTypeName").getAsString();
        return paymentMethodsAndLocations;
    }
}
