/*
 * Represents a license that Gson reads from JSON: a license_name string and a devices object,
 * mapped to Device values by string key. The no-argument constructor lets Gson build instances,
 * with both fields null until they are filled.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class License {

    @Expose
    @SerializedName("license_name")
    public String licenseName;

    @Expose
    @SerializedName("devices")
    public Map<String, Device> devices;

    public License() {

    }

    public License(String licenseName, Map<String, Device> devices) {
        this.licenseName = licenseName;
        this.devices = devices;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public Map<String, Device> getDevices() {
        return devices;
    }

}
