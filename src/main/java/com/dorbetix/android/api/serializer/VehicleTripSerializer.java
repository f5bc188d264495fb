/*
 * Serializes a vehicle trip as a flat object with the trip, vehicle and driver identifiers, the
 * check-out and check-in times and both mileage readings.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.utils.ParseDate;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class VehicleTripSerializer implements JsonSerializer<VehicleTrip> {
    @Override
    public JsonElement serialize(VehicleTrip data, Type typeOfT, JsonSerializationContext context) {
        JsonObject json = new JsonObject();

        json.addProperty("trip_id", data.getTripGuid());
        json.addProperty("vehicle_id", data.realmGet$vehicleGuid());
        json.addProperty("driver_id", data.realmGet$driverGuid());

        // Each time key is left out while its time is null, so a trip checked out but not yet
        // checked in has no check_in_time. Both mileage values are always sent.
        if (data.realmGet$checkOutTime() != null)
            json.addProperty("check_out_time", ParseDate.dateToStringDate(data.realmGet$checkOutTime(), "yyyy-MM-dd'T'HH:mm:ss"));

        json.addProperty("mileage_out", data.realmGet$mileageOut());

        if (data.realmGet$checkInTime() != null)
            json.addProperty("check_in_time", ParseDate.dateToStringDate(data.realmGet$checkInTime(), "yyyy-MM-dd'T'HH:mm:ss"));

        json.addProperty("mileage_in", data.realmGet$mileageIn());

        return json;
    }
}
