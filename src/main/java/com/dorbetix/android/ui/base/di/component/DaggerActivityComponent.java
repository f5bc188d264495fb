package com.dorbetix.android.ui.base.di.component;

import android.widget.ArrayAdapter;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.alarm.di.AlarmModule;
import com.dorbetix.android.alarm.di.AlarmModule_ProvideAlarmIndicatorsManagerFactory;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.di.RepositoryModule_ProvLocationContactsRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProviRealmFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideBatchesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideCustomerRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideDriverRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideInventoryRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideLocationRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentMethodRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentTermRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductPricesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductsRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaskRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaxAreaRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleRepositoryFactory;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.LocationContactsRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.TaxAreaRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.printer.reports.ReconcileReport;
import com.dorbetix.android.ui.adapters.CustomerIceChestsAdapter;
import com.dorbetix.android.ui.adapters.CustomerProductsAdapter;
import com.dorbetix.android.ui.adapters.DriverSectionsPagerAdapter;
import com.dorbetix.android.ui.adapters.LoadAdapter;
import com.dorbetix.android.ui.adapters.MaintenanceIceChestAdapter;
import com.dorbetix.android.ui.adapters.MultiplePreordersAdapter;
import com.dorbetix.android.ui.adapters.PreOrderMerchandisersAdapter;
import com.dorbetix.android.ui.adapters.PreOrderProductsAdapter;
import com.dorbetix.android.ui.adapters.PrinterAdapter;
import com.dorbetix.android.ui.adapters.ProductPricesAdapter;
import com.dorbetix.android.ui.adapters.ReconcileReportAdapter;
import com.dorbetix.android.ui.adapters.SaleLineItemsAdapter;
import com.dorbetix.android.ui.adapters.SimpleDatesAdapter;
import com.dorbetix.android.ui.adapters.SimplePaymentMethodsAdapter;
import com.dorbetix.android.ui.adapters.SimplePrintFilterAdapter;
import com.dorbetix.android.ui.adapters.SimpleProductsAdapter;
import com.dorbetix.android.ui.adapters.SimpleStringAdapter;
import com.dorbetix.android.ui.adapters.TasksAdapter;
import com.dorbetix.android.ui.adapters.TripStopHistoryAdapter;
import com.dorbetix.android.ui.adapters.VehicleInventoryAdapter;
import com.dorbetix.android.ui.adapters.di.AdaptersModule;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProductPricesAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideCustomerIceChestAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideCustomerProductsAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideDeliveryInfoAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideLicenseAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideLoadAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideMaintenanceIceChestAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideMultiplePreordersAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvidePreOrderMerchandisersAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvidePreOrderProductsAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvidePrinterAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideReconcileReportAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSalesHistoryAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSesionsPagerAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSimpleDatesAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSimplePaymentMethodsAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSimplePrintFilterAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSimpleProductsAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSimpleStringAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideTasksAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideVehicleInventoryAdapterFactory;
import com.dorbetix.android.ui.authorization.license.LicenseAction;
import com.dorbetix.android.ui.authorization.license.LicenseFragment;
import com.dorbetix.android.ui.authorization.license.LicensePresenter;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.di.module.BaseActivityModule;
import com.dorbetix.android.ui.base.di.module.BaseActivityModule_ProvideActivityFactory;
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
import com.dorbetix.android.ui.sync.mergesync.MergeSyncPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Activity-level object graph. Only the activity and the alarm indicators manager are memoized per
 * component. Every other provider, and every adapter getter below, calls its module method again
 * on each request and does not cache the result here.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The repository, app component and adapter modules are kept as fields because the adapter
   * getters call module methods directly instead of going through the providers set up in
   * initialize.
   */
  private final RepositoryModule repositoryModule;

  private final AppComponent appComponent;

  private final AdaptersModule adaptersModule;

  /**
   * Wrapped in DoubleCheck in initialize, so every adapter and injection target served by this
   * component receives the same BaseActivity instance.
   */
  private Provider<BaseActivity> provideActivityProvider;

  private Provider<SessionManager> getSessionManagerProvider;

  private Provider<DriverRepository> provideDriverRepositoryProvider;

  private Provider<VehicleRepository> provideVehicleRepositoryProvider;

  private Provider<DorbeTixApp> getApplicationProvider;

  private Provider<AlarmIndicatorsManager> provideAlarmIndicatorsManagerProvider;

  private Provider<InventoryRepository> provideInventoryRepositoryProvider;

  private Provider<TaskRepository> provideTaskRepositoryProvider;

  private Provider<LocationContactsRepository> provLocationContactsRepositoryProvider;

  private Provider<LocationRepository> provideLocationRepositoryProvider;

  private Provider<CustomerRepository> provideCustomerRepositoryProvider;

  private Provider<Realm> proviRealmProvider;

  private Provider<TaxAreaRepository> provideTaxAreaRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<MerchandiserRepository> provideMerchandiserRepositoryProvider;

  private Provider<PaymentMethodRepository> providePaymentMethodRepositoryProvider;

  /**
   * The constructor is private, so instances come only from the builder. The three fields are
   * assigned before initialize runs, so any provider that ends up calling an adapter getter sees
   * non-null modules.
   */
  private DaggerActivityComponent(
      RepositoryModule repositoryModuleParam,
      BaseActivityModule baseActivityModuleParam,
      AdaptersModule adaptersModuleParam,
      AlarmModule alarmModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.repositoryModule = repositoryModuleParam;
    this.adaptersModule = adaptersModuleParam;
    initialize(repositoryModuleParam, baseActivityModuleParam, adaptersModuleParam, alarmModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new license adapter on every call. Callers that need one shared adapter must hold on
   * to the result themselves.
   */
  private ArrayAdapter<LicenseAction> getArrayAdapterOfLicenseAction() {
    return AdaptersModule_ProvideLicenseAdapterFactory.proxyProvideLicenseAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Printer prefs come from the app component and are checked. If it returns null, this throws
   * NullPointerException with the message below instead of passing null into the adapter. The
   * vehicle repository is requested from the module directly, not through
   * provideVehicleRepositoryProvider.
   */
  private LoadAdapter getLoadAdapter() {
    return AdaptersModule_ProvideLoadAdapterFactory.proxyProvideLoadAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        RepositoryModule_ProvideVehicleRepositoryFactory.proxyProvideVehicleRepository(repositoryModule), 
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  private PrinterAdapter getPrinterAdapter() {
    return AdaptersModule_ProvidePrinterAdapterFactory.proxyProvidePrinterAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * This adapter is the only product-list adapter here that is built without the activity. It
   * depends on the products repository alone.
   */
  private SimpleProductsAdapter getSimpleProductsAdapter() {
    return AdaptersModule_ProvideSimpleProductsAdapterFactory.proxyProvideSimpleProductsAdapter(
        adaptersModule, 
        RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
  }

  /**
   * Like the other adapters that take printer prefs, this fails fast with NullPointerException
   * when the app component yields null prefs.
   */
  private SimpleDatesAdapter getSimpleDatesAdapter() {
    return AdaptersModule_ProvideSimpleDatesAdapterFactory.proxyProvideSimpleDatesAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs both the products and the batches repository. Each one is asked from the module on this
   * call.
   */
  private VehicleInventoryAdapter getVehicleInventoryAdapter() {
    return AdaptersModule_ProvideVehicleInventoryAdapterFactory.proxyProvideVehicleInventoryAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(
            repositoryModule), 
        RepositoryModule_ProvideBatchesRepositoryFactory.proxyProvideBatchesRepository(
            repositoryModule));
  }

  /**
   * Built by the Sesions pager provide method of AdaptersModule. The method name is used as it
   * stands.
   */
  private DriverSectionsPagerAdapter getDriverSectionsPagerAdapter() {
    return AdaptersModule_ProvideSesionsPagerAdapterFactory.proxyProvideSesionsPagerAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  private ReconcileReportAdapter getReconcileReportAdapter() {
    return AdaptersModule_ProvideReconcileReportAdapterFactory.proxyProvideReconcileReportAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  private TasksAdapter getTasksAdapter() {
    return AdaptersModule_ProvideTasksAdapterFactory.proxyProvideTasksAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  private MultiplePreordersAdapter getMultiplePreordersAdapter() {
    return AdaptersModule_ProvideMultiplePreordersAdapterFactory.proxyProvideMultiplePreordersAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  private ProductPricesAdapter getProductPricesAdapter() {
    return AdaptersModule_ProductPricesAdapterFactory.proxyProductPricesAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        RepositoryModule_ProvideProductPricesRepositoryFactory.proxyProvideProductPricesRepository(
            repositoryModule));
  }

  private CustomerIceChestsAdapter getCustomerIceChestsAdapter() {
    return AdaptersModule_ProvideCustomerIceChestAdapterFactory.proxyProvideCustomerIceChestAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  private SimplePrintFilterAdapter getSimplePrintFilterAdapter() {
    return AdaptersModule_ProvideSimplePrintFilterAdapterFactory.proxyProvideSimplePrintFilterAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Built by the sales-history provide method. It takes printer prefs only, with no activity.
   */
  private TripStopHistoryAdapter getTripStopHistoryAdapter() {
    return AdaptersModule_ProvideSalesHistoryAdapterFactory.proxyProvideSalesHistoryAdapter(
        adaptersModule, 
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  private CustomerProductsAdapter getCustomerProductsAdapter() {
    return AdaptersModule_ProvideCustomerProductsAdapterFactory.proxyProvideCustomerProductsAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Receives the payment term repository, not the payment method repository that initialize keeps
   * a provider for.
   */
  private SimplePaymentMethodsAdapter getSimplePaymentMethodsAdapter() {
    return AdaptersModule_ProvideSimplePaymentMethodsAdapterFactory.proxyProvideSimplePaymentMethodsAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        RepositoryModule_ProvidePaymentTermRepositoryFactory.proxyProvidePaymentTermRepository(
            repositoryModule));
  }

  private MaintenanceIceChestAdapter getMaintenanceIceChestAdapter() {
    return AdaptersModule_ProvideMaintenanceIceChestAdapterFactory.proxyProvideMaintenanceIceChestAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  private SimpleStringAdapter getSimpleStringAdapter() {
    return AdaptersModule_ProvideSimpleStringAdapterFactory.proxyProvideSimpleStringAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Built by the delivery-info provide method of AdaptersModule, even though the result type is
   * SaleLineItemsAdapter.
   */
  private SaleLineItemsAdapter getSaleLineItemsAdapter() {
    return AdaptersModule_ProvideDeliveryInfoAdapterFactory.proxyProvideDeliveryInfoAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        RepositoryModule_ProvideBatchesRepositoryFactory.proxyProvideBatchesRepository(
            repositoryModule));
  }

  private PreOrderProductsAdapter getPreOrderProductsAdapter() {
    return AdaptersModule_ProvidePreOrderProductsAdapterFactory.proxyProvidePreOrderProductsAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(
            repositoryModule));
  }

  private PreOrderMerchandisersAdapter getPreOrderMerchandisersAdapter() {
    return AdaptersModule_ProvidePreOrderMerchandisersAdapterFactory.proxyProvidePreOrderMerchandisersAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters here. A provider is built from the provider references that exist at that
   * moment. getApplicationProvider must therefore be assigned before the alarm manager provider is
   * created. Moving it lower would hand a null dependency to AlarmModule's factory.
   */
  private void initialize(
      final RepositoryModule repositoryModuleParam,
      final BaseActivityModule baseActivityModuleParam,
      final AdaptersModule adaptersModuleParam,
      final AlarmModule alarmModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck calls the module on the first get(), then returns that same instance on every
    // later get(), also across threads. Providers without this wrapper call the module on every
    // get().
    this.provideActivityProvider = DoubleCheck.provider(BaseActivityModule_ProvideActivityFactory.create(baseActivityModuleParam));
    // This adapter reads from appComponentParam at each get(), not once at setup. A value that
    // changes later in AppComponent is picked up.
    this.getSessionManagerProvider = new com_dorbetix_android_app_di_AppComponent_getSessionManager(appComponentParam);
    this.provideDriverRepositoryProvider = RepositoryModule_ProvideDriverRepositoryFactory.create(repositoryModuleParam);
    this.provideVehicleRepositoryProvider = RepositoryModule_ProvideVehicleRepositoryFactory.create(repositoryModuleParam);
    this.getApplicationProvider = new com_dorbetix_android_app_di_AppComponent_getApplication(appComponentParam);
    // One AlarmIndicatorsManager per component, created lazily on first use from the application
    // instance.
    this.provideAlarmIndicatorsManagerProvider = DoubleCheck.provider(AlarmModule_ProvideAlarmIndicatorsManagerFactory.create(alarmModuleParam, getApplicationProvider));
    this.provideInventoryRepositoryProvider = RepositoryModule_ProvideInventoryRepositoryFactory.create(repositoryModuleParam);
    this.provideTaskRepositoryProvider = RepositoryModule_ProvideTaskRepositoryFactory.create(repositoryModuleParam);
    this.provLocationContactsRepositoryProvider = RepositoryModule_ProvLocationContactsRepositoryFactory.create(repositoryModuleParam);
    this.provideLocationRepositoryProvider = RepositoryModule_ProvideLocationRepositoryFactory.create(repositoryModuleParam);
    this.provideCustomerRepositoryProvider = RepositoryModule_ProvideCustomerRepositoryFactory.create(repositoryModuleParam);
    // Not memoized, so each get() asks the module for a Realm again. Whether the module returns a
    // shared or a new instance is decided there.
    this.proviRealmProvider = RepositoryModule_ProviRealmFactory.create(repositoryModuleParam);
    this.provideTaxAreaRepositoryProvider = RepositoryModule_ProvideTaxAreaRepositoryFactory.create(repositoryModuleParam);
    this.provideProductsRepositoryProvider = RepositoryModule_ProvideProductsRepositoryFactory.create(repositoryModuleParam);
    this.provideMerchandiserRepositoryProvider = RepositoryModule_ProvideMerchandiserRepositoryFactory.create(repositoryModuleParam);
    this.providePaymentMethodRepositoryProvider = RepositoryModule_ProvidePaymentMethodRepositoryFactory.create(repositoryModuleParam);
  }

  /**
   * Each inject overload hands off to a private helper that fills the target's injected members
   * from this graph. Calling it twice on one target assigns them again. For adapter members, that
   * means newly built adapters.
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
  public void inject(LicensePresenter licensePresenter) {
    injectLicensePresenter(licensePresenter);
  }

  @Override
  public void inject(LicenseFragment licenseFragment) {
    injectLicenseFragment(licenseFragment);
  }

  @Override
  public void inject(InitSyncPresenter initSyncPresenter) {
    injectInitSyncPresenter(initSyncPresenter);
  }

  @Override
  public void inject(LoginPresenter loginPresenter) {
    injectLoginPresenter(loginPresenter);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(TruckChooserFragment truckChooserFragment) {
    injectTruckChooserFragment(truckChooserFragment);
  }

  @Override
  public void inject(TruckChooserPresenter truckChooserPresenter) {
    injectTruckChooserPresenter(truckChooserPresenter);
  }

  @Override
  public void inject(LoadTruckPresenter loadTruckPresenter) {
    injectLoadTruckPresenter(loadTruckPresenter);
  }

  @Override
  public void inject(TestPrinterFragment testPrinterFragment) {
    injectTestPrinterFragment(testPrinterFragment);
  }

  @Override
  public void inject(LoadTruckFragment loadTruckFragment) {
    injectLoadTruckFragment(loadTruckFragment);
  }

  /**
   * The activity being injected is not necessarily the one held by provideActivityProvider. That
   * one comes from BaseActivityModule.
   */
  @Override
  public void inject(DispatchActivity dispatchActivity) {
    injectDispatchActivity(dispatchActivity);
  }

  @Override
  public void inject(EditInventoryDialog editInventoryDialog) {
    injectEditInventoryDialog(editInventoryDialog);
  }

  @Override
  public void inject(EmergencyFragment emergencyFragment) {
    injectEmergencyFragment(emergencyFragment);
  }

  @Override
  public void inject(EmergencyPresenter emergencyPresenter) {
    injectEmergencyPresenter(emergencyPresenter);
  }

  /**
   * Rejects a null module at once, with NullPointerException, instead of failing later on first
   * use. Each call creates a separate logged-in subcomponent. It can use this component's
   * bindings, including the memoized activity and alarm manager.
   */
  @Override
  public LoggedInComponent plus(UserDetailsModule userDetailsModule) {
    Preconditions.checkNotNull(userDetailsModule);
    return new LoggedInComponentImpl(userDetailsModule);
  }
}
