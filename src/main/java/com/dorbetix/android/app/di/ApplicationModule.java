/*
 * Supplies the application object passed to the constructor and a device identifier derived from
 * it; both are application-scoped, so a component holds one of each.
 */
package com.dorbetix.android.app.di;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.utils.HardwareUtils;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final DorbeTixApp application;

    public ApplicationModule(DorbeTixApp application) {
        this.application = application;
    }

    @ApplicationScope
    @Provides
    DorbeTixApp provideApplication() {
        return application;
    }

    @ApplicationScope
    @DeviceId
    @Provides
    String provideImeiIdentifier(){
        // Runs only when the binding is first requested; the scope keeps the resulting String for
        // later callers.
        return HardwareUtils.getUniqueId(application);
    }
}
