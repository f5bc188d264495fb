/*
 * Bundles a numeric device id, license code, IMEI, device name and push token, which Gson writes
 * under device_id, license_code, device_imei, device_name and push_token. The single constructor
 * sets all five, and there is no no-argument form.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseRegister {

    @Expose
    @SerializedName("device_id")
    public int deviceId;

    @Expose
    @SerializedName("license_code")
    public String licenseCode;

    @Expose
    @SerializedName("device_imei")
    public String deviceImei;

    @Expose
    @SerializedName("device_name")
    public String deviceName;

    @Expose
    @SerializedName("push_token")
    public String pushToken;

    public LicenseRegister(int deviceId, String licenseCode,
                           String deviceImei, String deviceName, String pushToken) {
        this.deviceId = deviceId;
        this.licenseCode = licenseCode;
        this.deviceImei = deviceImei;
        this.deviceName = deviceName;
        this.pushToken = pushToken;
    }
}
