/*
 * Broadcast receiver that stops tracking when device location is switched off. On devices with GPS
 * hardware, a provider change broadcast is followed by a read of the system location mode; if it
 * is off, DeviceLocalizationService is stopped and a sticky TURNED_OFF event is posted, so
 * subscribers that register later still receive it. A missing location mode setting is logged and
 * ignored.
 */
package com.dorbetix.android.services.localization;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.dorbetix.android.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class LocalizationChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        boolean gpsAvailable = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
        if (!gpsAvailable) return;

        try {
            if (intent.getAction() != null && intent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
                // Throws SettingNotFoundException when the setting is absent, which the catch
                // below logs.
                if (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) == Settings.Secure.LOCATION_MODE_OFF) {
                    stopLocalizationService(context);
                    EventBus.getDefault().postSticky(new LocalizationChangeEvent(LocalizationChangeEvent.Status.TURNED_OFF));
                }

            }
        } catch (Settings.SettingNotFoundException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
        }
    }

    /**
     * stopService leads straight to the service's onDestroy without passing through
     * onStartCommand, so the service's cleanup runs there.
     */
    private void stopLocalizationService(Context context) {
        Intent locationService = new Intent(context, DeviceLocalizationService.class);
        locationService.setAction(DeviceLocalizationService.ACTION_STOP_FOREGROUND_SERVICE);
        context.stopService(locationService);
    }
}
