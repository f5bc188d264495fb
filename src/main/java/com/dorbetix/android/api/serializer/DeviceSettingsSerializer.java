/*
 * Writes a device's IMEI and its last receipt number into a flat JSON object with no wrapper key,
 * unlike most serializers in this package.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.DeviceSettings;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DeviceSettingsSerializer implements JsonSerializer<DeviceSettings> {
    @Override
    public JsonElement serialize(DeviceSettings data, Type typeOfT, JsonSerializationContext context) {
        JsonObject json = new JsonObject();

        json.addProperty("device_imei", data.getDeviceImei());
        json.addProperty("last_receipt_number", data.getLastReceiptNumber());

        return json;
    }
}
