/*
 * Gson model for a license reply, with each public field filled from the PascalCase JSON key in
 * its annotation.
 */
package com.dorbetix.android.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseResponse {
    @SerializedName("LicenseGuid")
    @Expose
    public String licenseGuid;
    /**
     * DeviceID is read as an int, so a missing key leaves 0.
     */
    @SerializedName("DeviceID")
    @Expose
    public int deviceId;
    @SerializedName("DeviceIMEI")
    @Expose
    public String deviceImei;
    @SerializedName("LicenseCode")
    @Expose
    public String licenseCode;
    @SerializedName("DeviceGuid")
    @Expose
    public String deviceGuid;
    @SerializedName("DeviceName")
    @Expose
    public String deviceName;
    @SerializedName("Authorization")
    @Expose
    public String authorization;
}
