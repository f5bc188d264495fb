/*
 * Turns a VehicleTripStop into the JSON body Gson sends for it. Ten properties go into an inner
 * object with snake_case keys, and that object is wrapped under a single vehicle_trip_stop key.
 */
package com.dorbetix.android.api.serializer;

import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.utils.ParseDate;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class VehicleTripStopSerializer implements JsonSerializer<VehicleTripStop> {

    @Override
    public JsonElement serialize(VehicleTripStop src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject vehicleTripStop = new JsonObject();
        vehicleTripStop.addProperty("trip_id", src.getTripGuid());
        vehicleTripStop.addProperty("routestop_id", src.getRouteStopGuid());
        vehicleTripStop.addProperty("location_id", src.getLocationGuid());
        vehicleTripStop.addProperty("refused_delivery", src.isRefusedDelivery());
        vehicleTripStop.addProperty("refused_delivery_by", src.getRefusedDeliveryBy());
        // Both timestamps use the same pattern with no zone or milliseconds. A time renders as
        // year-month-day, a literal T, then hours:minutes:seconds.
        vehicleTripStop.addProperty("stop_arrival", ParseDate.dateToStringDate(src.getStopArrival(), "yyyy-MM-dd'T'HH:mm:ss"));
        vehicleTripStop.addProperty("stop_departure", ParseDate.dateToStringDate(src.getStopDeparture(), "yyyy-MM-dd'T'HH:mm:ss"));
        vehicleTripStop.addProperty("completed_order", src.getCompletedOrder());
        vehicleTripStop.addProperty("no_delivery_needed", src.isNoDeliveryNeeded());
        vehicleTripStop.addProperty("is_service_call", src.isServiceCall());

        // The outer object is the returned root, so the output reads {"vehicle_trip_stop":
        // {"trip_id": ..., "routestop_id": ..., ...}}.
        JsonObject result = new JsonObject();
        result.add("vehicle_trip_stop", vehicleTripStop);
        return result;
    }
}
