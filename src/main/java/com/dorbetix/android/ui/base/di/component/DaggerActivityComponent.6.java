package com.dorbetix.android.ui.base.di.component;

import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.di.RepositoryModule_ProviRealmFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideBatchesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideCustomerRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideDriverRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideLocationRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideOrderRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentMethodRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentTermRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePrivateLabelRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductPricesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductsRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleSurchargeRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaskRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaxAreaRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleTripRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleTripStopRepositoryFactory;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.printer.reports.SalesHistoryReport;
import com.dorbetix.android.printer.reports.SalesHistoryReport_MembersInjector;
import com.dorbetix.android.printer.reports.TripStopReport;
import com.dorbetix.android.printer.reports.TripStopReport_MembersInjector;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.dialogs.TaskDialog;
import com.dorbetix.android.ui.dialogs.TaskDialog_MembersInjector;
import com.dorbetix.android.ui.main.customer.details.CustomerDetailsFragment;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.customer.history.SalesHistoryFragment;
import com.dorbetix.android.ui.main.customer.history.SalesHistoryFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.history.SalesHistoryPresenter;
import com.dorbetix.android.ui.main.customer.history.SalesHistoryPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.icechest_detail.IceChestDetailsActivity;
import com.dorbetix.android.ui.main.customer.icechest_detail.di.component.IceChestDetailsSubComponent;
import com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationPresenter;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryFragment;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryPresenter;
import com.dorbetix.android.ui.main.customer.icechests.IceChestsFragment;
import com.dorbetix.android.ui.main.customer.icechests.IceChestsFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.icechests.IceChestsPresenter;
import com.dorbetix.android.ui.main.customer.icechests.IceChestsPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.products.ProductsFragment;
import com.dorbetix.android.ui.main.customer.products.ProductsFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.products.ProductsPresenter;
import com.dorbetix.android.ui.main.customer.products.ProductsPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.receipt.PrintReceiptFragment;
import com.dorbetix.android.ui.main.customer.receipt.PrintReceiptFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.receipt.PrintReceiptPresenter;
import com.dorbetix.android.ui.main.customer.receipt.PrintReceiptPresenter_MembersInjector;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the activity, app component and repository module that the nested logged-in and customer
 * components draw on. None of the injection helpers caches what it obtains.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Not final and has no initializer here, so it stays null until assigned. Any injector that
   * calls get() on it (the sales history and receipt presenters) throws NullPointerException if it
   * runs before assignment.
   */
  private Provider<BaseActivity> provideActivityProvider;

  /**
   * App-level objects are not cached in this class. Each injection asks this component again
   * through its getters, one call per field.
   */
  private final AppComponent appComponent;

  /**
   * Repositories are not cached here either. Every field calls the module's provide method again,
   * so TripStopReport alone makes fourteen module calls per injection. Whether those calls return
   * shared instances is up to the module.
   */
  private final RepositoryModule repositoryModule;

  /**
   * Inner, not static, so it reads the outer class's app component, repository module and activity
   * provider directly. Its own providers carry the logged-in session, driver and vehicle down to
   * the customer level.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<SessionManager.UserSession> provideUserSessionProvider;

    private Provider<Driver> provideLoggedDriverProvider;

    private Provider<Vehicle> provideLoggedVehicleProvider;

    /**
     * Nested in LoggedInComponentImpl, which is nested in the activity component, so its injectors
     * can combine four levels. These are app getters, the activity, the logged-in session, driver
     * and vehicle, and this customer's customer, location GUID and location.
     */
    private final class CustomerSubComponentImpl implements CustomerSubComponent {
      private Provider<Customer> provideCustomerProvider;

      private Provider<String> provideLocationGuidProvider;

      private Provider<Location> provideLocationProvider;

      /**
       * Fields are set one at a time in this order. If a checkNotNull below throws, the fields set
       * before it stay set and the rest stay unset, so the dialog is left partly injected.
       */
      private TaskDialog injectTaskDialog(TaskDialog instance) {
        TaskDialog_MembersInjector.injectCurrentSession(instance, provideUserSessionProvider.get());
        TaskDialog_MembersInjector.injectLoggedDriver(instance, provideLoggedDriverProvider.get());
        TaskDialog_MembersInjector.injectLocationGuid(instance, provideLocationGuidProvider.get());
        TaskDialog_MembersInjector.injectTaskRepository(instance, RepositoryModule_ProvideTaskRepositoryFactory.proxyProvideTaskRepository(repositoryModule));
        TaskDialog_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
        TaskDialog_MembersInjector.injectDriverRepository(instance, RepositoryModule_ProvideDriverRepositoryFactory.proxyProvideDriverRepository(repositoryModule));
        TaskDialog_MembersInjector.injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
        // Dagger's checkNotNull throws NullPointerException with this message when the app
        // component returns null. The same guard wraps every app-level getter in this file, so
        // none of these fields can be set to null.
        TaskDialog_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
        TaskDialog_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        // The company settings field is filled from getPrinterPrefs(). TripStopReport and
        // SalesHistoryReport use the same pairing.
        TaskDialog_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Only repositories are set. Unlike the other presenters, it takes nothing from the session,
       * customer or activity providers.
       */
      private ProductsPresenter injectProductsPresenter(ProductsPresenter instance) {
        ProductsPresenter_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
        ProductsPresenter_MembersInjector.injectCustomerRepository(instance, RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(repositoryModule));
        ProductsPresenter_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
        ProductsPresenter_MembersInjector.injectProductPricesRepository(instance, RepositoryModule_ProvideProductPricesRepositoryFactory.proxyProvideProductPricesRepository(repositoryModule));
        return instance;
      }

      /**
       * Takes the API controller and session manager from the app level and three repositories
       * from the module. It reads no customer-level provider.
       */
      private IceChestsPresenter injectIceChestsPresenter(IceChestsPresenter instance) {
        IceChestsPresenter_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
        IceChestsPresenter_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
        IceChestsPresenter_MembersInjector.injectMerchandiserRepository(instance, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
        IceChestsPresenter_MembersInjector.injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
        IceChestsPresenter_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * The adapter comes from the activity-level component, not from this customer level, so it
       * does not depend on the customer or location providers.
       */
      private ProductsFragment injectProductsFragment(ProductsFragment instance) {
        ProductsFragment_MembersInjector.injectAdapter(instance, DaggerActivityComponent.this.getProductPricesAdapter());
        return instance;
      }

      private IceChestsFragment injectIceChestsFragment(IceChestsFragment instance) {
        IceChestsFragment_MembersInjector.injectAdapter(instance, DaggerActivityComponent.this.getCustomerIceChestsAdapter());
        return instance;
      }

      /**
       * Needs the activity provider, so it fails if called before that provider is set. The
       * printer manager comes from the logged-in level, not from this customer level.
       */
      private SalesHistoryPresenter injectSalesHistoryPresenter(SalesHistoryPresenter instance) {
        SalesHistoryPresenter_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
        SalesHistoryPresenter_MembersInjector.injectLocationGuid(instance, provideLocationGuidProvider.get());
        SalesHistoryPresenter_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
        SalesHistoryPresenter_MembersInjector.injectActivity(instance, provideActivityProvider.get());
        SalesHistoryPresenter_MembersInjector.injectPrinterManager(instance, LoggedInComponentImpl.this.getPrinterManager());
        SalesHistoryPresenter_MembersInjector.injectSaleRepository(instance, RepositoryModule_ProvideSaleRepositoryFactory.proxyProvideSaleRepository(repositoryModule));
        SalesHistoryPresenter_MembersInjector.injectVehicleTripStopRepository(instance, RepositoryModule_ProvideVehicleTripStopRepositoryFactory.proxyProvideVehicleTripStopRepository(repositoryModule));
        return instance;
      }

      /**
       * getTripStopHistoryAdapter() is called once here and once again for PrintReceiptFragment.
       * Each fragment gets the result of its own call.
       */
      private SalesHistoryFragment injectSalesHistoryFragment(SalesHistoryFragment instance) {
        SalesHistoryFragment_MembersInjector.injectFilterAdapter(instance, DaggerActivityComponent.this.getSimplePrintFilterAdapter());
        SalesHistoryFragment_MembersInjector.injectHistoryAdapter(instance, DaggerActivityComponent.this.getTripStopHistoryAdapter());
        return instance;
      }

      /**
       * Reads from all four levels: application, activity, logged-in driver and vehicle, and
       * current customer and location. It therefore needs every one of those providers set before
       * it runs.
       */
      private PrintReceiptPresenter injectPrintReceiptPresenter(PrintReceiptPresenter instance) {
        PrintReceiptPresenter_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
        PrintReceiptPresenter_MembersInjector.injectCurrentLocation(instance, provideLocationProvider.get());
        PrintReceiptPresenter_MembersInjector.injectCurrentCustomer(instance, provideCustomerProvider.get());
        PrintReceiptPresenter_MembersInjector.injectPrinterManager(instance, LoggedInComponentImpl.this.getPrinterManager());
        PrintReceiptPresenter_MembersInjector.injectActivity(instance, provideActivityProvider.get());
        PrintReceiptPresenter_MembersInjector.injectDriver(instance, provideLoggedDriverProvider.get());
        PrintReceiptPresenter_MembersInjector.injectVehicle(instance, provideLoggedVehicleProvider.get());
        PrintReceiptPresenter_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
        PrintReceiptPresenter_MembersInjector.injectVehicleTripStopRepository(instance, RepositoryModule_ProvideVehicleTripStopRepositoryFactory.proxyProvideVehicleTripStopRepository(repositoryModule));
        return instance;
      }

      private PrintReceiptFragment injectPrintReceiptFragment(PrintReceiptFragment instance) {
        PrintReceiptFragment_MembersInjector.injectAdapter(instance, DaggerActivityComponent.this.getTripStopHistoryAdapter());
        return instance;
      }

      /**
       * Seventeen fields in total: context, location, company settings and fourteen repositories.
       * The location is read from the customer-level provider at injection time, so the report
       * holds whatever location that provider returns at that moment.
       */
      private TripStopReport injectTripStopReport(TripStopReport instance) {
        TripStopReport_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
        TripStopReport_MembersInjector.injectLocation(instance, provideLocationProvider.get());
        TripStopReport_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
        TripStopReport_MembersInjector.injectPrivateLabelRepository(instance, RepositoryModule_ProvidePrivateLabelRepositoryFactory.proxyProvidePrivateLabelRepository(repositoryModule));
        TripStopReport_MembersInjector.injectVehicleTripRepository(instance, RepositoryModule_ProvideVehicleTripRepositoryFactory.proxyProvideVehicleTripRepository(repositoryModule));
        TripStopReport_MembersInjector.injectVehicleRepository(instance, RepositoryModule_ProvideVehicleRepositoryFactory.proxyProvideVehicleRepository(repositoryModule));
        TripStopReport_MembersInjector.injectDriverRepository(instance, RepositoryModule_ProvideDriverRepositoryFactory.proxyProvideDriverRepository(repositoryModule));
        TripStopReport_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
        TripStopReport_MembersInjector.injectCustomerRepository(instance, RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(repositoryModule));
        TripStopReport_MembersInjector.injectPaymentMethodRepository(instance, RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(repositoryModule));
        TripStopReport_MembersInjector.injectMerchandiserRepository(instance, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
        TripStopReport_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
        TripStopReport_MembersInjector.injectTaxAreaRepository(instance, RepositoryModule_ProvideTaxAreaRepositoryFactory.proxyProvideTaxAreaRepository(repositoryModule));
        TripStopReport_MembersInjector.injectSaleSurchargeRepository(instance, RepositoryModule_ProvideSaleSurchargeRepositoryFactory.proxyProvideSaleSurchargeRepository(repositoryModule));
        TripStopReport_MembersInjector.injectPaymentTermRepository(instance, RepositoryModule_ProvidePaymentTermRepositoryFactory.proxyProvidePaymentTermRepository(repositoryModule));
        TripStopReport_MembersInjector.injectBatchesRepository(instance, RepositoryModule_ProvideBatchesRepositoryFactory.proxyProvideBatchesRepository(repositoryModule));
        TripStopReport_MembersInjector.injectOrderRepository(instance, RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(repositoryModule));
        return instance;
      }

      /**
       * Uses the same context, location and company settings sources as TripStopReport, but only
       * four repositories.
       */
      private SalesHistoryReport injectSalesHistoryReport(SalesHistoryReport instance) {
        SalesHistoryReport_MembersInjector.injectContext(instance, Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
        SalesHistoryReport_MembersInjector.injectLocation(instance, provideLocationProvider.get());
        SalesHistoryReport_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
        SalesHistoryReport_MembersInjector.injectVehicleTripRepository(instance, RepositoryModule_ProvideVehicleTripRepositoryFactory.proxyProvideVehicleTripRepository(repositoryModule));
        SalesHistoryReport_MembersInjector.injectDriverRepository(instance, RepositoryModule_ProvideDriverRepositoryFactory.proxyProvideDriverRepository(repositoryModule));
        SalesHistoryReport_MembersInjector.injectMerchandiserRepository(instance, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
        SalesHistoryReport_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
        return instance;
      }

      /**
       * Sets no fields and calls no helper, so injecting this fragment leaves it unchanged.
       */
      @Override
      public void inject(CustomerDetailsFragment customerDetailsFragment) {
      }

      /**
       * Each override forwards to the injectXxx helper for the same target type. The overload is
       * chosen by the argument's static type, so a caller holding a supertype reference cannot
       * reach these.
       */
      private final class IceChestDetailsSubComponentImpl implements IceChestDetailsSubComponent {
        @Override
        public void inject(IceChestDetailsActivity iceChestDetailsActivity) {
          injectIceChestDetailsActivity(iceChestDetailsActivity);
        }

        @Override
        public void inject(IceChestHistoryFragment iceChestHistoryFragment) {
          injectIceChestHistoryFragment(iceChestHistoryFragment);
        }

        @Override
        public void inject(IceChestHistoryPresenter iceChestHistoryPresenter) {
          injectIceChestHistoryPresenter(iceChestHistoryPresenter);
        }

        @Override
        public void inject(IceChestGeolocationPresenter iceChestGeolocationPresenter) {
          injectIceChestGeolocationPresenter(iceChestGeolocationPresenter);
        }
      }
    }
  }
}
