/*
 * Carries a device IMEI and a software version number, which Gson writes under the keys
 * device_imei and softwareVersion; the constructor sets both at once.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverCredentials {

    @Expose
    @SerializedName("device_imei")
    public String deviceImei;

    @Expose
    @SerializedName("softwareVersion")
    public int softwareVersion;

    public DriverCredentials(String deviceImei, int softwareVersion) {
        this.deviceImei = deviceImei;
        this.softwareVersion = softwareVersion;
    }

}
