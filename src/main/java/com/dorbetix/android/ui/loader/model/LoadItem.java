/*
 * Holds one load record for a vehicle: a vehicle GUID, a product quantity and a load date, mapped
 * by Gson to the JSON names VehicleGuid, ProductQuantity and LoadDate.
 */
package com.dorbetix.android.ui.loader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LoadItem {

    @SerializedName("VehicleGuid")
    @Expose
    private String vehicleGuid;
    /**
     * A primitive int, so if ProductQuantity is absent from the JSON the field stays 0 rather than
     * null.
     */
    @SerializedName("ProductQuantity")
    @Expose
    private int quantity;
    /**
     * How this date is read or written depends on the date format of the Gson instance in use.
     */
    @SerializedName("LoadDate")
    @Expose
    private Date loadDate;

    public String getVehicleGuid() {
        return vehicleGuid;
    }

    public void setVehicleGuid(String vehicleGuid) {
        this.vehicleGuid = vehicleGuid;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Date getLoadDate() {
        return loadDate;
    }

    public void setLoadDate(Date loadDate) {
        this.loadDate = loadDate;
    }

}
