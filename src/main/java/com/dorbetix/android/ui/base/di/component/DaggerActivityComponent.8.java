package com.dorbetix.android.ui.base.di.component;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.di.RepositoryModule_ProviRealmFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideDeliveryServicesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideInventoryRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideLocationRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideOrderRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentMethodRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentTermRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductsRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideRoutesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleLineItemRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleSurchargeRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleTripRepositoryFactory;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details.MaintenanceDetailsPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details.MaintenanceDetailsPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.common.PaymentTerminator;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.common.PaymentTerminator_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import dagger.internal.Preconditions;
import io.realm.RealmList;
import io.realm.RealmResults;

import javax.inject.Provider;

/**
 * Activity-level component that fills fields of presenters, terminators and fragments by calling
 * their members injectors in a fixed order. Repositories are produced by calling RepositoryModule
 * directly on every injection rather than through a stored provider, so whether two objects share
 * a repository depends on the module, not on this class.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private final RepositoryModule repositoryModule;

  private final AppComponent appComponent;

  /**
   * Read by PaymentInfoPresenter injection only; it hands that presenter the current BaseActivity,
   * so the presenter keeps a reference to the activity for as long as it holds the field.
   */
  private Provider<BaseActivity> provideActivityProvider;

  /**
   * Shared by the payment terminator and payment info presenter injections; each injection calls
   * get() once, so instance reuse depends on how this provider is scoped.
   */
  private Provider<AlarmIndicatorsManager> provideAlarmIndicatorsManagerProvider;

  /**
   * Non-static inner class so its members can read repositoryModule, appComponent and the
   * activity-level providers of the enclosing instance.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    /**
     * The session and vehicle providers live here so that deeper nested components can read them
     * without passing them down explicitly.
     */
    private Provider<SessionManager.UserSession> provideUserSessionProvider;

    private Provider<Vehicle> provideLoggedVehicleProvider;

    /**
     * Nested inside LoggedInComponentImpl: a customer-level component exists only under a
     * logged-in one and reads its session and vehicle providers.
     */
    private final class CustomerSubComponentImpl implements CustomerSubComponent {
      private Provider<Location> provideLocationProvider;

      private Provider<RealmList<PaymentMethod>> provideLocationPaymentMethodsProvider;

      private Provider<RealmResults<Merchandiser>> provideLocationMerchandiserProvider;

      private Provider<Customer> provideCustomerProvider;

      /**
       * Innermost level; injections here combine delivery, customer, logged-in and activity
       * providers, so each call reaches all four levels.
       */
      private final class DeliverySubComponentImpl implements DeliverySubComponent {
        private Provider<DeliveryTransaction> provideDeliveryObjectProvider;

        /**
         * Fields are set in the order shown. If any provider or module call throws, the instance
         * keeps the fields set before that point and the rest stay unset.
         */
        private MaintenanceListPresenter injectMaintenanceListPresenter(
            MaintenanceListPresenter instance) {
          MaintenanceListPresenter_MembersInjector.injectCurrentLocation(instance,
              provideLocationProvider.get());
          // A fresh module call per injection; this presenter and MaintenanceDetailsPresenter do
          // not share a repository through this class.
          MaintenanceListPresenter_MembersInjector.injectRepository(instance,
              RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(
                  repositoryModule));
          MaintenanceListPresenter_MembersInjector.injectLocationMerchandiser(instance,
              provideLocationMerchandiserProvider.get());
          MaintenanceListPresenter_MembersInjector.injectTransaction(instance,
              provideDeliveryObjectProvider.get());
          // checkNotNull throws NullPointerException with this message when the app component
          // returns null. The presenter is then left with location, repository, merchandiser list
          // and transaction already set.
          MaintenanceListPresenter_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * Same location and transaction sources as the list presenter. It also takes the user
         * session from the logged-in level and a Realm from the module.
         */
        private MaintenanceDetailsPresenter injectMaintenanceDetailsPresenter(
            MaintenanceDetailsPresenter instance) {
          MaintenanceDetailsPresenter_MembersInjector.injectCurrentLocation(instance,
              provideLocationProvider.get());
          MaintenanceDetailsPresenter_MembersInjector.injectMerchandiserRepository(instance,
              RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(
                  repositoryModule));
          MaintenanceDetailsPresenter_MembersInjector.injectTransaction(instance,
              provideDeliveryObjectProvider.get());
          MaintenanceDetailsPresenter_MembersInjector.injectCurrentSession(instance,
              provideUserSessionProvider.get());
          // A new proxyProviRealm call per injection; this class does not ensure the Realm matches
          // the one given to other presenters.
          MaintenanceDetailsPresenter_MembersInjector.injectRealm(instance,
              RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          MaintenanceDetailsPresenter_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * Needs the widest set of dependencies of any injection here: almost every repository,
         * location and vehicle state, session, sync, alarm and printer managers. Adding a field
         * means adding another call to this chain.
         */
        private PaymentTerminator injectPaymentTerminator(PaymentTerminator instance) {
          PaymentTerminator_MembersInjector.injectTransaction(instance,
              provideDeliveryObjectProvider.get());
          PaymentTerminator_MembersInjector.injectRealm(instance,
              RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          PaymentTerminator_MembersInjector.injectLocationRepository(instance,
              RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(
                  repositoryModule));
          PaymentTerminator_MembersInjector.injectPaymentTermRepository(instance,
              RepositoryModule_ProvidePaymentTermRepositoryFactory.proxyProvidePaymentTermRepository(
                  repositoryModule));
          PaymentTerminator_MembersInjector.injectPaymentMethodRepository(instance,
              RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(
                  repositoryModule));
          PaymentTerminator_MembersInjector.injectVehicleTripRepository(instance,
              RepositoryModule_ProvideVehicleTripRepositoryFactory.proxyProvideVehicleTripRepository(
                  repositoryModule));
          PaymentTerminator_MembersInjector.injectRoutesRepository(instance,
              RepositoryModule_ProvideRoutesRepositoryFactory.proxyProvideRoutesRepository(
                  repositoryModule));
          PaymentTerminator_MembersInjector.injectProductsRepository(instance,
              RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(
                  repositoryModule));
          PaymentTerminator_MembersInjector.injectMerchandiserRepository(instance,
              RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(
                  repositoryModule));
          PaymentTerminator_MembersInjector.injectInventoryRepository(instance,
              RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(
                  repositoryModule));
          // The payment methods come from the customer-level provider, not from
          // paymentMethodRepository, so they are tied to the location that component was built
          // for.
          PaymentTerminator_MembersInjector.injectLocationPaymentMethods(instance,
              provideLocationPaymentMethodsProvider.get());
          PaymentTerminator_MembersInjector.injectDeliveryServicesRepository(instance, RepositoryModule_ProvideDeliveryServicesRepositoryFactory.proxyProvideDeliveryServicesRepository(
                  repositoryModule));
          PaymentTerminator_MembersInjector.injectMerchandiserDropOffRepository(instance, RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory.proxyProvideMerchandiserDropOffRepository(
                  repositoryModule));
          PaymentTerminator_MembersInjector.injectMerchandiserPickUpRepository(instance, RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory.proxyProvideMerchandiserPickUpRepository(
                  repositoryModule));
          PaymentTerminator_MembersInjector.injectSaleLineItemRepository(instance, RepositoryModule_ProvideSaleLineItemRepositoryFactory.proxyProvideSaleLineItemRepository(
                  repositoryModule));
          PaymentTerminator_MembersInjector.injectSaleSurchargeRepository(instance, RepositoryModule_ProvideSaleSurchargeRepositoryFactory.proxyProvideSaleSurchargeRepository(
                  repositoryModule));
          PaymentTerminator_MembersInjector.injectCurrentLocation(instance,
              provideLocationProvider.get());
          // Each application-level dependency is checked separately. A null from any of them
          // aborts the injection with the fields set so far already in place.
          PaymentTerminator_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
          PaymentTerminator_MembersInjector.injectDevicePositionManager(instance, getDevicePositionManager());
          PaymentTerminator_MembersInjector.injectCurrentVehicle(instance,
              provideLoggedVehicleProvider.get());
          PaymentTerminator_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
          PaymentTerminator_MembersInjector.injectAppContext(instance,
              Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
          PaymentTerminator_MembersInjector.injectSaleRepository(instance, RepositoryModule_ProvideSaleRepositoryFactory.proxyProvideSaleRepository(
                  repositoryModule));
          // Only injected objects that obtain the alarm manager here read the activity-level
          // provider.
          PaymentTerminator_MembersInjector.injectAlarmManager(instance, provideAlarmIndicatorsManagerProvider.get());
          PaymentTerminator_MembersInjector.injectPrinterManager(instance, getPrinterManager());
          return instance;
        }

        /**
         * Same repository set as PaymentTerminator, plus the activity, customer, company settings
         * and payment-method data. Keep both chains in step when adding a repository used by both.
         */
        private PaymentInfoPresenter injectPaymentInfoPresenter(PaymentInfoPresenter instance) {
          PaymentInfoPresenter_MembersInjector.injectAppContext(instance,
              Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
          // Only injection that passes the activity itself; the other injections take the
          // application through getApplication().
          PaymentInfoPresenter_MembersInjector.injectActivity(instance,
              provideActivityProvider.get());
          PaymentInfoPresenter_MembersInjector.injectCurrentLocation(instance,
              provideLocationProvider.get());
          PaymentInfoPresenter_MembersInjector.injectCurrentCustomer(instance,
              provideCustomerProvider.get());
          PaymentInfoPresenter_MembersInjector.injectCurrentVehicle(instance,
              provideLoggedVehicleProvider.get());
          PaymentInfoPresenter_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
          PaymentInfoPresenter_MembersInjector.injectPrinterManager(instance, getPrinterManager());
          PaymentInfoPresenter_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
          PaymentInfoPresenter_MembersInjector.injectTransaction(instance,
              provideDeliveryObjectProvider.get());
          PaymentInfoPresenter_MembersInjector.injectRealm(instance,
              RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectLocationRepository(instance,
              RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectPaymentTermRepository(instance,
              RepositoryModule_ProvidePaymentTermRepositoryFactory.proxyProvidePaymentTermRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectPaymentMethodRepository(instance,
              RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectVehicleTripRepository(instance,
              RepositoryModule_ProvideVehicleTripRepositoryFactory.proxyProvideVehicleTripRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectRoutesRepository(instance,
              RepositoryModule_ProvideRoutesRepositoryFactory.proxyProvideRoutesRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectProductsRepository(instance,
              RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectMerchandiserRepository(instance,
              RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectInventoryRepository(instance,
              RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectLocationPaymentMethods(instance,
              provideLocationPaymentMethodsProvider.get());
          PaymentInfoPresenter_MembersInjector.injectDeliveryServicesRepository(instance, RepositoryModule_ProvideDeliveryServicesRepositoryFactory.proxyProvideDeliveryServicesRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectMerchandiserDropOffRepository(instance, RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory.proxyProvideMerchandiserDropOffRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectMerchandiserPickUpRepository(instance, RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory.proxyProvideMerchandiserPickUpRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectSaleLineItemRepository(instance, RepositoryModule_ProvideSaleLineItemRepositoryFactory.proxyProvideSaleLineItemRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectSaleSurchargeRepository(instance, RepositoryModule_ProvideSaleSurchargeRepositoryFactory.proxyProvideSaleSurchargeRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectDevicePositionManager(instance, getDevicePositionManager());
          // The company settings field is filled from getPrinterPrefs(), as the two maintenance
          // presenters are.
          PaymentInfoPresenter_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
          PaymentInfoPresenter_MembersInjector.injectSaleRepository(instance, RepositoryModule_ProvideSaleRepositoryFactory.proxyProvideSaleRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectAlarmManager(instance, provideAlarmIndicatorsManagerProvider.get());
          return instance;
        }

        /**
         * Only injection that uses the order repository. It also takes location and customer from
         * the customer-level providers and does not use the delivery transaction.
         */
        private PaymentInfoFragment injectPaymentInfoFragment(PaymentInfoFragment instance) {
          PaymentInfoFragment_MembersInjector.injectPaymentMethodsAdapter(instance,
              getSimplePaymentMethodsAdapter());
          PaymentInfoFragment_MembersInjector.injectOrderRepository(instance,
              RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(
                  repositoryModule));
          PaymentInfoFragment_MembersInjector.injectLocation(instance,
              provideLocationProvider.get());
          PaymentInfoFragment_MembersInjector.injectCustomer(instance,
              provideCustomerProvider.get());
          return instance;
        }
      }
    }
  }
}
