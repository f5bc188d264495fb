/*
 * Declares the activity-lifetime dependency graph: bindings come from the four listed modules plus
 * whatever AppComponent exposes, and each inject method fills the @Inject members of one screen,
 * presenter or dialog class. BaseActivityModule has only a constructor that takes the activity, so
 * the component's builder must be given that module and an AppComponent before the component can
 * be built. Bindings marked @ActivityScope are kept once per built component, so every class
 * injected through the same component instance shares them. plus opens a child graph for the
 * logged-in part of the app, and that child graph can also use all of these bindings.
 */
package com.dorbetix.android.ui.base.di.component;

import com.dorbetix.android.alarm.di.AlarmModule;
import com.dorbetix.android.app.di.AbstactActivityComponent;
import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.ui.adapters.di.AdaptersModule;
import com.dorbetix.android.ui.authorization.license.LicenseFragment;
import com.dorbetix.android.ui.authorization.license.LicensePresenter;
import com.dorbetix.android.ui.base.di.module.BaseActivityModule;
import com.dorbetix.android.ui.base.di.scope.ActivityScope;
import com.dorbetix.android.ui.dialogs.EditInventoryDialog;
import com.dorbetix.android.ui.emergency.EmergencyFragment;
import com.dorbetix.android.ui.emergency.EmergencyPresenter;
import com.dorbetix.android.ui.initsync.InitSyncPresenter;
import com.dorbetix.android.ui.loader.chooser.TruckChooserFragment;
import com.dorbetix.android.ui.loader.chooser.TruckChooserPresenter;
import com.dorbetix.android.ui.loader.truckdetails.LoadTruckFragment;
import com.dorbetix.android.ui.loader.truckdetails.LoadTruckPresenter;
import com.dorbetix.android.ui.login.LoginFragment;
import com.dorbetix.android.ui.login.LoginPresenter;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule;
import com.dorbetix.android.ui.main.init.printer.TestPrinterFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {
        BaseActivityModule.class,
        AdaptersModule.class,
        RepositoryModule.class,
        AlarmModule.class
}, dependencies = {
        AppComponent.class
})

public interface ActivityComponent extends AbstactActivityComponent {

    // Each inject overload is chosen by the declared parameter type. Passing a subclass therefore
    // picks the overload for its declared type, and fields declared only in the subclass stay
    // unset.
    void inject(LicenseFragment fragment);

    void inject(LicensePresenter presenter);

    void inject(InitSyncPresenter presenter);

    void inject(LoadTruckPresenter presenter);

    void inject(LoadTruckFragment fragment);

    void inject(LoginFragment fragment);

    void inject(LoginPresenter presenter);

    void inject(EditInventoryDialog fragment);

    void inject(DispatchActivity fragment);

    void inject(TestPrinterFragment fragment);

    void inject(TruckChooserFragment fragment);

    void inject(TruckChooserPresenter presenter);

    void inject(EmergencyFragment fragment);

    void inject(EmergencyPresenter presenter);

    LoggedInComponent plus(UserDetailsModule moduleUserDetails);

}
