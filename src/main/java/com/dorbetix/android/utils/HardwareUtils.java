/*
 * Reads the device's Android ID from secure settings and logs it at debug level. A null context,
 * or a missing or empty setting, yields an empty string, so getUniqueId never returns null.
 */
package com.dorbetix.android.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.dorbetix.android.utils.logging.LogWrapper;

import java.util.Objects;

public class HardwareUtils {

    private static final String SECURE_SETTINGS_BLUETOOTH_ADDRESS = "bluetooth_address";

    public static String getUniqueId(Context context) {
        LogWrapper.logDebug("Getting unique ID");

        String androidId = getHardwareId(context, Settings.Secure.ANDROID_ID);
        LogWrapper.logDebug("AndroidID: "+androidId);
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        return androidId;
    }

    private static String getHardwareId(Context context, String id) {
        if (context == null) {
            return null;
        }

        // requireNonNull checks the setting key, not the result; a missing setting comes back as
        // null.
        return Settings.Secure.getString(context.getContentResolver(), Objects.requireNonNull(id));
    }
}
