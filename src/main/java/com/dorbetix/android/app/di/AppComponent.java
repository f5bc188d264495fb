/*
 * Root component, held once per application scope and built from ApplicationModule and DataModule;
 * it exposes every AppGraph getter and injects InitSyncPresenter and the application.
 */
package com.dorbetix.android.app.di;

import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.ui.initsync.InitSyncPresenter;

import dagger.Component;

@ApplicationScope
@Component(modules = {ApplicationModule.class, DataModule.class})
public interface AppComponent extends AppGraph {
    void inject(InitSyncPresenter initSyncPresenter);

    void inject(DorbeTixApp application);
}
