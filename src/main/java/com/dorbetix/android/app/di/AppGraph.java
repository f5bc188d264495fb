/*
 * Lists the shared objects the application component hands out: the API controller, preferences,
 * the application, preference-backed managers and the device id string.
 */
package com.dorbetix.android.app.di;

import android.content.SharedPreferences;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;

public interface AppGraph {
    DorbeTixAPI getAPIController();

    SharedPreferences getSharedPreferences();

    DorbeTixApp getApplication();

    LicenseManager getLicensePrefs();

    CompanySettingsManager getPrinterPrefs();

    SessionManager getSessionManager();

    SyncManager getSyncManager();

    /**
     * The qualifier keeps this String apart from any other String binding; ApplicationModule
     * supplies it.
     */
    @DeviceId
    String getDeviceId();
}
