package com.dorbetix.android.ui.base.di.component;

import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.di.RepositoryModule_ProviRealmFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideBatchesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideDeliveryServicesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideInventoryRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideLocationRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentMethodRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentTermRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductPricesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductsRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideRoutesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleLineItemRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleSurchargeRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSurchargeRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleTripRepositoryFactory;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.adapters.MaintenanceIceChestAdapter;
import com.dorbetix.android.ui.adapters.di.AdaptersModule;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSurchargeAdapterFactory;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.dialogs.RoaDialog;
import com.dorbetix.android.ui.dialogs.SurchargeDialog;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details.MaintenanceDetailsFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.signature.PaymentSignaturePresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_details.ProductAttributePresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryPresenter;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph for one activity. It holds the repository and adapter modules and the app-wide
 * component. The logged-in, customer and delivery scopes are nested inner classes, so each inner
 * level reads the outer level's fields and providers directly instead of receiving them as
 * arguments.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    private final RepositoryModule repositoryModule;
    private final AdaptersModule adaptersModule;
	/**
	 * The app-wide source for the application, the session, sync and printer prefs, and the API
	 * controller. Every getter used from it below is wrapped in a null check, so it must never
	 * return null for those calls.
	 */
	private final AppComponent appComponent;

    /**
     * Shared by every nested scope, so all delivery-flow objects built under one instance of this
     * class ask the same provider for their activity.
     */
    private Provider<BaseActivity> provideActivityProvider;
    private Provider<com.dorbetix.android.alarm.AlarmIndicatorsManager>
            provideAlarmIndicatorsManagerProvider;

    /**
     * Logged-in scope. It adds the logged-in vehicle and reaches printer and device-position
     * managers through its own methods.
     */
    private final class LoggedInComponentImpl implements LoggedInComponent {
        private Provider<Vehicle> provideLoggedVehicleProvider;

        /**
         * Per-customer scope, nested in the logged-in scope. It adds the current location, its
         * guid, the customer and the location's merchandisers.
         */
        private final class CustomerSubComponentImpl implements CustomerSubComponent {
            private Provider<Location> provideLocationProvider;

            /**
             * Kept separate from the location provider. Callers that receive both, such as the
             * surcharge dialog, get two independent lookups.
             */
            private Provider<String> provideLocationGuidProvider;

            private Provider<Customer> provideCustomerProvider;

            /**
             * RealmResults is a live Realm query result bound to the thread that created it.
             * Anything injected with it must read it on that same thread.
             */
            private Provider<io.realm.RealmResults<Merchandiser>> provideLocationMerchandiserProvider;

            /**
             * Innermost scope for one delivery. It adds the DeliveryTransaction and fills
             * presenters, fragments, adapters and dialogs that work on that delivery.
             */
            private final class DeliverySubComponentImpl implements DeliverySubComponent {
                /**
                 * Each injection below calls get() once. Whether those objects share one
                 * transaction depends on how this provider is scoped, not on this class.
                 */
                private Provider<DeliveryTransaction> provideDeliveryObjectProvider;

                /**
                 * Fills an already constructed signature presenter field by field and returns the
                 * same object. Nothing set here is visible inside the presenter's constructor,
                 * because the constructor has finished before this runs.
                 */
                private PaymentSignaturePresenter injectPaymentSignaturePresenter(
                        PaymentSignaturePresenter instance) {
                    // The repositories and the realm come straight from the module on every call.
                    // This class keeps no copy, so each injection asks the module again.
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
                    // Fails fast with a NullPointerException carrying this message if the app
                    // component yields a null application. Injection stops part way, and the
                    // fields after this one stay unset.
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectAppContext(
                                    instance,
                                    Preconditions.checkNotNull(
                                            appComponent.getApplication(),
                                            "Cannot return null from a non-@Nullable component method"));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectActivity(instance, provideActivityProvider.get());
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectCurrentLocation(instance, provideLocationProvider.get());
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectCurrentCustomer(instance, provideCustomerProvider.get());
                    // The vehicle comes from the enclosing logged-in scope, two levels out.
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectCurrentVehicle(instance, provideLoggedVehicleProvider.get());
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectLocationRepository(
                                    instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectVehicleTripRepository(
                                    instance, RepositoryModule_ProvideVehicleTripRepositoryFactory.proxyProvideVehicleTripRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectPaymentMethodRepository(
                                    instance, RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectPaymentTermRepository(
                                    instance, RepositoryModule_ProvidePaymentTermRepositoryFactory.proxyProvidePaymentTermRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectRoutesRepository(
                                    instance, RepositoryModule_ProvideRoutesRepositoryFactory.proxyProvideRoutesRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectMerchandiserRepository(
                                    instance, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectInventoryRepository(
                                    instance, RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectSessionManager(
                                    instance,
                                    Preconditions.checkNotNull(
                                            appComponent.getSessionManager(),
                                            "Cannot return null from a non-@Nullable component method"));
                    // Qualified with the outer class name so the call reaches the logged-in
                    // component's own getPrinterManager.
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectPrinterManager(
                                    instance,
                                    LoggedInComponentImpl.this.getPrinterManager());
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectSyncManager(
                                    instance,
                                    Preconditions.checkNotNull(
                                            appComponent.getSyncManager(),
                                            "Cannot return null from a non-@Nullable component method"));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectTransaction(instance, provideDeliveryObjectProvider.get());
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectDeliveryServicesRepository(
                                    instance,
                                    RepositoryModule_ProvideDeliveryServicesRepositoryFactory.proxyProvideDeliveryServicesRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectMerchandiserDropOffRepository(
                                    instance,
                                    RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory.proxyProvideMerchandiserDropOffRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectMerchandiserPickUpRepository(
                                    instance,
                                    RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory.proxyProvideMerchandiserPickUpRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectSaleLineItemRepository(
                                    instance, RepositoryModule_ProvideSaleLineItemRepositoryFactory.proxyProvideSaleLineItemRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectSaleSurchargeRepository(
                                    instance,
                                    RepositoryModule_ProvideSaleSurchargeRepositoryFactory.proxyProvideSaleSurchargeRepository(repositoryModule));
                    // This call is unqualified and resolves through the enclosing scopes, unlike
                    // the printer manager above.
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectDevicePositionManager(
                                    instance, getDevicePositionManager());
                    // The company settings slot is filled with whatever getPrinterPrefs returns.
                    // Changing either side means checking that the two types still match.
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectCompanySettingsManager(
                                    instance,
                                    Preconditions.checkNotNull(
                                            appComponent.getPrinterPrefs(),
                                            "Cannot return null from a non-@Nullable component method"));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectSaleRepository(instance, RepositoryModule_ProvideSaleRepositoryFactory.proxyProvideSaleRepository(repositoryModule));
                    // Uses the activity-level provider from the outermost class.
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .payment.signature
                                    .PaymentSignaturePresenter_MembersInjector
                            .injectAlarmManager(
                                    instance, provideAlarmIndicatorsManagerProvider.get());
                    return instance;
                }

                /**
                 * Fills an existing product attribute presenter and returns it. Its dependencies
                 * come from the app component, the product, batch, price and inventory
                 * repositories, and the customer scope.
                 */
                private ProductAttributePresenter injectProductAttributePresenter(
                        ProductAttributePresenter instance) {
                    // Both the context slot and the app slot receive getApplication(), each
                    // through its own null-checked call.
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .product_details.ProductAttributePresenter_MembersInjector
                            .injectContext(
                                    instance,
                                    Preconditions.checkNotNull(
                                            appComponent.getApplication(),
                                            "Cannot return null from a non-@Nullable component method"));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .product_details.ProductAttributePresenter_MembersInjector
                            .injectDorbeTixApp(
                                    instance,
                                    Preconditions.checkNotNull(
                                            appComponent.getApplication(),
                                            "Cannot return null from a non-@Nullable component method"));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .product_details.ProductAttributePresenter_MembersInjector
                            .injectProductsRepository(
                                    instance,
                                    RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                            .product_details.ProductAttributePresenter_MembersInjector
                            .injectBatchesRepository(
                                    instance,
                                    RepositoryModule_ProvideBatchesRepositoryFactory.proxyProvideBatchesRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                            .product_details.ProductAttributePresenter_MembersInjector
                            .injectProductPricesRepository(
                                    instance,
                                    RepositoryModule_ProvideProductPricesRepositoryFactory.proxyProvideProductPricesRepository(repositoryModule));
                    // Shares the delivery transaction provider with the other delivery-flow
                    // objects in this scope.
                    com.dorbetix.android.ui.main.customer.delivery_flow
                            .product_details.ProductAttributePresenter_MembersInjector
                            .injectTransaction(
                                    instance,
                                    provideDeliveryObjectProvider.get());
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .product_details.ProductAttributePresenter_MembersInjector
                            .injectApiController(
                                    instance,
                                    Preconditions.checkNotNull(
                                            appComponent.getAPIController(),
                                            "Cannot return null from a non-@Nullable component method"));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                            .product_details.ProductAttributePresenter_MembersInjector
                            .injectLocation(instance, provideLocationProvider.get());
                    com.dorbetix.android.ui.main.customer.delivery_flow
                            .product_details.ProductAttributePresenter_MembersInjector
                            .injectCustomer(instance, provideCustomerProvider.get());
                    com.dorbetix.android.ui.main.customer.delivery_flow
                            .product_details.ProductAttributePresenter_MembersInjector
                            .injectSyncManager(
                                    instance,
                                    Preconditions.checkNotNull(
                                            appComponent.getSyncManager(),
                                            "Cannot return null from a non-@Nullable component method"));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                            .product_details.ProductAttributePresenter_MembersInjector
                            .injectSessionManager(
                                    instance,
                                    Preconditions.checkNotNull(
                                            appComponent.getSessionManager(),
                                            "Cannot return null from a non-@Nullable component method"));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                            .product_details.ProductAttributePresenter_MembersInjector
                            .injectInventoryRepository(
                                    instance,
                                    RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(repositoryModule));
                    // Fed from getPrinterPrefs, the same as in the signature presenter.
                    com.dorbetix.android.ui.main.customer.delivery_flow
                            .product_details.ProductAttributePresenter_MembersInjector
                            .injectCompanySettingsManager(
                                    instance,
                                    Preconditions.checkNotNull(
                                            appComponent.getPrinterPrefs(),
                                            "Cannot return null from a non-@Nullable component method"));
                    return instance;
                }

                /**
                 * Gives the summary presenter a realm together with the live merchandiser results
                 * for the current location.
                 */
                private ProductsSummaryPresenter injectProductsSummaryPresenter(
                        ProductsSummaryPresenter instance) {
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .product_summary.ProductsSummaryPresenter_MembersInjector
                            .injectLocation(instance, provideLocationProvider.get());
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .product_summary.ProductsSummaryPresenter_MembersInjector
                            .injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
                    // This result set is thread-confined, so this method must run on the thread
                    // that will read it.
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .product_summary.ProductsSummaryPresenter_MembersInjector
                            .injectLocationMerchandiser(
                                    instance, provideLocationMerchandiserProvider.get());
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .product_summary.ProductsSummaryPresenter_MembersInjector
                            .injectTransaction(instance, provideDeliveryObjectProvider.get());
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .product_summary.ProductsSummaryPresenter_MembersInjector
                            .injectMerchandiserRepository(
                                    instance, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .product_summary.ProductsSummaryPresenter_MembersInjector
                            .injectProductsRepository(
                                    instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
                    return instance;
                }

                /**
                 * The list fragment only gets its adapter. That adapter's own transaction is set
                 * separately, by the adapter injection method further down.
                 */
                private MaintenanceListFragment injectMaintenanceListFragment(
                        MaintenanceListFragment instance) {
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .maintenance.list.MaintenanceListFragment_MembersInjector
                            .injectAdapter(instance, getMaintenanceIceChestAdapter());
                    return instance;
                }

                /**
                 * Fills the two adapter slots of the details fragment.
                 */
                private MaintenanceDetailsFragment injectMaintenanceDetailsFragment(
                        MaintenanceDetailsFragment instance) {
                    // getSimpleStringAdapter is called once for each slot. Whether the percent and
                    // rotation slots share one adapter depends on that method, so changing it can
                    // couple or split them.
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .maintenance.details.MaintenanceDetailsFragment_MembersInjector
                            .injectPercentAdapter(instance, getSimpleStringAdapter());
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .maintenance.details.MaintenanceDetailsFragment_MembersInjector
                            .injectRotationAdapter(instance, getSimpleStringAdapter());
                    return instance;
                }

                /**
                 * Gives the summary fragment its sale line item adapter.
                 */
                private ProductsSummaryFragment injectProductsSummaryFragment(
                        ProductsSummaryFragment instance) {
                    com.dorbetix.android.ui.main.customer.delivery_flow
                                    .product_summary.ProductsSummaryFragment_MembersInjector
                            .injectAdapter(instance, getSaleLineItemsAdapter());
                    return instance;
                }

                /**
                 * Sets only the delivery transaction on an existing ice chest adapter. Any other
                 * field the adapter has is left as it was.
                 */
                private MaintenanceIceChestAdapter injectMaintenanceIceChestAdapter(
                        MaintenanceIceChestAdapter instance) {
                    com.dorbetix.android.ui.adapters.MaintenanceIceChestAdapter_MembersInjector
                            .injectTransaction(instance, provideDeliveryObjectProvider.get());
                    return instance;
                }

                /**
                 * Fills a surcharge dialog. It needs the current location both as a guid and as an
                 * entity, plus the surcharge, location and product repositories.
                 */
                private SurchargeDialog injectSurchargeDialog(SurchargeDialog instance) {
                    com.dorbetix.android.ui.dialogs.SurchargeDialog_MembersInjector
                            .injectLocationGuid(instance, provideLocationGuidProvider.get());
                    com.dorbetix.android.ui.dialogs.SurchargeDialog_MembersInjector
                            .injectCurrentLocation(instance, provideLocationProvider.get());
                    com.dorbetix.android.ui.dialogs.SurchargeDialog_MembersInjector
                            .injectCurrentCustomer(instance, provideCustomerProvider.get());
                    com.dorbetix.android.ui.dialogs.SurchargeDialog_MembersInjector
                            .injectLocationRepository(
                                    instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
                    com.dorbetix.android.ui.dialogs.SurchargeDialog_MembersInjector
                            .injectSurchargeRepository(
                                    instance, RepositoryModule_ProvideSurchargeRepositoryFactory.proxyProvideSurchargeRepository(repositoryModule));
                    com.dorbetix.android.ui.dialogs.SurchargeDialog_MembersInjector
                            .injectProductsRepository(
                                    instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
                    com.dorbetix.android.ui.dialogs.SurchargeDialog_MembersInjector
                            .injectTransaction(instance, provideDeliveryObjectProvider.get());
                    // The surcharge adapter comes from the adapters module, not from the
                    // repository module.
                    com.dorbetix.android.ui.dialogs.SurchargeDialog_MembersInjector
                            .injectSurchargeAdapter(
                                    instance, AdaptersModule_ProvideSurchargeAdapterFactory.proxyProvideSurchargeAdapter(adaptersModule));
                    // Same printer prefs source as the presenters, null-checked before use.
                    com.dorbetix.android.ui.dialogs.SurchargeDialog_MembersInjector
                            .injectCompanySettingsManager(
                                    instance,
                                    Preconditions.checkNotNull(
                                            appComponent.getPrinterPrefs(),
                                            "Cannot return null from a non-@Nullable component method"));
                    return instance;
                }

                /**
                 * Fills a dialog with the delivery transaction, the payment method and term
                 * repositories, and the customer-scope location and customer.
                 */
                private RoaDialog injectRoaDialog(RoaDialog instance) {
                    com.dorbetix.android.ui.dialogs.RoaDialog_MembersInjector
                            .injectTransaction(instance, provideDeliveryObjectProvider.get());
                    com.dorbetix.android.ui.dialogs.RoaDialog_MembersInjector
                            .injectPaymentMethodRepository(
                                    instance, RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(repositoryModule));
                    com.dorbetix.android.ui.dialogs.RoaDialog_MembersInjector
                            .injectPaymentTermRepository(
                                    instance, RepositoryModule_ProvidePaymentTermRepositoryFactory.proxyProvidePaymentTermRepository(repositoryModule));
                    com.dorbetix.android.ui.dialogs.RoaDialog_MembersInjector
                            .injectLocation(instance, provideLocationProvider.get());
                    com.dorbetix.android.ui.dialogs.RoaDialog_MembersInjector
                            .injectCustomer(instance, provideCustomerProvider.get());
                    return instance;
                }
            }
        }
    }
}
