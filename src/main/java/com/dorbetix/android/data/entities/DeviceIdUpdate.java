/*
 * Gson payload pairing a device's previous and new IMEI under "old_imei" and "new_imei"; both
 * values are fixed in the constructor and have no getters.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceIdUpdate {
    @Expose
    @SerializedName("old_imei")
    private String oldDeviceId;

    @Expose
    @SerializedName("new_imei")
    private String newDeviceId;

    public DeviceIdUpdate(String oldDeviceId, String newDeviceId) {
        this.oldDeviceId = oldDeviceId;
        this.newDeviceId = newDeviceId;
    }
}
