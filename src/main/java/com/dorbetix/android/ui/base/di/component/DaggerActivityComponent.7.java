package com.dorbetix.android.ui.base.di.component;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.di.RepositoryModule_ProviRealmFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductsRepositoryFactory;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.printer.reports.PreOrderReport;
import com.dorbetix.android.printer.reports.TripStopReport;
import com.dorbetix.android.ui.adapters.MaintenanceIceChestAdapter;
import com.dorbetix.android.ui.adapters.di.AdaptersModule;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSimpleCheckAssetAdapterFactory;
import com.dorbetix.android.ui.dialogs.RoaDialog;
import com.dorbetix.android.ui.dialogs.SurchargeDialog;
import com.dorbetix.android.ui.main.BaseLoggedInActivity_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.module.DeliveryModule;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.module.DeliveryModule_ProvideDeliveryObjectFactory;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.module.DeliveryModule_ProvideProductsWithCustomPriceAndLoadedProductsFactory;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff.DropOffFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff.DropOffFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff.DropOffPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.dropoff.DropOffPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup.PickUpFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup.PickUpFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup.PickupPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.icechest.pickup.PickupPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details.MaintenanceDetailsFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details.MaintenanceDetailsPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.common.PaymentTerminator;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.signature.PaymentSignaturePresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_details.ProductAttributePresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.customer.icechest_detail.IceChestDetailsActivity;
import com.dorbetix.android.ui.main.customer.icechest_detail.di.component.IceChestDetailsSubComponent;
import com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationFragment;
import com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationPresenter;
import com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryFragment;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryPresenter;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryPresenter_MembersInjector;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import javax.inject.Provider;

/**
 * Activity-level graph. The nesting runs logged-in, then customer, then delivery or ice chest
 * details. Each inner class reads the providers of the instance that created it, so a child always
 * sees the session, driver and customer of its own parent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private final AppComponent appComponent;

  private final RepositoryModule repositoryModule;

  private final AdaptersModule adaptersModule;

  /**
   * Passed on as a Provider, so the delivery transaction factory reads the session manager when
   * the transaction is first built, not when the providers are wired.
   */
  private Provider<SessionManager> getSessionManagerProvider;

  private Provider<AlarmIndicatorsManager> provideAlarmIndicatorsManagerProvider;

  private Provider<Realm> proviRealmProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  /**
   * Holds the driver, vehicle and user session for one login. Every customer subcomponent created
   * from it injects these same providers.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<Driver> provideLoggedDriverProvider;

    private Provider<Vehicle> provideLoggedVehicleProvider;

    private Provider<SessionManager.UserSession> provideUserSessionProvider;

    /**
     * Holds one customer's objects: customer, location, merchandisers, tax area and the
     * custom-price count. Delivery and ice chest subcomponents nested here resolve location and
     * tax area through these providers.
     */
    private final class CustomerSubComponentImpl implements CustomerSubComponent {
      private Provider<Customer> provideCustomerProvider;

      private Provider<RealmResults<Merchandiser>> provideLocationMerchandiserProvider;

      private Provider<Location> provideLocationProvider;

      private Provider<Integer> provideProductsWithCustomPriceCountProvider;

      private Provider<TaxArea> provideTaxAreaProvider;

      /**
       * Keeps no providers of its own. Every value comes from the enclosing components or is
       * requested from the modules on each call.
       */
      private final class IceChestDetailsSubComponentImpl implements IceChestDetailsSubComponent {

        /**
         * Fills the fields declared on the logged-in base activity. Driver, vehicle and session
         * come from the enclosing LoggedInComponentImpl, so they match the login this subcomponent
         * was created under.
         */
        private IceChestDetailsActivity injectIceChestDetailsActivity(IceChestDetailsActivity activity) {
          // Values from AppComponent are null-checked at injection time. A null throws
          // NullPointerException with this message, and the fields after it stay unset because
          // they are assigned in order.
          BaseLoggedInActivity_MembersInjector.injectDeviceImei(activity, Preconditions.checkNotNull(appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
          BaseLoggedInActivity_MembersInjector.injectUserSession(activity, LoggedInComponentImpl.this.provideUserSessionProvider.get());
          BaseLoggedInActivity_MembersInjector.injectLoggedDriver(activity, LoggedInComponentImpl.this.provideLoggedDriverProvider.get());
          BaseLoggedInActivity_MembersInjector.injectLoggedVehicle(activity, LoggedInComponentImpl.this.provideLoggedVehicleProvider.get());
          BaseLoggedInActivity_MembersInjector.injectSessionManager(activity, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
          BaseLoggedInActivity_MembersInjector.injectPrinterManager(activity, LoggedInComponentImpl.this.getPrinterManager());
          BaseLoggedInActivity_MembersInjector.injectLicenseManager(activity, Preconditions.checkNotNull(appComponent.getLicensePrefs(), "Cannot return null from a non-@Nullable component method"));
          BaseLoggedInActivity_MembersInjector.injectApiController(activity, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
          BaseLoggedInActivity_MembersInjector.injectAlarmIndicatorsManager(activity, DaggerActivityComponent.this.provideAlarmIndicatorsManagerProvider.get());
          // Realm is taken by calling the module directly on each injection rather than through
          // proviRealmProvider, so this class caches nothing. Whether the same Realm comes back
          // depends on RepositoryModule.
          BaseLoggedInActivity_MembersInjector.injectRealm(activity, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          return activity;
        }

        private IceChestHistoryFragment injectIceChestHistoryFragment(IceChestHistoryFragment fragment) {
          // The company settings field receives appComponent.getPrinterPrefs(). A null from it
          // throws NullPointerException.
          IceChestHistoryFragment_MembersInjector.injectCompanySettingsManager(fragment, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
          return fragment;
        }

        private IceChestHistoryPresenter injectIceChestHistoryPresenter(IceChestHistoryPresenter presenter) {
          IceChestHistoryPresenter_MembersInjector.injectApiController(presenter, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
          return presenter;
        }

        private IceChestGeolocationPresenter injectIceChestGeolocationPresenter(IceChestGeolocationPresenter presenter) {
          IceChestGeolocationPresenter_MembersInjector.injectApiController(presenter, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
          // Realm and the merchandiser repository both come straight from repositoryModule on each
          // call, with no caching here.
          IceChestGeolocationPresenter_MembersInjector.injectRealm(presenter, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          IceChestGeolocationPresenter_MembersInjector.injectMerchandiserRepository(presenter, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
          return presenter;
        }

        // The fragment has no injected members.
        @Override
        public void inject(IceChestGeolocationFragment fragment) {}
      }

      private final class DeliverySubComponentImpl implements DeliverySubComponent {
        private Provider<DeliveryTransaction> provideDeliveryObjectProvider;

        private Provider<RealmList<Product>> provideProductsWithCustomPriceAndLoadedProductsProvider;

        /**
         * Each instance gets its own DeliveryModule and its own cached providers. Screens injected
         * from different instances do not share a transaction or product list.
         */
        private DeliverySubComponentImpl(DeliveryModule deliveryModuleParam) {
          initialize(deliveryModuleParam);
        }

        /**
         * Builds a new DevicePositionManager on every call from shared preferences and the session
         * manager. A null from either throws NullPointerException.
         */
        private DevicePositionManager getDevicePositionManager() {
          return new DevicePositionManager(
              Preconditions.checkNotNull(
                  appComponent.getSharedPreferences(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  appComponent.getSessionManager(),
                  "Cannot return null from a non-@Nullable component method"));
        }

        private void initialize(final DeliveryModule deliveryModuleParam) {
          // Wrapped in DoubleCheck, so the first get() builds the transaction and every later
          // get() on this subcomponent returns that same object. AddProductsPresenter,
          // PickupPresenter and DropOffPresenter therefore share one DeliveryTransaction. The
          // outer provider fields are read here, so the logged-in and customer providers must
          // already be assigned when this subcomponent is constructed.
          this.provideDeliveryObjectProvider = DoubleCheck.provider(DeliveryModule_ProvideDeliveryObjectFactory.create(deliveryModuleParam, DaggerActivityComponent.this.proviRealmProvider, DaggerActivityComponent.this.getSessionManagerProvider, CustomerSubComponentImpl.this.provideLocationProvider, LoggedInComponentImpl.this.provideLoggedDriverProvider, CustomerSubComponentImpl.this.provideTaxAreaProvider));
          // Also cached per subcomponent. The product list is built from the location and logged
          // vehicle on the first get() and is not rebuilt if they change later within the same
          // subcomponent.
          this.provideProductsWithCustomPriceAndLoadedProductsProvider = DoubleCheck.provider(DeliveryModule_ProvideProductsWithCustomPriceAndLoadedProductsFactory.create(deliveryModuleParam, DaggerActivityComponent.this.provideProductsRepositoryProvider, CustomerSubComponentImpl.this.provideLocationProvider, LoggedInComponentImpl.this.provideLoggedVehicleProvider));
        }

        /**
         * Each inject method delegates to a private helper. The helper sets fields in a fixed
         * order and returns the same instance it was given.
         */
        @Override
        public void inject(AddProductsPresenter presenter) {
          injectAddProductsPresenter(presenter);
        }

        @Override
        public void inject(AddProductsFragment fragment) {
          injectAddProductsFragment(fragment);
        }

        @Override
        public void inject(PickupPresenter pickupPresenter) {
          injectPickupPresenter(pickupPresenter);
        }

        @Override
        public void inject(PickUpFragment pickUpFragment) {
          injectPickUpFragment(pickUpFragment);
        }

        @Override
        public void inject(DropOffPresenter dropOffPresenter) {
          injectDropOffPresenter(dropOffPresenter);
        }

        @Override
        public void inject(DropOffFragment dropOffFragment) {
          injectDropOffFragment(dropOffFragment);
        }

        @Override
        public void inject(MaintenanceListPresenter presenter) {
          injectMaintenanceListPresenter(presenter);
        }

        @Override
        public void inject(MaintenanceDetailsPresenter presenter) {
          injectMaintenanceDetailsPresenter(presenter);
        }

        @Override
        public void inject(PaymentTerminator terminator) {
          injectPaymentTerminator(terminator);
        }

        @Override
        public void inject(PaymentInfoPresenter presenter) {
          injectPaymentInfoPresenter(presenter);
        }

        @Override
        public void inject(PaymentInfoFragment fragment) {
          injectPaymentInfoFragment(fragment);
        }

        @Override
        public void inject(PaymentSignaturePresenter presenter) {
          injectPaymentSignaturePresenter(presenter);
        }

        @Override
        public void inject(ProductAttributePresenter presenter) {
          injectProductAttributePresenter(presenter);
        }

        @Override
        public void inject(ProductsSummaryPresenter presenter) {
          injectProductsSummaryPresenter(presenter);
        }

        @Override
        public void inject(MaintenanceListFragment fragment) {
          injectMaintenanceListFragment(fragment);
        }

        @Override
        public void inject(MaintenanceDetailsFragment fragment) {
          injectMaintenanceDetailsFragment(fragment);
        }

        @Override
        public void inject(ProductsSummaryFragment fragment) {
          injectProductsSummaryFragment(fragment);
        }

        @Override
        public void inject(MaintenanceIceChestAdapter manageMaintenanceIceChestAdapter) {
          injectMaintenanceIceChestAdapter(manageMaintenanceIceChestAdapter);
        }

        @Override
        public void inject(SurchargeDialog surchargeDialog) {
          injectSurchargeDialog(surchargeDialog);
        }

        @Override
        public void inject(RoaDialog dialog) {
          injectRoaDialog(dialog);
        }

        @Override
        public void inject(PreOrderPresenter presenter) {
          injectPreOrderPresenter(presenter);
        }

        @Override
        public void inject(PreOrderFragment fragment) {
          injectPreOrderFragment(fragment);
        }

        @Override
        public void inject(TripStopReport report) {
          injectTripStopReport(report);
        }

        @Override
        public void inject(PreOrderReport report) {
          injectPreOrderReport(report);
        }

        @Override
        public void inject(DeliveryActivity activity) {
          injectDeliveryActivity(activity);
        }

        /**
         * The first get() on provideDeliveryObjectProvider, from here or from any other presenter,
         * builds the transaction. It reads Realm, session manager, location, driver and tax area
         * at that moment, and a failure there surfaces from this injection.
         */
        private AddProductsPresenter injectAddProductsPresenter(AddProductsPresenter instance) {
          AddProductsPresenter_MembersInjector.injectVehicle(instance, LoggedInComponentImpl.this.provideLoggedVehicleProvider.get());
          AddProductsPresenter_MembersInjector.injectCurrentLocation(instance, CustomerSubComponentImpl.this.provideLocationProvider.get());
          AddProductsPresenter_MembersInjector.injectCurrentCustomer(instance, CustomerSubComponentImpl.this.provideCustomerProvider.get());
          AddProductsPresenter_MembersInjector.injectDeliveryTransaction(instance, provideDeliveryObjectProvider.get());
          // The repository is requested from the module on every injection, apart from
          // provideProductsRepositoryProvider, which feeds the cached product list.
          AddProductsPresenter_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
          AddProductsPresenter_MembersInjector.injectProductsWithCustomPriceAndLoadedProducts(instance, provideProductsWithCustomPriceAndLoadedProductsProvider.get());
          // The count comes from the customer subcomponent, so it is shared with every delivery
          // created under the same customer.
          AddProductsPresenter_MembersInjector.injectProductsWithCustomPriceCount(instance, CustomerSubComponentImpl.this.provideProductsWithCustomPriceCountProvider.get());
          return instance;
        }

        private AddProductsFragment injectAddProductsFragment(AddProductsFragment instance) {
          // Both adapters are resolved by the top-level component, not by this subcomponent's
          // cached providers.
          AddProductsFragment_MembersInjector.injectAllProductsAdapter(instance, DaggerActivityComponent.this.getSimpleProductsAdapter());
          AddProductsFragment_MembersInjector.injectCustomerProductsAdapter(instance, DaggerActivityComponent.this.getCustomerProductsAdapter());
          return instance;
        }

        private PickupPresenter injectPickupPresenter(PickupPresenter instance) {
          PickupPresenter_MembersInjector.injectCurrentLocation(instance, CustomerSubComponentImpl.this.provideLocationProvider.get());
          PickupPresenter_MembersInjector.injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          PickupPresenter_MembersInjector.injectLocationMerchandiser(instance, CustomerSubComponentImpl.this.provideLocationMerchandiserProvider.get());
          PickupPresenter_MembersInjector.injectTransaction(instance, provideDeliveryObjectProvider.get());
          PickupPresenter_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
          PickupPresenter_MembersInjector.injectMerchandiserRepository(instance, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
          return instance;
        }

        private PickUpFragment injectPickUpFragment(PickUpFragment instance) {
          // The adapter is requested from AdaptersModule on each injection, so PickUpFragment and
          // DropOffFragment do not share one through this class.
          PickUpFragment_MembersInjector.injectAdapter(instance, AdaptersModule_ProvideSimpleCheckAssetAdapterFactory.proxyProvideSimpleCheckAssetAdapter(adaptersModule));
          return instance;
        }

        private DropOffPresenter injectDropOffPresenter(DropOffPresenter instance) {
          DropOffPresenter_MembersInjector.injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          DropOffPresenter_MembersInjector.injectCurrentLocation(instance, CustomerSubComponentImpl.this.provideLocationProvider.get());
          DropOffPresenter_MembersInjector.injectLocationMerchandiser(instance, CustomerSubComponentImpl.this.provideLocationMerchandiserProvider.get());
          DropOffPresenter_MembersInjector.injectTransaction(instance, provideDeliveryObjectProvider.get());
          DropOffPresenter_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
          DropOffPresenter_MembersInjector.injectMerchandiserRepository(instance, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
          return instance;
        }

        private DropOffFragment injectDropOffFragment(DropOffFragment instance) {
          DropOffFragment_MembersInjector.injectAdapter(instance, AdaptersModule_ProvideSimpleCheckAssetAdapterFactory.proxyProvideSimpleCheckAssetAdapter(adaptersModule));
          return instance;
        }
      }
    }
  }
}
