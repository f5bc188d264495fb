package com.dorbetix.android.ui.base.di.component;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.di.RepositoryModule_ProviRealmFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideCustomerRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideInventoryRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideLocationRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideOrderRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentMethodRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentTermRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductsRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideRoaRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideRoutesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleTripStopRepositoryFactory;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.printer.reports.ReceiptNumberReport;
import com.dorbetix.android.printer.reports.ReceiptNumberReport_MembersInjector;
import com.dorbetix.android.printer.reports.TestReport;
import com.dorbetix.android.printer.reports.TestReport_MembersInjector;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.dialogs.AboutDialog;
import com.dorbetix.android.ui.dialogs.AboutDialog_MembersInjector;
import com.dorbetix.android.ui.main.BaseLoggedInActivity_MembersInjector;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.ui.main.driver.DriverActivity_MembersInjector;
import com.dorbetix.android.ui.main.driver.customers.CustomersFragment;
import com.dorbetix.android.ui.main.driver.customers.CustomersFragment_MembersInjector;
import com.dorbetix.android.ui.main.driver.customers.CustomersPresenter;
import com.dorbetix.android.ui.main.driver.customers.CustomersPresenter_MembersInjector;
import com.dorbetix.android.ui.main.driver.truck.DriverTruckFragment;
import com.dorbetix.android.ui.main.driver.truck.DriverTruckFragment_MembersInjector;
import com.dorbetix.android.ui.main.driver.truck.DriverTruckPresenter;
import com.dorbetix.android.ui.main.driver.truck.DriverTruckPresenter_MembersInjector;
import com.dorbetix.android.ui.main.init.routes.RoutesFragment;
import com.dorbetix.android.ui.main.init.routes.RoutesFragment_MembersInjector;
import com.dorbetix.android.ui.main.init.routes.RoutesPresenter;
import com.dorbetix.android.ui.main.init.routes.RoutesPresenter_MembersInjector;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckFragment;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckFragment_MembersInjector;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckPresenter;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckPresenter_MembersInjector;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportFragment;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportFragment_MembersInjector;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportPresenter;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportPresenter_MembersInjector;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodPresenter;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodPresenter_MembersInjector;
import com.dorbetix.android.ui.sync.sync_options.SyncOptionsPresenter;
import com.dorbetix.android.ui.sync.sync_options.SyncOptionsPresenter_MembersInjector;
import dagger.internal.Preconditions;
import io.realm.RealmResults;

import javax.inject.Provider;

/**
 * Activity-level component. App-wide objects come from appComponent, repositories from
 * repositoryModule, and the activity and alarm manager from the two providers below.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    private Provider<BaseActivity> provideActivityProvider;
    private Provider<AlarmIndicatorsManager> provideAlarmIndicatorsManagerProvider;
    /**
     * Parent component. Every getter used on it is wrapped in checkNotNull, so none of them may
     * return null.
     */
    private final AppComponent appComponent;
    /**
     * Module whose provide methods are called directly by the inject methods below, once per
     * injected field.
     */
    private final RepositoryModule repositoryModule;

    /**
     * Non-static inner class, so it can read appComponent, repositoryModule and the two
     * activity-level providers of the enclosing instance. It adds its own providers for the
     * logged-in driver, vehicle, user session and vehicle summary list. Members that need
     * logged-in state are injected from here.
     */
    private final class LoggedInComponentImpl implements LoggedInComponent {
        private Provider<Driver> provideLoggedDriverProvider;
        private Provider<Vehicle> provideLoggedVehicleProvider;
        private Provider<SessionManager.UserSession> provideUserSessionProvider;
        private Provider<RealmResults<InventoryItem>> provideVehicleSummaryListProvider;

        private SummaryTruckPresenter injectSummaryTruckPresenter(SummaryTruckPresenter instance) {
            // checkNotNull throws NullPointerException with this message if appComponent returns
            // null. A missing SessionManager therefore fails here, during injection, instead of at
            // first use. The same rule applies to every appComponent getter in this class.
            SummaryTruckPresenter_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            // Repositories are requested straight from repositoryModule on every injection, and
            // this class caches none of them. Whether two presenters share one repository depends
            // only on the module's own method.
            SummaryTruckPresenter_MembersInjector.injectVehicleRepository(instance, RepositoryModule_ProvideVehicleRepositoryFactory.proxyProvideVehicleRepository(DaggerActivityComponent.this.repositoryModule));
            SummaryTruckPresenter_MembersInjector.injectOrderRepository(instance, RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(DaggerActivityComponent.this.repositoryModule));
            SummaryTruckPresenter_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(DaggerActivityComponent.this.repositoryModule));
            SummaryTruckPresenter_MembersInjector.injectInventoryRepository(instance, RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(DaggerActivityComponent.this.repositoryModule));
            SummaryTruckPresenter_MembersInjector.injectRoutesRepository(instance, RepositoryModule_ProvideRoutesRepositoryFactory.proxyProvideRoutesRepository(DaggerActivityComponent.this.repositoryModule));
            // The same getPrinterManager() call supplies DriverActivity and
            // ReconcileReportPresenter.
            SummaryTruckPresenter_MembersInjector.injectPrinterManager(instance, getPrinterManager());
            return instance;
        }

        private SummaryTruckFragment injectSummaryTruckFragment(SummaryTruckFragment instance) {
            SummaryTruckFragment_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(DaggerActivityComponent.this.repositoryModule));
            return instance;
        }

        /**
         * Members declared in BaseLoggedInActivity are injected first and DriverActivity's own
         * members last. New base-class fields belong in the first group so the subclass setters
         * always run on a fully injected base.
         */
        private DriverActivity injectDriverActivity(DriverActivity instance) {
            BaseLoggedInActivity_MembersInjector.injectDeviceImei(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
            // The session, driver and vehicle are read from the providers once, while injection
            // runs. The activity keeps these values and sees no later change unless it is injected
            // again.
            BaseLoggedInActivity_MembersInjector.injectUserSession(instance, this.provideUserSessionProvider.get());
            BaseLoggedInActivity_MembersInjector.injectLoggedDriver(instance, this.provideLoggedDriverProvider.get());
            BaseLoggedInActivity_MembersInjector.injectLoggedVehicle(instance, this.provideLoggedVehicleProvider.get());
            BaseLoggedInActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            BaseLoggedInActivity_MembersInjector.injectPrinterManager(instance, getPrinterManager());
            BaseLoggedInActivity_MembersInjector.injectLicenseManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getLicensePrefs(), "Cannot return null from a non-@Nullable component method"));
            BaseLoggedInActivity_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
            // The alarm manager comes from the enclosing component's provider, so it follows that
            // provider's scoping, not this logged-in component's. The same instance rule applies
            // to the customers and routes presenters below.
            BaseLoggedInActivity_MembersInjector.injectAlarmIndicatorsManager(instance, (AlarmIndicatorsManager) DaggerActivityComponent.this.provideAlarmIndicatorsManagerProvider.get());
            // The Realm is obtained from the module at injection time, and the activity keeps that
            // instance.
            BaseLoggedInActivity_MembersInjector.injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(DaggerActivityComponent.this.repositoryModule));
            // The pager adapter likewise comes from the enclosing component, not from this
            // logged-in component.
            DriverActivity_MembersInjector.injectAdapter(instance, DaggerActivityComponent.this.getDriverSectionsPagerAdapter());
            // SessionManager is injected a second time through DriverActivity_MembersInjector,
            // separate from the BaseLoggedInActivity injection above. Each call asks appComponent
            // again, so both fields hold whatever getSessionManager() returned at that moment.
            DriverActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The application context is injected rather than the activity, so this presenter holds no
         * activity reference.
         */
        private CustomersPresenter injectCustomersPresenter(CustomersPresenter instance) {
            CustomersPresenter_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
            CustomersPresenter_MembersInjector.injectCustomerRepository(instance, RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(DaggerActivityComponent.this.repositoryModule));
            CustomersPresenter_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(DaggerActivityComponent.this.repositoryModule));
            CustomersPresenter_MembersInjector.injectOrderRepository(instance, RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(DaggerActivityComponent.this.repositoryModule));
            CustomersPresenter_MembersInjector.injectRoutesRepository(instance, RepositoryModule_ProvideRoutesRepositoryFactory.proxyProvideRoutesRepository(DaggerActivityComponent.this.repositoryModule));
            CustomersPresenter_MembersInjector.injectMerchandiserDropOffRepository(instance, RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory.proxyProvideMerchandiserDropOffRepository(DaggerActivityComponent.this.repositoryModule));
            CustomersPresenter_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
            CustomersPresenter_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            CustomersPresenter_MembersInjector.injectAlarmManager(instance, (AlarmIndicatorsManager) DaggerActivityComponent.this.provideAlarmIndicatorsManagerProvider.get());
            return instance;
        }

        private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
            CustomersFragment_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Every dependency of the dialog comes from appComponent, none from the logged-in
         * providers. It can be injected without touching driver or vehicle state.
         */
        private AboutDialog injectAboutDialog(AboutDialog instance) {
            AboutDialog_MembersInjector.injectDeviceImei(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
            AboutDialog_MembersInjector.injectLicenseManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getLicensePrefs(), "Cannot return null from a non-@Nullable component method"));
            AboutDialog_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            AboutDialog_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
            AboutDialog_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private DriverTruckPresenter injectDriverTruckPresenter(DriverTruckPresenter instance) {
            // Session and summary list come from this component's own providers, the same ones
            // DriverActivity uses for its session.
            DriverTruckPresenter_MembersInjector.injectCurrentSession(instance, this.provideUserSessionProvider.get());
            // The presenter receives the RealmResults object from the provider, not a copy. Realm
            // confines such results to the thread of the Realm that produced them, so the
            // presenter must read them on that thread.
            DriverTruckPresenter_MembersInjector.injectVehicleSummaryList(instance, this.provideVehicleSummaryListProvider.get());
            return instance;
        }

        private DriverTruckFragment injectDriverTruckFragment(DriverTruckFragment instance) {
            DriverTruckFragment_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(DaggerActivityComponent.this.repositoryModule));
            return instance;
        }

        private SyncMethodPresenter injectSyncMethodPresenter(SyncMethodPresenter instance) {
            SyncMethodPresenter_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
            SyncMethodPresenter_MembersInjector.injectLicenseManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getLicensePrefs(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private SyncOptionsPresenter injectSyncOptionsPresenter(SyncOptionsPresenter instance) {
            // The activity comes from the enclosing component's provider. This presenter holds
            // whatever BaseActivity that provider returns for as long as the presenter lives.
            SyncOptionsPresenter_MembersInjector.injectActivity(instance, (BaseActivity) DaggerActivityComponent.this.provideActivityProvider.get());
            SyncOptionsPresenter_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private RoutesPresenter injectRoutesPresenter(RoutesPresenter instance) {
            RoutesPresenter_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
            RoutesPresenter_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
            RoutesPresenter_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            RoutesPresenter_MembersInjector.injectRoutesRepository(instance, RepositoryModule_ProvideRoutesRepositoryFactory.proxyProvideRoutesRepository(DaggerActivityComponent.this.repositoryModule));
            RoutesPresenter_MembersInjector.injectCustomerRepository(instance, RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(DaggerActivityComponent.this.repositoryModule));
            RoutesPresenter_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(DaggerActivityComponent.this.repositoryModule));
            // The presenter keeps this Realm reference alongside the repositories, each obtained
            // separately from repositoryModule.
            RoutesPresenter_MembersInjector.injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(DaggerActivityComponent.this.repositoryModule));
            RoutesPresenter_MembersInjector.injectAlarmIndicatorsManager(instance, (AlarmIndicatorsManager) DaggerActivityComponent.this.provideAlarmIndicatorsManagerProvider.get());
            return instance;
        }

        private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
            RoutesFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The report keeps the driver and vehicle read at injection. A report object injected
         * before a session change still carries the earlier values.
         */
        private TestReport injectTestReport(TestReport instance) {
            TestReport_MembersInjector.injectContext(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
            TestReport_MembersInjector.injectDriver(instance, this.provideLoggedDriverProvider.get());
            TestReport_MembersInjector.injectVehicle(instance, this.provideLoggedVehicleProvider.get());
            TestReport_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * This report receives only context and session manager, with no driver or vehicle.
         */
        private ReceiptNumberReport injectReceiptNumberReport(ReceiptNumberReport instance) {
            ReceiptNumberReport_MembersInjector.injectContext(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
            ReceiptNumberReport_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Receives the printer manager and nine repositories, all fixed at injection time. A new
         * dependency here also needs a matching setter in
         * ReconcileReportPresenter_MembersInjector.
         */
        private ReconcileReportPresenter injectReconcileReportPresenter(ReconcileReportPresenter instance) {
            // Like SyncOptionsPresenter, this presenter keeps a reference to the BaseActivity
            // returned by the outer provider.
            ReconcileReportPresenter_MembersInjector.injectActivity(instance, (BaseActivity) DaggerActivityComponent.this.provideActivityProvider.get());
            ReconcileReportPresenter_MembersInjector.injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(DaggerActivityComponent.this.repositoryModule));
            ReconcileReportPresenter_MembersInjector.injectVehicleTripStopRepository(instance, RepositoryModule_ProvideVehicleTripStopRepositoryFactory.proxyProvideVehicleTripStopRepository(DaggerActivityComponent.this.repositoryModule));
            ReconcileReportPresenter_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            ReconcileReportPresenter_MembersInjector.injectPrinterManager(instance, getPrinterManager());
            ReconcileReportPresenter_MembersInjector.injectPaymentMethodRepository(instance, RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(DaggerActivityComponent.this.repositoryModule));
            ReconcileReportPresenter_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(DaggerActivityComponent.this.repositoryModule));
            ReconcileReportPresenter_MembersInjector.injectCustomerRepository(instance, RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(DaggerActivityComponent.this.repositoryModule));
            ReconcileReportPresenter_MembersInjector.injectPaymentTermRepository(instance, RepositoryModule_ProvidePaymentTermRepositoryFactory.proxyProvidePaymentTermRepository(DaggerActivityComponent.this.repositoryModule));
            ReconcileReportPresenter_MembersInjector.injectMerchandiserRepository(instance, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(DaggerActivityComponent.this.repositoryModule));
            ReconcileReportPresenter_MembersInjector.injectRoaRepository(instance, RepositoryModule_ProvideRoaRepositoryFactory.proxyProvideRoaRepository(DaggerActivityComponent.this.repositoryModule));
            return instance;
        }

        private ReconcileReportFragment injectReconcileReportFragment(ReconcileReportFragment instance) {
            // The adapter is built by the enclosing component, so this fragment receives a new one
            // only if getReconcileReportAdapter() creates a new one.
            ReconcileReportFragment_MembersInjector.injectAdapter(instance, DaggerActivityComponent.this.getReconcileReportAdapter());
            return instance;
        }
    }
}
