package com.dorbetix.android.ui.base.di.component;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.alarm.di.AlarmModule;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.app.prefs.SessionManager;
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
import com.dorbetix.android.data.di.RepositoryModule_ProvidePrivateLabelRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductsRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleLineItemRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleSurchargeRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaxAreaRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleTripRepositoryFactory;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.printer.reports.PreOrderReport;
import com.dorbetix.android.printer.reports.PreOrderReport_MembersInjector;
import com.dorbetix.android.printer.reports.TripStopReport;
import com.dorbetix.android.printer.reports.TripStopReport_MembersInjector;
import com.dorbetix.android.ui.adapters.di.AdaptersModule;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.di.module.BaseActivityModule;
import com.dorbetix.android.ui.main.BaseLoggedInActivity_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_details.ProductAttributeFragment;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of application-wide values such as context, prefs, device id and API controller. Every
   * read through it is null-checked.
   */
  private final AppComponent appComponent;

  /**
   * Shared by every nested scope. All repositories and the Realm handed out below are requested
   * from this one module.
   */
  private final RepositoryModule repositoryModule;

  private final AdaptersModule adaptersModule;

  private Provider<BaseActivity> provideActivityProvider;

  private Provider<AlarmIndicatorsManager> provideAlarmIndicatorsManagerProvider;

  /**
   * Adapts one accessor of AppComponent to the Provider interface, so it can be passed where a
   * Provider is expected.
   */
  private static class com_dorbetix_android_app_di_AppComponent_getApplication
      implements Provider<DorbeTixApp> {
    private final AppComponent appComponent;

    com_dorbetix_android_app_di_AppComponent_getApplication(AppComponent applicationComponent) {
      this.appComponent = applicationComponent;
    }

    @Override
    public DorbeTixApp get() {
      // Turns a null from the application component into a NullPointerException with a fixed
      // message. A consumer of this provider never sees null.
      return Preconditions.checkNotNull(appComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dorbetix_android_app_di_AppComponent_getSessionManager
      implements Provider<SessionManager> {
    private final AppComponent appComponent;

    com_dorbetix_android_app_di_AppComponent_getSessionManager(AppComponent applicationComponent) {
      this.appComponent = applicationComponent;
    }

    @Override
    public SessionManager get() {
      // Same null guard as the application provider. The session manager is looked up on every
      // get(), never held.
      return Preconditions.checkNotNull(appComponent.getSessionManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Scope for a logged-in user. It holds the providers for the driver, the vehicle and the user
   * session that DeliveryActivity reads.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<Driver> provideLoggedDriverProvider;

    private Provider<Vehicle> provideLoggedVehicleProvider;

    private Provider<SessionManager.UserSession> provideUserSessionProvider;

    /**
     * Nested inside the logged-in scope. It can therefore use the logged-in providers and adds the
     * provider for the current location.
     */
    private final class CustomerSubComponentImpl implements CustomerSubComponent {
      private Provider<Location> provideLocationProvider;

      /**
       * The innermost scope. Because the classes are non-static and nested, it can read the
       * providers of the customer, logged-in and activity levels as well as its own.
       */
      private final class DeliverySubComponentImpl implements DeliverySubComponent {
        private Provider<DeliveryTransaction> provideDeliveryObjectProvider;

        /**
         * Sets no members, so a ProductAttributeFragment gets nothing from this graph.
         */
        @Override
        public void inject(ProductAttributeFragment productAttributeFragment) {

        }

        /**
         * Every repository is requested from repositoryModule on each call, and nothing is kept in
         * this component between injections. Two presenters injected one after another each
         * trigger their own round of module calls.
         */
        private PreOrderPresenter injectPreOrderPresenter(PreOrderPresenter instance) {
          PreOrderPresenter_MembersInjector.injectContext(instance,
              Preconditions.checkNotNull(appComponent.getApplication(),
                  "Cannot return null from a non-@Nullable component method"));
          PreOrderPresenter_MembersInjector.injectRealm(instance,
              RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          // Reaches the activity-level provider through the outer instance. The presenter
          // therefore receives whatever that provider yields when injection runs, not when the
          // subcomponent was built.
          PreOrderPresenter_MembersInjector.injectActivity(instance,
              DaggerActivityComponent.this.provideActivityProvider.get());
          // The location and the delivery transaction are read from their providers at injection
          // time. A change to what those providers return only reaches objects injected
          // afterwards.
          PreOrderPresenter_MembersInjector.injectCurrentLocation(instance, provideLocationProvider
              .get());
          PreOrderPresenter_MembersInjector.injectOrderRepository(instance,
              RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(
                  repositoryModule));
          PreOrderPresenter_MembersInjector.injectTransaction(instance,
              provideDeliveryObjectProvider.get());
          PreOrderPresenter_MembersInjector.injectProductsRepository(instance,
              RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(
                  repositoryModule));
          PreOrderPresenter_MembersInjector.injectInventoryRepository(instance,
              RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(
                  repositoryModule));
          PreOrderPresenter_MembersInjector.injectBatchesRepository(instance,
              RepositoryModule_ProvideBatchesRepositoryFactory.proxyProvideBatchesRepository(
                  repositoryModule));
          PreOrderPresenter_MembersInjector.injectSessionManager(instance,
              Preconditions.checkNotNull(appComponent.getSessionManager(),
                  "Cannot return null from a non-@Nullable component method"));
          // The printer manager comes from the logged-in scope rather than from appComponent. Both
          // the presenter and DeliveryActivity ask that scope for it.
          PreOrderPresenter_MembersInjector.injectPrinterManager(instance,
              LoggedInComponentImpl.this.getPrinterManager());
          PreOrderPresenter_MembersInjector.injectSaleRepository(instance,
              RepositoryModule_ProvideSaleRepositoryFactory.proxyProvideSaleRepository(
                  repositoryModule));
          PreOrderPresenter_MembersInjector.injectSaleLineItemRepository(instance,
              RepositoryModule_ProvideSaleLineItemRepositoryFactory.proxyProvideSaleLineItemRepository(
                  repositoryModule));
          PreOrderPresenter_MembersInjector.injectSaleSurchargeRepository(instance,
              RepositoryModule_ProvideSaleSurchargeRepositoryFactory.proxyProvideSaleSurchargeRepository(
                  repositoryModule));
          // The same instance comes back so a caller can inject and use it in one expression.
          return instance;
        }

        /**
         * Both adapters are obtained per injection through this subcomponent's helper methods.
         */
        private PreOrderFragment injectPreOrderFragment(PreOrderFragment instance) {
          PreOrderFragment_MembersInjector.injectPreOrderProductsAdapter(instance,
              getPreOrderProductsAdapter());
          PreOrderFragment_MembersInjector.injectPreOrderMerchandisersAdapter(instance,
              getPreOrderMerchandisersAdapter());
          return instance;
        }

        /**
         * Wires the report with the application context, the current location, printer prefs and
         * fourteen repositories. Every value is obtained as the method runs.
         */
        private TripStopReport injectTripStopReport(TripStopReport instance) {
          TripStopReport_MembersInjector.injectContext(instance,
              Preconditions.checkNotNull(appComponent.getApplication(),
                  "Cannot return null from a non-@Nullable component method"));
          TripStopReport_MembersInjector.injectLocation(instance, provideLocationProvider.get());
          TripStopReport_MembersInjector.injectCompanySettingsManager(instance,
              Preconditions.checkNotNull(appComponent.getPrinterPrefs(),
                  "Cannot return null from a non-@Nullable component method"));
          TripStopReport_MembersInjector.injectPrivateLabelRepository(instance,
              RepositoryModule_ProvidePrivateLabelRepositoryFactory.proxyProvidePrivateLabelRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectVehicleTripRepository(instance,
              RepositoryModule_ProvideVehicleTripRepositoryFactory.proxyProvideVehicleTripRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectVehicleRepository(instance,
              RepositoryModule_ProvideVehicleRepositoryFactory.proxyProvideVehicleRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectDriverRepository(instance,
              RepositoryModule_ProvideDriverRepositoryFactory.proxyProvideDriverRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectLocationRepository(instance,
              RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectCustomerRepository(instance,
              RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectPaymentMethodRepository(instance,
              RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectMerchandiserRepository(instance,
              RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectProductsRepository(instance,
              RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectTaxAreaRepository(instance,
              RepositoryModule_ProvideTaxAreaRepositoryFactory.proxyProvideTaxAreaRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectSaleSurchargeRepository(instance,
              RepositoryModule_ProvideSaleSurchargeRepositoryFactory.proxyProvideSaleSurchargeRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectPaymentTermRepository(instance,
              RepositoryModule_ProvidePaymentTermRepositoryFactory.proxyProvidePaymentTermRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectBatchesRepository(instance,
              RepositoryModule_ProvideBatchesRepositoryFactory.proxyProvideBatchesRepository(
                  repositoryModule));
          TripStopReport_MembersInjector.injectOrderRepository(instance,
              RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(
                  repositoryModule));
          return instance;
        }

        /**
         * Fills only context, order and product repositories, session manager and location. Any
         * other field of the report is left as it was.
         */
        private PreOrderReport injectPreOrderReport(PreOrderReport instance) {
          PreOrderReport_MembersInjector.injectContext(instance,
              Preconditions.checkNotNull(appComponent.getApplication(),
                  "Cannot return null from a non-@Nullable component method"));
          PreOrderReport_MembersInjector.injectOrderRepository(instance,
              RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(
                  repositoryModule));
          PreOrderReport_MembersInjector.injectSessionManager(instance,
              Preconditions.checkNotNull(appComponent.getSessionManager(),
                  "Cannot return null from a non-@Nullable component method"));
          PreOrderReport_MembersInjector.injectLocation(instance, provideLocationProvider.get());
          PreOrderReport_MembersInjector.injectProductsRepository(instance,
              RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(
                  repositoryModule));
          return instance;
        }

        /**
         * Superclass members from BaseLoggedInActivity are set before DeliveryActivity's own.
         * sessionManager and the API controller are each fetched and passed twice, once per class
         * level. A missing device id, license prefs, printer prefs or API controller throws here,
         * before the activity's own fields are filled.
         */
        private DeliveryActivity injectDeliveryActivity(DeliveryActivity instance) {
          BaseLoggedInActivity_MembersInjector.injectDeviceImei(instance,
              Preconditions.checkNotNull(appComponent.getDeviceId(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseLoggedInActivity_MembersInjector.injectUserSession(instance,
              LoggedInComponentImpl.this.provideUserSessionProvider.get());
          BaseLoggedInActivity_MembersInjector.injectLoggedDriver(instance,
              LoggedInComponentImpl.this.provideLoggedDriverProvider.get());
          BaseLoggedInActivity_MembersInjector.injectLoggedVehicle(instance,
              LoggedInComponentImpl.this.provideLoggedVehicleProvider.get());
          BaseLoggedInActivity_MembersInjector.injectSessionManager(instance,
              Preconditions.checkNotNull(appComponent.getSessionManager(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseLoggedInActivity_MembersInjector.injectPrinterManager(instance,
              LoggedInComponentImpl.this.getPrinterManager());
          BaseLoggedInActivity_MembersInjector.injectLicenseManager(instance,
              Preconditions.checkNotNull(appComponent.getLicensePrefs(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseLoggedInActivity_MembersInjector.injectApiController(instance,
              Preconditions.checkNotNull(appComponent.getAPIController(),
                  "Cannot return null from a non-@Nullable component method"));
          BaseLoggedInActivity_MembersInjector.injectAlarmIndicatorsManager(instance,
              provideAlarmIndicatorsManagerProvider.get());
          BaseLoggedInActivity_MembersInjector.injectRealm(instance,
              RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          DeliveryActivity_MembersInjector.injectLocationRepository(instance,
              RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(
                  repositoryModule));
          DeliveryActivity_MembersInjector.injectCompanySettingsManager(instance,
              Preconditions.checkNotNull(appComponent.getPrinterPrefs(),
                  "Cannot return null from a non-@Nullable component method"));
          DeliveryActivity_MembersInjector.injectSessionManager(instance,
              Preconditions.checkNotNull(appComponent.getSessionManager(),
                  "Cannot return null from a non-@Nullable component method"));
          DeliveryActivity_MembersInjector.injectDevicePositionManager(instance,
              getDevicePositionManager());
          DeliveryActivity_MembersInjector.injectService(instance,
              Preconditions.checkNotNull(appComponent.getAPIController(),
                  "Cannot return null from a non-@Nullable component method"));
          DeliveryActivity_MembersInjector.injectOrderRepository(instance,
              RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(
                  repositoryModule));
          DeliveryActivity_MembersInjector.injectDeliveryTransaction(instance,
              provideDeliveryObjectProvider.get());
          return instance;
        }
      }
    }
  }

  /**
   * Collects the modules and parent component before a single build() call. The constructor is
   * private, so instances are obtained only through the component's static factory.
   */
  public static final class Builder {
    private RepositoryModule repositoryModule;

    private BaseActivityModule baseActivityModule;

    private AdaptersModule adaptersModule;

    private AlarmModule alarmModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with a NullPointerException instead of waiting for build().
     * Calling a setter twice keeps only the last module.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModuleParam) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModuleParam);
      return this;
    }

    public Builder adaptersModule(AdaptersModule adaptersModuleParam) {
      this.adaptersModule = Preconditions.checkNotNull(adaptersModuleParam);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModuleParam) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModuleParam);
      return this;
    }

    public Builder alarmModule(AlarmModule alarmModuleParam) {
      this.alarmModule = Preconditions.checkNotNull(alarmModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Fails fast unless repositoryModule, baseActivityModule and appComponent were all set, since
     * they have no default. adaptersModule and alarmModule fall back to fresh no-arg instances, so
     * callers may skip those two setters.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (adaptersModule == null) {
        this.adaptersModule = new AdaptersModule();
      }
      if (alarmModule == null) {
        this.alarmModule = new AlarmModule();
      }
      // This check runs after the defaults are filled in. A missing appComponent therefore still
      // throws, even when the optional modules were left unset.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(repositoryModule, baseActivityModule, adaptersModule,
          alarmModule, appComponent);
    }
  }
}
