package com.dorbetix.android.ui.base.di.component;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.di.RepositoryModule_ProviRealmFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideCustomerRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideDriverRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideInventoryRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideLocationRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideOrderRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentMethodRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentTermRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductsRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaskRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleTripRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleTripStopRepositoryFactory;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.printer.reports.ReceiptNumberReport;
import com.dorbetix.android.printer.reports.ReconcileReport;
import com.dorbetix.android.printer.reports.ReconcileReport_MembersInjector;
import com.dorbetix.android.printer.reports.TestReport;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.dialogs.AboutDialog;
import com.dorbetix.android.ui.emergency.EmergencyPresenter;
import com.dorbetix.android.ui.emergency.EmergencyPresenter_MembersInjector;
import com.dorbetix.android.ui.main.BaseLoggedInActivity;
import com.dorbetix.android.ui.main.BaseLoggedInActivity_MembersInjector;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule_ProvideLoggedDriverFactory;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule_ProvideLoggedVehicleFactory;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule_ProvideUserSessionFactory;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule_ProvideVehicleSummaryListFactory;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.ui.main.driver.customers.CustomersFragment;
import com.dorbetix.android.ui.main.driver.customers.CustomersPresenter;
import com.dorbetix.android.ui.main.driver.truck.DriverTruckFragment;
import com.dorbetix.android.ui.main.driver.truck.DriverTruckPresenter;
import com.dorbetix.android.ui.main.init.InitActivity;
import com.dorbetix.android.ui.main.init.InitActivity_MembersInjector;
import com.dorbetix.android.ui.main.init.printer.PrinterPresenter;
import com.dorbetix.android.ui.main.init.printer.PrinterPresenter_MembersInjector;
import com.dorbetix.android.ui.main.init.printer.TestPrinterFragment;
import com.dorbetix.android.ui.main.init.printer.TestPrinterFragment_MembersInjector;
import com.dorbetix.android.ui.main.init.routes.RoutesFragment;
import com.dorbetix.android.ui.main.init.routes.RoutesPresenter;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckFragment;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckPresenter;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncPresenter;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncPresenter_MembersInjector;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportFragment;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportPresenter;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodFragment;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodPresenter;
import com.dorbetix.android.ui.sync.sync_options.SyncOptionsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.RealmResults;

import javax.inject.Provider;

/**
 * This implements ActivityComponent. App-wide objects come from appComponent, and repositories
 * come from repositoryModule. The provider fields are read by LoggedInComponentImpl, which is why
 * it is an inner class.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<AlarmIndicatorsManager> provideAlarmIndicatorsManagerProvider;

  private final AppComponent appComponent;

  private Provider<BaseActivity> provideActivityProvider;

  private final RepositoryModule repositoryModule;

  private Provider<SessionManager> getSessionManagerProvider;

  private Provider<VehicleRepository> provideVehicleRepositoryProvider;

  private Provider<DriverRepository> provideDriverRepositoryProvider;

  private Provider<InventoryRepository> provideInventoryRepositoryProvider;

  /**
   * Only the API controller is injected. A null from getAPIController() throws a
   * NullPointerException instead of leaving the field unset.
   */
  private EmergencyPresenter injectEmergencyPresenter(EmergencyPresenter instance) {
    // The checkNotNull message appears only when appComponent returns null for a method that is
    // not marked @Nullable.
    EmergencyPresenter_MembersInjector.injectApiController(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIController(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This is a logged-in scope nested in one activity component. It holds the session-derived
   * objects (user session, driver, vehicle, inventory summary) and injects screens, presenters and
   * reports that need them.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<SessionManager.UserSession> provideUserSessionProvider;

    private Provider<Driver> provideLoggedDriverProvider;

    private Provider<Vehicle> provideLoggedVehicleProvider;

    private Provider<RealmResults<InventoryItem>> provideVehicleSummaryListProvider;

    /**
     * This reads the outer component's getSessionManagerProvider, provideDriverRepositoryProvider,
     * provideVehicleRepositoryProvider and provideInventoryRepositoryProvider. Those fields must
     * already be set when this constructor runs.
     */
    private LoggedInComponentImpl(UserDetailsModule userDetailsModule) {

      initialize(userDetailsModule);
    }

    /**
     * Order matters. Each factory gets the current value of the provider fields passed to it, so
     * provideUserSessionProvider must be assigned before the three providers that take it. If the
     * order changes, those providers are built with null and fail on their first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserDetailsModule userDetailsModule) {
      // DoubleCheck caches the first result for the life of this LoggedInComponentImpl. Every
      // injection through one instance therefore shares the same UserSession, Driver, Vehicle and
      // summary list. A new instance builds them again.
      this.provideUserSessionProvider =
          DoubleCheck.provider(
              UserDetailsModule_ProvideUserSessionFactory.create(
                  userDetailsModule, getSessionManagerProvider));
      // The logged driver comes from the driver repository and the cached user session. It is
      // computed on the first get() and not recomputed if the session changes later.
      this.provideLoggedDriverProvider =
          DoubleCheck.provider(
              UserDetailsModule_ProvideLoggedDriverFactory.create(
                  userDetailsModule, provideDriverRepositoryProvider, provideUserSessionProvider));
      this.provideLoggedVehicleProvider =
          DoubleCheck.provider(
              UserDetailsModule_ProvideLoggedVehicleFactory.create(
                  userDetailsModule,
                  provideVehicleRepositoryProvider,
                  provideUserSessionProvider));
      // The vehicle summary list is a RealmResults queried once through the inventory repository
      // for the cached session. The same RealmResults object is handed out on every get().
      this.provideVehicleSummaryListProvider =
          DoubleCheck.provider(
              UserDetailsModule_ProvideVehicleSummaryListFactory.create(
                  userDetailsModule,
                  provideInventoryRepositoryProvider,
                  provideUserSessionProvider));
    }

    /**
     * Each inject method forwards to a private helper that returns the same instance after setting
     * its members.
     */
    @Override
    public void inject(ReconcileReport reconcileReport) {
      injectReconcileReport(reconcileReport);
    }

    @Override
    public void inject(MergeSyncPresenter mergeSyncPresenter) {
      injectMergeSyncPresenter(mergeSyncPresenter);
    }

    @Override
    public void inject(BaseLoggedInActivity baseLoggedInActivity) {
      injectBaseLoggedInActivity(baseLoggedInActivity);
    }

    @Override
    public void inject(InitActivity initActivity) {
      injectInitActivity(initActivity);
    }

    @Override
    public void inject(PrinterPresenter printerPresenter) {
      injectPrinterPresenter(printerPresenter);
    }

    @Override
    public void inject(TestPrinterFragment testPrinterFragment) {
      injectTestPrinterFragment(testPrinterFragment);
    }

    @Override
    public void inject(SummaryTruckPresenter summaryTruckPresenter) {
      injectSummaryTruckPresenter(summaryTruckPresenter);
    }

    @Override
    public void inject(SummaryTruckFragment summaryTruckFragment) {
      injectSummaryTruckFragment(summaryTruckFragment);
    }

    @Override
    public void inject(DriverActivity driverActivity) {
      injectDriverActivity(driverActivity);
    }

    @Override
    public void inject(CustomersPresenter customersPresenter) {
      injectCustomersPresenter(customersPresenter);
    }

    @Override
    public void inject(CustomersFragment customersFragment) {
      injectCustomersFragment(customersFragment);
    }

    @Override
    public void inject(AboutDialog aboutDialog) {
      injectAboutDialog(aboutDialog);
    }

    @Override
    public void inject(DriverTruckPresenter driverTruckPresenter) {
      injectDriverTruckPresenter(driverTruckPresenter);
    }

    @Override
    public void inject(DriverTruckFragment driverTruckFragment) {
      injectDriverTruckFragment(driverTruckFragment);
    }

    @Override
    public void inject(SyncMethodPresenter syncMethodPresenter) {
      injectSyncMethodPresenter(syncMethodPresenter);
    }

    @Override
    public void inject(SyncOptionsPresenter syncOptionsPresenter) {
      injectSyncOptionsPresenter(syncOptionsPresenter);
    }

    @Override
    public void inject(RoutesPresenter routesPresenter) {
      injectRoutesPresenter(routesPresenter);
    }

    @Override
    public void inject(RoutesFragment routesFragment) {
      injectRoutesFragment(routesFragment);
    }

    @Override
    public void inject(TestReport testReport) {
      injectTestReport(testReport);
    }

    @Override
    public void inject(ReceiptNumberReport receiptNumberReport) {
      injectReceiptNumberReport(receiptNumberReport);
    }

    @Override
    public void inject(ReconcileReportPresenter reconcileReportPresenter) {
      injectReconcileReportPresenter(reconcileReportPresenter);
    }

    @Override
    public void inject(ReconcileReportFragment reconcileReportFragment) {
      injectReconcileReportFragment(reconcileReportFragment);
    }

    @Override
    public void inject(SyncMethodFragment syncMethodFragment) {
      injectSyncMethodFragment(syncMethodFragment);
    }

    /**
     * A null module throws a NullPointerException here. Each call returns a new
     * CustomerSubComponentImpl, so two calls never share customer-scoped objects.
     */
    @Override
    public CustomerSubComponent plus(CustomerModule customerModule) {
      Preconditions.checkNotNull(customerModule);
      return new CustomerSubComponentImpl(customerModule);
    }

    /**
     * Not cached: every call builds a new PrinterManager from the app's shared preferences. A null
     * from getSharedPreferences() throws a NullPointerException with the message below.
     */
    private PrinterManager getPrinterManager() {
      return new PrinterManager(
          Preconditions.checkNotNull(
              appComponent.getSharedPreferences(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Fills every injected member of a ReconcileReport: the app context, the session manager, one
     * repository per entity type, and the printer prefs. Any null from an appComponent getter
     * throws before the remaining members are set.
     */
    private ReconcileReport injectReconcileReport(ReconcileReport instance) {
      ReconcileReport_MembersInjector.injectContext(
          instance,
          Preconditions.checkNotNull(
              appComponent.getApplication(),
              "Cannot return null from a non-@Nullable component method"));
      ReconcileReport_MembersInjector.injectSessionManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getSessionManager(),
              "Cannot return null from a non-@Nullable component method"));
      // The repositories are not cached by this component. Each injection calls the
      // repositoryModule method again, so whether two reports share a repository depends on that
      // module.
      ReconcileReport_MembersInjector.injectVehicleTripRepository(
          instance, RepositoryModule_ProvideVehicleTripRepositoryFactory.proxyProvideVehicleTripRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectVehicleTripStopRepository(
          instance,
          RepositoryModule_ProvideVehicleTripStopRepositoryFactory.proxyProvideVehicleTripStopRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectInventoryRepository(
          instance, RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectProductsRepository(
          instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectPaymentMethodRepository(
          instance,
          RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectPaymentTermRepository(
          instance,
          RepositoryModule_ProvidePaymentTermRepositoryFactory.proxyProvidePaymentTermRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectLocationRepository(
          instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectCustomerRepository(
          instance, RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectTaskRepository(
          instance, RepositoryModule_ProvideTaskRepositoryFactory.proxyProvideTaskRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectVehicleRepository(
          instance, RepositoryModule_ProvideVehicleRepositoryFactory.proxyProvideVehicleRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectDriverRepository(
          instance, RepositoryModule_ProvideDriverRepositoryFactory.proxyProvideDriverRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectMerchandiserRepository(
          instance,
          RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectSaleRepository(
          instance, RepositoryModule_ProvideSaleRepositoryFactory.proxyProvideSaleRepository(repositoryModule));
      ReconcileReport_MembersInjector.injectOrderRepository(
          instance, RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(repositoryModule));
      // The companySettingsManager member receives the object returned by getPrinterPrefs().
      ReconcileReport_MembersInjector.injectCompanySettingsManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getPrinterPrefs(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private MergeSyncPresenter injectMergeSyncPresenter(MergeSyncPresenter instance) {
      // getDeviceId() feeds both deviceImei and uniqueDeviceId, so the two members always hold the
      // value from the same getter.
      MergeSyncPresenter_MembersInjector.injectDeviceImei(
          instance,
          Preconditions.checkNotNull(
              appComponent.getDeviceId(),
              "Cannot return null from a non-@Nullable component method"));
      MergeSyncPresenter_MembersInjector.injectApiController(
          instance,
          Preconditions.checkNotNull(
              appComponent.getAPIController(),
              "Cannot return null from a non-@Nullable component method"));
      MergeSyncPresenter_MembersInjector.injectUniqueDeviceId(
          instance,
          Preconditions.checkNotNull(
              appComponent.getDeviceId(),
              "Cannot return null from a non-@Nullable component method"));
      MergeSyncPresenter_MembersInjector.injectAppContext(
          instance,
          Preconditions.checkNotNull(
              appComponent.getApplication(),
              "Cannot return null from a non-@Nullable component method"));
      // This is the activity supplied by the outer component's provideActivityProvider. It is not
      // one of the values this subcomponent caches.
      MergeSyncPresenter_MembersInjector.injectActivity(instance, provideActivityProvider.get());
      MergeSyncPresenter_MembersInjector.injectSyncManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getSyncManager(),
              "Cannot return null from a non-@Nullable component method"));
      // The session manager is the app-wide one from appComponent. The user session cached in this
      // subcomponent is not injected here.
      MergeSyncPresenter_MembersInjector.injectSessionManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getSessionManager(),
              "Cannot return null from a non-@Nullable component method"));
      // getLicensePrefs() supplies the licenseManager member. A null throws just like the other
      // appComponent getters.
      MergeSyncPresenter_MembersInjector.injectLicenseManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getLicensePrefs(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Members are set one by one in this order. If a getter returns null, the exception leaves the
     * members before it set and the rest unset.
     */
    private BaseLoggedInActivity injectBaseLoggedInActivity(BaseLoggedInActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDeviceImei(
          instance,
          Preconditions.checkNotNull(
              appComponent.getDeviceId(),
              "Cannot return null from a non-@Nullable component method"));
      // The session, driver and vehicle come from the cached providers. Every logged-in activity
      // injected by this component sees the same three objects.
      BaseLoggedInActivity_MembersInjector.injectUserSession(
          instance, provideUserSessionProvider.get());
      BaseLoggedInActivity_MembersInjector.injectLoggedDriver(
          instance, provideLoggedDriverProvider.get());
      BaseLoggedInActivity_MembersInjector.injectLoggedVehicle(
          instance, provideLoggedVehicleProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSessionManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getSessionManager(),
              "Cannot return null from a non-@Nullable component method"));
      // getPrinterManager() builds a new PrinterManager on every call. Each injected object gets
      // its own instance, unlike the user session, driver and vehicle.
      BaseLoggedInActivity_MembersInjector.injectPrinterManager(instance, getPrinterManager());
      BaseLoggedInActivity_MembersInjector.injectLicenseManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getLicensePrefs(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLoggedInActivity_MembersInjector.injectApiController(
          instance,
          Preconditions.checkNotNull(
              appComponent.getAPIController(),
              "Cannot return null from a non-@Nullable component method"));
      // This comes from the outer component's provider, so its lifetime follows that provider, not
      // this subcomponent.
      BaseLoggedInActivity_MembersInjector.injectAlarmIndicatorsManager(
          instance, provideAlarmIndicatorsManagerProvider.get());
      // proxyProviRealm is called on each injection. This component keeps no Realm of its own
      // between injections.
      BaseLoggedInActivity_MembersInjector.injectRealm(
          instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
      return instance;
    }

    /**
     * This repeats every BaseLoggedInActivity member injection, then adds the InitActivity ones.
     * injectBaseLoggedInActivity is not called here, so any member added to the base class must
     * also be injected in this method.
     */
    private InitActivity injectInitActivity(InitActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDeviceImei(
          instance,
          Preconditions.checkNotNull(
              appComponent.getDeviceId(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLoggedInActivity_MembersInjector.injectUserSession(
          instance, provideUserSessionProvider.get());
      BaseLoggedInActivity_MembersInjector.injectLoggedDriver(
          instance, provideLoggedDriverProvider.get());
      BaseLoggedInActivity_MembersInjector.injectLoggedVehicle(
          instance, provideLoggedVehicleProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSessionManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getSessionManager(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLoggedInActivity_MembersInjector.injectPrinterManager(instance, getPrinterManager());
      BaseLoggedInActivity_MembersInjector.injectLicenseManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getLicensePrefs(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLoggedInActivity_MembersInjector.injectApiController(
          instance,
          Preconditions.checkNotNull(
              appComponent.getAPIController(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLoggedInActivity_MembersInjector.injectAlarmIndicatorsManager(
          instance, provideAlarmIndicatorsManagerProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRealm(
          instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
      // The sync manager is the only member InitActivity adds beyond BaseLoggedInActivity.
      InitActivity_MembersInjector.injectSyncManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getSyncManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The printer presenter gets a new PrinterManager plus the cached driver and vehicle. A change
     * of driver or vehicle after first use is not reflected here.
     */
    private PrinterPresenter injectPrinterPresenter(PrinterPresenter instance) {
      PrinterPresenter_MembersInjector.injectPrinterManager(instance, getPrinterManager());
      PrinterPresenter_MembersInjector.injectActivity(instance, provideActivityProvider.get());
      PrinterPresenter_MembersInjector.injectDriver(instance, provideLoggedDriverProvider.get());
      PrinterPresenter_MembersInjector.injectVehicle(instance, provideLoggedVehicleProvider.get());
      return instance;
    }

    /**
     * The adapter comes from getPrinterAdapter(), and the session manager is checked for null like
     * the other appComponent values.
     */
    private TestPrinterFragment injectTestPrinterFragment(TestPrinterFragment instance) {
      TestPrinterFragment_MembersInjector.injectAdapter(instance, getPrinterAdapter());
      TestPrinterFragment_MembersInjector.injectSessionManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getSessionManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
