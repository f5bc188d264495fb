/*
 * Gson model for one trip and its details: the trip, driver and vehicle identifiers, plus lists of
 * stops, merchandisers delivered and picked up, Roa records and serviced merchandisers. Each list
 * keeps its null initial value when its JSON key is missing, so callers must check for null before
 * they iterate.
 */
package com.dorbetix.android.api.response;

import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripWithDetailsResponse {
    @SerializedName("TripGuid")
    @Expose
    public String tripGuid;
    /**
     * The JSON key is DriverUserGuid, so renaming the field must keep this annotation.
     */
    @SerializedName("DriverUserGuid")
    @Expose
    public String driverGuid;
    @SerializedName("VehicleGuid")
    @Expose
    public String vehicleGuid;
    @SerializedName("VehicleTripStops")
    @Expose
    public List<VehicleTripStop> vehicleTripStops = null;
    @SerializedName("MerchandisersDelivered")
    @Expose
    public List<MerchandiserDropOff> merchandisersDelivered = null;
    @SerializedName("MerchandisersPickedUp")
    @Expose
    public List<MerchandiserPickUp> merchandisersPickedUp = null;
    @SerializedName("VehicleTripStopROAs")
    @Expose
    public List<Roa> roas = null;
    /**
     * Serviced merchandisers are read into DeliveryService entities, the same type that
     * DeliveryServiceSerializer writes out.
     */
    @SerializedName("MerchandisersServiced")
    @Expose
    public List<DeliveryService> deliveryServices = null;
}
