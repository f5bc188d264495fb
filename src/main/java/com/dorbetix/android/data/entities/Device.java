/*
 * Holds a registered device's id, license code, IMEI, name and emergency-mode flag. Gson decodes
 * it from snake_case JSON, and it can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because
 * Parcel data carries no field names.
 */
package com.dorbetix.android.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device implements Parcelable {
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
    @SerializedName("is_emergency_on")
    public boolean emergencyMode;

    public Device() {

    }

    public Device(int deviceId, String licenseCode, String deviceImei, String deviceName, boolean emergencyMode) {
        this.deviceId = deviceId;
        this.licenseCode = licenseCode;
        this.deviceImei = deviceImei;
        this.deviceName = deviceName;
        this.emergencyMode = emergencyMode;
    }

    /**
     * Reads in write order: one int, three strings, then a byte. Any nonzero byte turns emergency
     * mode on.
     */
    protected Device(Parcel in) {
        deviceId = in.readInt();
        licenseCode = in.readString();
        deviceImei = in.readString();
        deviceName = in.readString();
        emergencyMode = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild Device objects from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    public int getDeviceId() {
        return deviceId;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getDeviceName() {
        return deviceName;
    }
    public boolean isEmergencyMode() {
        return emergencyMode;
    }

    /**
     * 0 means the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(deviceId);
        parcel.writeString(licenseCode);
        parcel.writeString(deviceImei);
        parcel.writeString(deviceName);
        // Parcel stores the boolean as a byte, 1 for true and 0 for false, and the constructor
        // reads it back the same way.
        parcel.writeByte((byte) (emergencyMode ? 1 : 0));
    }
}
