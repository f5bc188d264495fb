/*
 * Supplies application-scoped SharedPreferences from the application's default preference file and
 * builds each preference-backed manager on top of that one instance. Every manager here is
 * constructed from the same SharedPreferences object, so they read and write one shared store. It
 * also includes ApiModule, so any component listing DataModule gets the network bindings as well.
 */
package com.dorbetix.android.app.di;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dorbetix.android.api.di.ApiModule;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.app.prefs.SyncManager;

import dagger.Module;
import dagger.Provides;

@Module(includes = ApiModule.class)
public class DataModule {

    @ApplicationScope
    @Provides
    public SharedPreferences provideSharedPreferences(DorbeTixApp context) {
        // The default file is keyed by the application package, so any other code that reads
        // default preferences sees the same values.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @ApplicationScope
    @Provides
    public CompanySettingsManager provideCompanySettings(SharedPreferences preferences) {
        return new CompanySettingsManager(preferences);
    }

    @ApplicationScope
    @Provides
    public SessionManager provideSessionManager(SharedPreferences preferences) {
        return new SessionManager(preferences);
    }

    @ApplicationScope
    @Provides
    public PrinterManager providePrinterManager(SharedPreferences preferences) {
        return new PrinterManager(preferences);
    }

    @ApplicationScope
    @Provides
    public SyncManager provideSyncManager(SharedPreferences preferences) {
        return new SyncManager(preferences);
    }

}
