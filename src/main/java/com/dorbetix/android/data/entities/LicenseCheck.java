/*
 * Bundles a license code, device IMEI and push token, which Gson writes under license_code,
 * device_imei and push_token. The empty constructor leaves all three null.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseCheck {

    @Expose
    @SerializedName("license_code")
    public String licenseCode;

    @Expose
    @SerializedName("device_imei")
    public String deviceImei;

    @Expose
    @SerializedName("push_token")
    public String pushToken;

    public LicenseCheck() {

    }

    public LicenseCheck(String licenseCode, String deviceImei, String pushToken) {
        this.licenseCode = licenseCode;
        this.deviceImei = deviceImei;
        this.pushToken = pushToken;
    }
}
