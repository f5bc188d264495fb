/*
 * Keeps licensing and device identity values in SharedPreferences: authorization, license code,
 * license GUID, active flag, server device id and name, last known device id and device GUID. Each
 * setter commits its own key synchronously. Each getter returns a fixed default when the key is
 * absent: an empty string for text, false for the active flag and -1 for the device id.
 */
package com.dorbetix.android.app.prefs;

import android.content.SharedPreferences;

import com.dorbetix.android.app.di.ApplicationScope;

import javax.inject.Inject;

@ApplicationScope
public class LicenseManager {

    private final SharedPreferences prefs;

    /**
     * Renaming any of these key strings loses access to values already saved under the old name.
     */
    private static final String KEY_AUTHORIZATION = "authorization:";
    private static final String KEY_LICENSE_CODE = "license_code:";
    private static final String KEY_LICENSE_GUID = "license_guid:";
    private static final String KEY_LICENSE_ACTIVE = "license_active:";
    private static final String KEY_DEVICE_GUID = "device_guid:";
    private static final String KEY_IMEI = "imei:";
    private static final String KEY_SERVER_DEVICE_NAME = "server_device_name:";
    private static final String KEY_SERVER_DEVICE_ID = "server_device_id:";
    private static final String KEY_LAST_KNOWN_DEVICE_ID = "last_known_device_id:";

    @Inject
    public LicenseManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }

    //region Authorization
    public void saveAuthorization(String authorization) {
        // Written with commit(), which blocks until the value is persisted.
        getEditor().putString(KEY_AUTHORIZATION, authorization).commit();
    }

    public String getAuthorization() {
        return prefs.getString(KEY_AUTHORIZATION, "");
    }
    //endregion

    public void saveLicenseCode(String invitationKey) {
        getEditor().putString(KEY_LICENSE_CODE, invitationKey).commit();
    }

    public String getLicenseCode() {
        return prefs.getString(KEY_LICENSE_CODE, "");
    }


    public void saveLicenseGuid(String licenseGuid) {
        getEditor().putString(KEY_LICENSE_GUID, licenseGuid).commit();
    }

    public String getLicenseGuid() {
        return prefs.getString(KEY_LICENSE_GUID, "");
    }

    public void saveLicenseActive(boolean licenseActive) {
        getEditor().putBoolean(KEY_LICENSE_ACTIVE, licenseActive).commit();
    }

    public boolean isLicenseActive() {
        // A license counts as inactive until true has been saved.
        return prefs.getBoolean(KEY_LICENSE_ACTIVE, false);
    }

    public void saveDeviceId(Integer deviceId) {
        // The Integer argument is unboxed for putInt, so passing null throws NullPointerException.
        getEditor().putInt(KEY_SERVER_DEVICE_ID, deviceId).commit();
    }

    public Integer getDeviceId() {
        // Returns -1 when no server device id has been saved, so callers can tell that it is
        // missing.
        return prefs.getInt(KEY_SERVER_DEVICE_ID, -1);
    }

    public void saveDeviceName(String deviceName) {
        getEditor().putString(KEY_SERVER_DEVICE_NAME, deviceName).commit();
    }

    public String getDeviceName() {
        return prefs.getString(KEY_SERVER_DEVICE_NAME, "");
    }

    public void saveLastKnownDeviceId(String lastKnownDeviceId) {
        getEditor().putString(KEY_LAST_KNOWN_DEVICE_ID, lastKnownDeviceId).commit();
    }

    public String getLastKnownDeviceId() {
        return prefs.getString(KEY_LAST_KNOWN_DEVICE_ID, "");
    }

    public void saveDeviceGuid(String deviceGuid) {
        getEditor().putString(KEY_DEVICE_GUID, deviceGuid).commit();
    }

    public String getDeviceGuid() {
        return prefs.getString(KEY_DEVICE_GUID, "");
    }
}
