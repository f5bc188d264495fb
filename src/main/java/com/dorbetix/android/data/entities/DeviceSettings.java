/*
 * Holds per-device settings that Gson maps from the JSON keys HandheldID, LastReceiptNumber,
 * CurrentSoftwareVersion and MinimalSoftwareVersion, plus an IMEI set locally. The two version
 * fields are public and have getters only, while the id and receipt number have getter and setter
 * pairs.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceSettings {

    @SerializedName("HandheldID")
    @Expose
    private int handheldId;

    @SerializedName("LastReceiptNumber")
    @Expose
    private int lastReceiptNumber;

    @Expose
    @SerializedName("CurrentSoftwareVersion")
    public int currentSoftwareVersion;

    @Expose
    @SerializedName("MinimalSoftwareVersion")
    public int minimalSoftwareVersion;

    private String deviceImei;

    public String getDeviceImei() {
        return deviceImei;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public DeviceSettings() {
    }

    public int getHandheldId() {
        return handheldId;
    }

    public void setHandheldId(int handheldId) {
        this.handheldId = handheldId;
    }

    public int getLastReceiptNumber() {
        return lastReceiptNumber;
    }

    public void setLastReceiptNumber(int lastReceiptNumber) {
        this.lastReceiptNumber = lastReceiptNumber;
    }

    public int getCurrentSoftwareVersion() {
        return currentSoftwareVersion;
    }

    public int getMinimalSoftwareVersion() {
        return minimalSoftwareVersion;
    }

    /**
     * Prints only handheldId and lastReceiptNumber, leaving out both version numbers and the IMEI.
     */
    @Override
    public String toString() {
        return "DeviceSettings{" +
                "handheldId=" + handheldId +
                ", lastReceiptNumber='" + lastReceiptNumber + '\'' +
                '}';
    }
}
