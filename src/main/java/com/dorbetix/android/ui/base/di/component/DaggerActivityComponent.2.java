package com.dorbetix.android.ui.base.di.component;

import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.di.RepositoryModule_ProviRealmFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideBatchesRepositoryFactory;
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
import com.dorbetix.android.printer.reports.ReconcileReport;
import com.dorbetix.android.printer.reports.ReconcileReport_MembersInjector;
import com.dorbetix.android.ui.authorization.license.LicenseFragment;
import com.dorbetix.android.ui.authorization.license.LicenseFragment_MembersInjector;
import com.dorbetix.android.ui.authorization.license.LicensePresenter;
import com.dorbetix.android.ui.authorization.license.LicensePresenter_MembersInjector;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.dialogs.EditInventoryDialog;
import com.dorbetix.android.ui.dialogs.EditInventoryDialog_MembersInjector;
import com.dorbetix.android.ui.emergency.EmergencyFragment;
import com.dorbetix.android.ui.emergency.EmergencyFragment_MembersInjector;
import com.dorbetix.android.ui.initsync.InitSyncPresenter;
import com.dorbetix.android.ui.initsync.InitSyncPresenter_MembersInjector;
import com.dorbetix.android.ui.loader.chooser.TruckChooserFragment;
import com.dorbetix.android.ui.loader.chooser.TruckChooserFragment_MembersInjector;
import com.dorbetix.android.ui.loader.chooser.TruckChooserPresenter;
import com.dorbetix.android.ui.loader.chooser.TruckChooserPresenter_MembersInjector;
import com.dorbetix.android.ui.loader.truckdetails.LoadTruckFragment;
import com.dorbetix.android.ui.loader.truckdetails.LoadTruckFragment_MembersInjector;
import com.dorbetix.android.ui.loader.truckdetails.LoadTruckPresenter;
import com.dorbetix.android.ui.loader.truckdetails.LoadTruckPresenter_MembersInjector;
import com.dorbetix.android.ui.login.LoginFragment;
import com.dorbetix.android.ui.login.LoginFragment_MembersInjector;
import com.dorbetix.android.ui.login.LoginPresenter;
import com.dorbetix.android.ui.login.LoginPresenter_MembersInjector;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.main.DispatchActivity_MembersInjector;
import com.dorbetix.android.ui.main.init.printer.TestPrinterFragment;
import com.dorbetix.android.ui.main.init.printer.TestPrinterFragment_MembersInjector;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncPresenter;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncPresenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of the application-wide singletons: application, session, license and printer prefs,
   * sync manager, API controller and device id. Every getter on it is treated as non-null.
   */
  private final AppComponent appComponent;

  /**
   * Module that every repository and the Realm are requested from. It is called again for each
   * field that gets injected.
   */
  private final RepositoryModule repositoryModule;

  /**
   * Supplies the BaseActivity this component belongs to. In this file it is only read by
   * injectMergeSyncPresenter.
   */
  private Provider<BaseActivity> provideActivityProvider;

  /**
   * Fills the report with the application context, session, printer prefs and fifteen
   * repositories. This is the widest set of dependencies in this component, so it is the first to
   * break when a repository provide method changes.
   */
  private ReconcileReport injectReconcileReport(ReconcileReport instance) {
    // Every AppComponent getter is wrapped in checkNotNull. A null from a non-@Nullable method
    // throws a NullPointerException with the message below right here, instead of leaving a null
    // field to fail later. The steps run in the listed order, so if one throws, the fields set
    // before it stay set and the instance is left part-injected.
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
    // Each repository comes from a fresh call into repositoryModule, and nothing in this class
    // keeps the result. Whether two injections get the same repository object depends only on what
    // the module's provide methods return.
    ReconcileReport_MembersInjector.injectVehicleTripRepository(
        instance,
        RepositoryModule_ProvideVehicleTripRepositoryFactory.proxyProvideVehicleTripRepository(
            repositoryModule));
    ReconcileReport_MembersInjector.injectVehicleTripStopRepository(
        instance,
        RepositoryModule_ProvideVehicleTripStopRepositoryFactory
            .proxyProvideVehicleTripStopRepository(repositoryModule));
    ReconcileReport_MembersInjector.injectInventoryRepository(
        instance,
        RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(
            repositoryModule));
    ReconcileReport_MembersInjector.injectProductsRepository(
        instance,
        RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(
            repositoryModule));
    ReconcileReport_MembersInjector.injectPaymentMethodRepository(
        instance,
        RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(
            repositoryModule));
    ReconcileReport_MembersInjector.injectPaymentTermRepository(
        instance,
        RepositoryModule_ProvidePaymentTermRepositoryFactory.proxyProvidePaymentTermRepository(
            repositoryModule));
    ReconcileReport_MembersInjector.injectLocationRepository(
        instance,
        RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(
            repositoryModule));
    ReconcileReport_MembersInjector.injectCustomerRepository(
        instance,
        RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(
            repositoryModule));
    ReconcileReport_MembersInjector.injectTaskRepository(
        instance,
        RepositoryModule_ProvideTaskRepositoryFactory.proxyProvideTaskRepository(repositoryModule));
    ReconcileReport_MembersInjector.injectVehicleRepository(
        instance,
        RepositoryModule_ProvideVehicleRepositoryFactory.proxyProvideVehicleRepository(
            repositoryModule));
    ReconcileReport_MembersInjector.injectDriverRepository(
        instance,
        RepositoryModule_ProvideDriverRepositoryFactory.proxyProvideDriverRepository(
            repositoryModule));
    ReconcileReport_MembersInjector.injectMerchandiserRepository(
        instance,
        RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(
            repositoryModule));
    ReconcileReport_MembersInjector.injectSaleRepository(
        instance,
        RepositoryModule_ProvideSaleRepositoryFactory.proxyProvideSaleRepository(repositoryModule));
    ReconcileReport_MembersInjector.injectOrderRepository(
        instance,
        RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(
            repositoryModule));
    // The field named company settings manager is filled from getPrinterPrefs(). The same pairing
    // is used for LoginFragment, TruckChooserPresenter, LoadTruckFragment, EditInventoryDialog and
    // EmergencyFragment, so a change to what getPrinterPrefs() returns reaches all of them.
    ReconcileReport_MembersInjector.injectCompanySettingsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(),
            "Cannot return null from a non-@Nullable component method"));
    // Returning the argument lets callers inject and use the object in one expression.
    return instance;
  }

  /**
   * Presenter for merge sync. It is the only target here that needs the activity as well as the
   * app-level managers.
   */
  private MergeSyncPresenter injectMergeSyncPresenter(MergeSyncPresenter instance) {
    // Both this field and the unique device id further down are filled from the same getDeviceId()
    // call, so the two always hold the value one AppComponent method returns. Changing one source
    // without the other makes them disagree.
    MergeSyncPresenter_MembersInjector.injectDeviceImei(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
    MergeSyncPresenter_MembersInjector.injectApiController(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIController(),
            "Cannot return null from a non-@Nullable component method"));
    MergeSyncPresenter_MembersInjector.injectUniqueDeviceId(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
    MergeSyncPresenter_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method"));
    // This is the only place that reads the activity-level binding. get() runs while injection is
    // in progress, so the BaseActivity that provideActivityProvider supplies must already be
    // available before injectMergeSyncPresenter is called.
    MergeSyncPresenter_MembersInjector.injectActivity(instance, provideActivityProvider.get());
    MergeSyncPresenter_MembersInjector.injectSyncManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSyncManager(),
            "Cannot return null from a non-@Nullable component method"));
    MergeSyncPresenter_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    MergeSyncPresenter_MembersInjector.injectLicenseManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLicensePrefs(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * License presenter: application, API controller, device id, license prefs and session, all
   * taken from appComponent.
   */
  private LicensePresenter injectLicensePresenter(LicensePresenter instance) {
    LicensePresenter_MembersInjector.injectDorbeTixApp(
        instance,
        Preconditions.checkNotNull(
            appComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method"));
    LicensePresenter_MembersInjector.injectApiController(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIController(),
            "Cannot return null from a non-@Nullable component method"));
    // The field called unique id receives getDeviceId(), the same source the sync presenters use
    // for their device id fields.
    LicensePresenter_MembersInjector.injectUniqueId(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
    LicensePresenter_MembersInjector.injectLicenseManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLicensePrefs(),
            "Cannot return null from a non-@Nullable component method"));
    LicensePresenter_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment's only injected member is its adapter, which comes from a helper method of this
   * component rather than from appComponent.
   */
  private LicenseFragment injectLicenseFragment(LicenseFragment instance) {
    LicenseFragment_MembersInjector.injectAdapter(instance, getArrayAdapterOfLicenseAction());
    return instance;
  }

  /**
   * Same app-level dependencies as MergeSyncPresenter, but with neither the activity nor the
   * second device id field.
   */
  private InitSyncPresenter injectInitSyncPresenter(InitSyncPresenter instance) {
    InitSyncPresenter_MembersInjector.injectApiController(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIController(),
            "Cannot return null from a non-@Nullable component method"));
    InitSyncPresenter_MembersInjector.injectUniqueDeviceId(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
    InitSyncPresenter_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method"));
    InitSyncPresenter_MembersInjector.injectSyncManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSyncManager(),
            "Cannot return null from a non-@Nullable component method"));
    InitSyncPresenter_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    InitSyncPresenter_MembersInjector.injectLicenseManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLicensePrefs(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Login needs the driver, vehicle and location repositories plus every app-level manager. Any of
   * the getters below can stop injection with a NullPointerException.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectDriverRepository(
        instance,
        RepositoryModule_ProvideDriverRepositoryFactory.proxyProvideDriverRepository(
            repositoryModule));
    LoginPresenter_MembersInjector.injectVehicleRepository(
        instance,
        RepositoryModule_ProvideVehicleRepositoryFactory.proxyProvideVehicleRepository(
            repositoryModule));
    LoginPresenter_MembersInjector.injectLocationRepository(
        instance,
        RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(
            repositoryModule));
    LoginPresenter_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectLicenseManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLicensePrefs(),
            "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectSyncManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSyncManager(),
            "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectApiController(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIController(),
            "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.injectUniqueId(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Login screen: sync, session and printer prefs only. The repositories are injected into
   * LoginPresenter, not here.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectSyncManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSyncManager(),
            "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectCompanySettingsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the load adapter is injected. Anything else this fragment uses has to come from somewhere
   * other than this method.
   */
  private TruckChooserFragment injectTruckChooserFragment(TruckChooserFragment instance) {
    TruckChooserFragment_MembersInjector.injectLoadAdapter(instance, getLoadAdapter());
    return instance;
  }

  /**
   * Truck chooser presenter: the vehicle repository, the API controller, and printer prefs under
   * the company settings name.
   */
  private TruckChooserPresenter injectTruckChooserPresenter(TruckChooserPresenter instance) {
    TruckChooserPresenter_MembersInjector.injectVehicleRepository(
        instance,
        RepositoryModule_ProvideVehicleRepositoryFactory.proxyProvideVehicleRepository(
            repositoryModule));
    TruckChooserPresenter_MembersInjector.injectApiController(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIController(),
            "Cannot return null from a non-@Nullable component method"));
    TruckChooserPresenter_MembersInjector.injectCompanySettingsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Truck loading needs the products, inventory and batches repositories and a Realm, in addition
   * to the application, API and session objects.
   */
  private LoadTruckPresenter injectLoadTruckPresenter(LoadTruckPresenter instance) {
    LoadTruckPresenter_MembersInjector.injectDorbeTixApp(
        instance,
        Preconditions.checkNotNull(
            appComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method"));
    LoadTruckPresenter_MembersInjector.injectVehicleRepository(
        instance,
        RepositoryModule_ProvideVehicleRepositoryFactory.proxyProvideVehicleRepository(
            repositoryModule));
    LoadTruckPresenter_MembersInjector.injectProductsRepository(
        instance,
        RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(
            repositoryModule));
    LoadTruckPresenter_MembersInjector.injectInventoryRepository(
        instance,
        RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(
            repositoryModule));
    LoadTruckPresenter_MembersInjector.injectBatchesRepository(
        instance,
        RepositoryModule_ProvideBatchesRepositoryFactory.proxyProvideBatchesRepository(
            repositoryModule));
    // The Realm is fetched from repositoryModule on every injection, the same way as the
    // repositories. LoadTruckPresenter and EditInventoryDialog each get whatever proxyProviRealm
    // returns at the moment they are injected.
    LoadTruckPresenter_MembersInjector.injectRealm(
        instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
    LoadTruckPresenter_MembersInjector.injectApiController(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAPIController(),
            "Cannot return null from a non-@Nullable component method"));
    LoadTruckPresenter_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The adapter is set before the session manager. If getSessionManager() returns null, the
   * fragment is left with the adapter and no session.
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

  /**
   * The three adapters go in first, then session, batches and printer prefs. A failing
   * checkNotNull after them leaves the adapters already set.
   */
  private LoadTruckFragment injectLoadTruckFragment(LoadTruckFragment instance) {
    LoadTruckFragment_MembersInjector.injectProductsAdapter(instance, getSimpleProductsAdapter());
    LoadTruckFragment_MembersInjector.injectDatesAdapter(instance, getSimpleDatesAdapter());
    LoadTruckFragment_MembersInjector.injectInventoryAdapter(
        instance, getVehicleInventoryAdapter());
    LoadTruckFragment_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    LoadTruckFragment_MembersInjector.injectBatchesRepository(
        instance,
        RepositoryModule_ProvideBatchesRepositoryFactory.proxyProvideBatchesRepository(
            repositoryModule));
    LoadTruckFragment_MembersInjector.injectCompanySettingsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The activity gets its app-level managers plus the vehicle trip repository. No activity binding
   * is read here.
   */
  private DispatchActivity injectDispatchActivity(DispatchActivity instance) {
    DispatchActivity_MembersInjector.injectDorbeTixApp(
        instance,
        Preconditions.checkNotNull(
            appComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method"));
    DispatchActivity_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    DispatchActivity_MembersInjector.injectLicenseManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLicensePrefs(),
            "Cannot return null from a non-@Nullable component method"));
    DispatchActivity_MembersInjector.injectSyncManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSyncManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The only repository this activity receives. It is fetched from the module at injection time,
    // the same as for ReconcileReport.
    DispatchActivity_MembersInjector.injectVehicleTripRepository(
        instance,
        RepositoryModule_ProvideVehicleTripRepositoryFactory.proxyProvideVehicleTripRepository(
            repositoryModule));
    return instance;
  }

  /**
   * Uses the same product and date adapter helpers as LoadTruckFragment. Whether both screens
   * share one adapter object depends on what those helpers return.
   */
  private EditInventoryDialog injectEditInventoryDialog(EditInventoryDialog instance) {
    EditInventoryDialog_MembersInjector.injectProductsAdapter(
        instance, getSimpleProductsAdapter());
    EditInventoryDialog_MembersInjector.injectDatesAdapter(instance, getSimpleDatesAdapter());
    EditInventoryDialog_MembersInjector.injectProductsRepository(
        instance,
        RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(
            repositoryModule));
    EditInventoryDialog_MembersInjector.injectBatchesRepository(
        instance,
        RepositoryModule_ProvideBatchesRepositoryFactory.proxyProvideBatchesRepository(
            repositoryModule));
    EditInventoryDialog_MembersInjector.injectInventoryRepository(
        instance,
        RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(
            repositoryModule));
    EditInventoryDialog_MembersInjector.injectRealm(
        instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
    EditInventoryDialog_MembersInjector.injectSessionManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionManager(),
            "Cannot return null from a non-@Nullable component method"));
    EditInventoryDialog_MembersInjector.injectCompanySettingsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Emergency screen: only the sync manager and printer prefs, both checked for null.
   */
  private EmergencyFragment injectEmergencyFragment(EmergencyFragment instance) {
    EmergencyFragment_MembersInjector.injectSyncManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSyncManager(),
            "Cannot return null from a non-@Nullable component method"));
    EmergencyFragment_MembersInjector.injectCompanySettingsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
