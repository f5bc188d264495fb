package com.dorbetix.android.ui.base.di.component;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.di.RepositoryModule_ProviRealmFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideCustomerRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideLocationRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideOrderRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentMethodRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentTermRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideRoutesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaskRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaskStatusRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaskTemplateRepositoryFactory;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.LocationContactsRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.TaxAreaRepository;
import com.dorbetix.android.printer.reports.SalesHistoryReport;
import com.dorbetix.android.printer.reports.TripStopReport;
import com.dorbetix.android.ui.dialogs.MultiplePreordersDialog;
import com.dorbetix.android.ui.dialogs.MultiplePreordersDialog_MembersInjector;
import com.dorbetix.android.ui.dialogs.TaskDialog;
import com.dorbetix.android.ui.main.BaseLoggedInActivity_MembersInjector;
import com.dorbetix.android.ui.main.customer.CustomerActivity;
import com.dorbetix.android.ui.main.customer.CustomerActivity_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.module.DeliveryModule;
import com.dorbetix.android.ui.main.customer.details.CustomerDetailsPresenter;
import com.dorbetix.android.ui.main.customer.details.CustomerDetailsPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.di.component.CustomerSubComponent;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule_ProvideAllTasksFactory;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule_ProvideCustomerFactory;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule_ProvideLocationContactFactory;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule_ProvideLocationFactory;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule_ProvideLocationGuidFactory;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule_ProvideLocationMerchandiserFactory;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule_ProvideLocationPaymentMethodsFactory;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule_ProvideOpenedTasksFactory;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule_ProvidePendingTasksFactory;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule_ProvideProductsWithCustomPriceCountFactory;
import com.dorbetix.android.ui.main.customer.di.module.CustomerModule_ProvideTaxAreaFactory;
import com.dorbetix.android.ui.main.customer.history.SalesHistoryFragment;
import com.dorbetix.android.ui.main.customer.history.SalesHistoryPresenter;
import com.dorbetix.android.ui.main.customer.icechest_detail.di.component.IceChestDetailsSubComponent;
import com.dorbetix.android.ui.main.customer.icechests.IceChestsFragment;
import com.dorbetix.android.ui.main.customer.icechests.IceChestsPresenter;
import com.dorbetix.android.ui.main.customer.products.ProductsFragment;
import com.dorbetix.android.ui.main.customer.products.ProductsPresenter;
import com.dorbetix.android.ui.main.customer.receipt.PrintReceiptFragment;
import com.dorbetix.android.ui.main.customer.receipt.PrintReceiptPresenter;
import com.dorbetix.android.ui.main.customer.tasks.TasksFragment;
import com.dorbetix.android.ui.main.customer.tasks.TasksFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.tasks.TasksPresenter;
import com.dorbetix.android.ui.main.customer.tasks.TasksPresenter_MembersInjector;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodFragment;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.RealmList;
import io.realm.RealmResults;

import javax.inject.Provider;

/**
 * Wires the app-level and repository dependencies into logged-in screens through nested
 * subcomponents. Inner classes read the outer fields through DaggerActivityComponent.this, so
 * those fields must be set before any subcomponent is created.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Every nested subcomponent shares these provider fields. CustomerSubComponentImpl reads them
     * once, in initialize. Assigning a field after that does not reach factories that were already
     * built.
     */
    private Provider<TaskRepository> provideTaskRepositoryProvider;

    private Provider<LocationContactsRepository> provLocationContactsRepositoryProvider;

    private Provider<CustomerRepository> provideCustomerRepositoryProvider;

    private Provider<TaxAreaRepository> provideTaxAreaRepositoryProvider;

    private Provider<ProductsRepository> provideProductsRepositoryProvider;

    private Provider<LocationRepository> provideLocationRepositoryProvider;

    private Provider<PaymentMethodRepository> providePaymentMethodRepositoryProvider;

    private Provider<MerchandiserRepository> provideMerchandiserRepositoryProvider;

    private Provider<AlarmIndicatorsManager> provideAlarmIndicatorsManagerProvider;

    private final AppComponent appComponent;

    /**
     * Injection calls the repository module directly through the proxy methods each time, with no
     * DoubleCheck wrapper. Each injected repository is whatever the module method returns at that
     * call.
     */
    private final RepositoryModule repositoryModule;

    /**
     * Holds the session, vehicle and driver providers. Customer screens reach them through
     * LoggedInComponentImpl.this.
     */
    private final class LoggedInComponentImpl implements LoggedInComponent {
        private Provider<SessionManager.UserSession> provideUserSessionProvider;

        private Provider<Vehicle> provideLoggedVehicleProvider;

        private Provider<Driver> provideLoggedDriverProvider;

        @Override
        public void inject(OrderRepository orderRepository) {}

        /**
         * Returns the same instance it received. The printer prefs object is what goes into the
         * fragment's company settings manager.
         */
        private SyncMethodFragment injectSyncMethodFragment(SyncMethodFragment instance) {
            SyncMethodFragment_MembersInjector.injectCompanySettingsManager(
                instance,
                Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getPrinterPrefs(),
                    "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Per-customer scope. Each instance is built from one CustomerModule and caches its
         * values. Screens injected through the same instance share one location, customer, contact
         * and task lists. A new instance computes them again.
         */
        private final class CustomerSubComponentImpl implements CustomerSubComponent {
            private Provider<RealmList<PaymentMethod>> provideLocationPaymentMethodsProvider;

            private Provider<RealmResults<Task>> provideOpenedTasksProvider;

            private Provider<LocationContact> provideLocationContactProvider;

            private Provider<RealmResults<Task>> providePendingTasksProvider;

            private Provider<RealmResults<Task>> provideAllTasksProvider;

            private Provider<String> provideLocationGuidProvider;

            private Provider<Location> provideLocationProvider;

            private Provider<Customer> provideCustomerProvider;

            private Provider<TaxArea> provideTaxAreaProvider;

            private Provider<Integer> provideProductsWithCustomPriceCountProvider;

            private Provider<RealmResults<Merchandiser>> provideLocationMerchandiserProvider;

            /**
             * The module is not kept in a field. It stays reachable only through the factories
             * created in initialize.
             */
            private CustomerSubComponentImpl(CustomerModule customerModule) {
                initialize(customerModule);
            }

            /**
             * Every binding is wrapped in DoubleCheck.provider. The module method runs at most
             * once per subcomponent, on the first get(). Later calls return that cached object,
             * and first access is guarded against concurrent callers.
             */
            private void initialize(CustomerModule customerModule) {
                this.provideOpenedTasksProvider =
                    DoubleCheck.provider(
                        CustomerModule_ProvideOpenedTasksFactory.create(
                                customerModule, DaggerActivityComponent.this.provideTaskRepositoryProvider));
                this.provideLocationContactProvider =
                    DoubleCheck.provider(
                        CustomerModule_ProvideLocationContactFactory.create(
                                customerModule, DaggerActivityComponent.this.provLocationContactsRepositoryProvider));
                this.providePendingTasksProvider =
                    DoubleCheck.provider(
                        CustomerModule_ProvidePendingTasksFactory.create(
                                customerModule, DaggerActivityComponent.this.provideTaskRepositoryProvider));
                this.provideAllTasksProvider =
                    DoubleCheck.provider(
                        CustomerModule_ProvideAllTasksFactory.create(
                                customerModule, DaggerActivityComponent.this.provideTaskRepositoryProvider));
                this.provideLocationGuidProvider =
                    DoubleCheck.provider(
                        CustomerModule_ProvideLocationGuidFactory.create(customerModule));
                // Location and customer must be assigned before the tax-area and
                // custom-price-count providers below. Those factories take the field's value at
                // creation time, so moving these assignments later would pass null providers in.
                this.provideLocationProvider =
                    DoubleCheck.provider(
                        CustomerModule_ProvideLocationFactory.create(
                                customerModule, DaggerActivityComponent.this.provideLocationRepositoryProvider));
                this.provideCustomerProvider =
                    DoubleCheck.provider(
                        CustomerModule_ProvideCustomerFactory.create(
                                customerModule, DaggerActivityComponent.this.provideCustomerRepositoryProvider));
                // Built from the cached location and customer providers. The tax area is therefore
                // derived from the same Location and Customer instances that the screens receive.
                this.provideTaxAreaProvider =
                    DoubleCheck.provider(
                        CustomerModule_ProvideTaxAreaFactory.create(
                                customerModule,
                                DaggerActivityComponent.this.provideTaxAreaRepositoryProvider,
                                provideLocationProvider,
                                provideCustomerProvider));
                // The count is computed once, on the first get(), and cached as an Integer.
                // Changes to the products repository after that are not reflected while this
                // subcomponent lives.
                this.provideProductsWithCustomPriceCountProvider =
                    DoubleCheck.provider(
                        CustomerModule_ProvideProductsWithCustomPriceCountFactory.create(
                                customerModule,
                                DaggerActivityComponent.this.provideProductsRepositoryProvider,
                                provideLocationProvider));
                this.provideLocationMerchandiserProvider =
                    DoubleCheck.provider(
                        CustomerModule_ProvideLocationMerchandiserFactory.create(
                                customerModule, DaggerActivityComponent.this.provideMerchandiserRepositoryProvider));
                this.provideLocationPaymentMethodsProvider =
                    DoubleCheck.provider(
                        CustomerModule_ProvideLocationPaymentMethodsFactory.create(
                                customerModule, DaggerActivityComponent.this.providePaymentMethodRepositoryProvider));
            }

            @Override
            public void inject(CustomerActivity customerActivity) {
                injectCustomerActivity(customerActivity);
            }

            @Override
            public void inject(CustomerDetailsPresenter presenter) {
                injectCustomerDetailsPresenter(presenter);
            }

            @Override
            public void inject(TasksPresenter presenter) {
                injectTasksPresenter(presenter);
            }

            @Override
            public void inject(TasksFragment tasksFragment) {
                injectTasksFragment(tasksFragment);
            }

            @Override
            public void inject(MultiplePreordersDialog dialog) {
                injectMultiplePreordersDialog(dialog);
            }

            @Override
            public void inject(TaskDialog taskDialog) {
                injectTaskDialog(taskDialog);
            }

            @Override
            public void inject(ProductsPresenter presenter) {
                injectProductsPresenter(presenter);
            }

            @Override
            public void inject(IceChestsPresenter presenter) {
                injectIceChestsPresenter(presenter);
            }

            @Override
            public void inject(ProductsFragment fragment) {
                injectProductsFragment(fragment);
            }

            @Override
            public void inject(IceChestsFragment fragment) {
                injectIceChestsFragment(fragment);
            }

            @Override
            public void inject(SalesHistoryPresenter presenter) {
                injectSalesHistoryPresenter(presenter);
            }

            @Override
            public void inject(SalesHistoryFragment fragment) {
                injectSalesHistoryFragment(fragment);
            }

            @Override
            public void inject(PrintReceiptPresenter presenter) {
                injectPrintReceiptPresenter(presenter);
            }

            @Override
            public void inject(PrintReceiptFragment fragment) {
                injectPrintReceiptFragment(fragment);
            }

            @Override
            public void inject(TripStopReport report) {
                injectTripStopReport(report);
            }

            @Override
            public void inject(SalesHistoryReport report) {
                injectSalesHistoryReport(report);
            }

            /**
             * A null DeliveryModule throws NullPointerException here, before anything is built.
             * Each call returns a new DeliverySubComponentImpl.
             */
            @Override
            public DeliverySubComponent plus(DeliveryModule params) {
                Preconditions.checkNotNull(params);
                return new DeliverySubComponentImpl(params);
            }

            @Override
            public IceChestDetailsSubComponent iceDetailsComponent() {
                return new IceChestDetailsSubComponentImpl();
            }

            /**
             * Fills the BaseLoggedInActivity fields first, then CustomerActivity's own. The
             * session manager and printer manager are injected twice, once for each class's field,
             * through separate calls.
             */
            private CustomerActivity injectCustomerActivity(CustomerActivity instance) {
                BaseLoggedInActivity_MembersInjector.injectDeviceImei(
                        instance,
                        Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getDeviceId(),
                            "Cannot return null from a non-@Nullable component method"));
                // User session, driver and vehicle are read with get() at injection time. The
                // activity keeps whatever the logged-in providers return at that moment.
                BaseLoggedInActivity_MembersInjector.injectUserSession(
                        instance, LoggedInComponentImpl.this.provideUserSessionProvider.get());
                BaseLoggedInActivity_MembersInjector.injectLoggedDriver(
                        instance, LoggedInComponentImpl.this.provideLoggedDriverProvider.get());
                BaseLoggedInActivity_MembersInjector.injectLoggedVehicle(
                        instance, LoggedInComponentImpl.this.provideLoggedVehicleProvider.get());
                BaseLoggedInActivity_MembersInjector.injectSessionManager(
                        instance,
                        Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(),
                            "Cannot return null from a non-@Nullable component method"));
                BaseLoggedInActivity_MembersInjector.injectPrinterManager(
                        instance, LoggedInComponentImpl.this.getPrinterManager());
                BaseLoggedInActivity_MembersInjector.injectLicenseManager(
                        instance,
                        Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getLicensePrefs(),
                            "Cannot return null from a non-@Nullable component method"));
                BaseLoggedInActivity_MembersInjector.injectApiController(
                        instance,
                        Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getAPIController(),
                            "Cannot return null from a non-@Nullable component method"));
                BaseLoggedInActivity_MembersInjector.injectAlarmIndicatorsManager(
                        instance, DaggerActivityComponent.this.provideAlarmIndicatorsManagerProvider.get());
                // Realm comes straight from the module on every injection. No DoubleCheck wraps
                // it, so this component holds no Realm between injections.
                BaseLoggedInActivity_MembersInjector.injectRealm(
                        instance,
                        RepositoryModule_ProviRealmFactory.proxyProviRealm(
                            DaggerActivityComponent.this.repositoryModule));
                // Every screen injected through this subcomponent receives this same cached
                // RealmResults instance.
                CustomerActivity_MembersInjector.injectOpenedTasks(
                        instance, provideOpenedTasksProvider.get());
                CustomerActivity_MembersInjector.injectOrderRepository(
                        instance,
                        RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(
                            DaggerActivityComponent.this.repositoryModule));
                CustomerActivity_MembersInjector.injectSessionManager(
                        instance,
                        Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(),
                            "Cannot return null from a non-@Nullable component method"));
                CustomerActivity_MembersInjector.injectPrinterManager(
                        instance, LoggedInComponentImpl.this.getPrinterManager());
                return instance;
            }

            /**
             * Mixes cached per-customer values (location contact, pending tasks) with repositories
             * fetched from the module on every call.
             */
            private CustomerDetailsPresenter injectCustomerDetailsPresenter(
                    CustomerDetailsPresenter instance) {
                CustomerDetailsPresenter_MembersInjector.injectContext(
                        instance,
                        Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getApplication(),
                            "Cannot return null from a non-@Nullable component method"));
                CustomerDetailsPresenter_MembersInjector.injectApiController(
                        instance,
                        Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getAPIController(),
                            "Cannot return null from a non-@Nullable component method"));
                CustomerDetailsPresenter_MembersInjector.injectLocationRepository(
                        instance,
                        RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(
                            DaggerActivityComponent.this.repositoryModule));
                CustomerDetailsPresenter_MembersInjector.injectCustomerRepository(
                        instance,
                        RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(
                            DaggerActivityComponent.this.repositoryModule));
                CustomerDetailsPresenter_MembersInjector.injectLocationContact(
                        instance, provideLocationContactProvider.get());
                CustomerDetailsPresenter_MembersInjector.injectPendingTasks(
                        instance, providePendingTasksProvider.get());
                CustomerDetailsPresenter_MembersInjector.injectOrderRepository(
                        instance,
                        RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(
                            DaggerActivityComponent.this.repositoryModule));
                CustomerDetailsPresenter_MembersInjector.injectSessionManager(
                        instance,
                        Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(),
                            "Cannot return null from a non-@Nullable component method"));
                CustomerDetailsPresenter_MembersInjector.injectPaymentMethodRepository(
                        instance,
                        RepositoryModule_ProvidePaymentMethodRepositoryFactory.proxyProvidePaymentMethodRepository(
                            DaggerActivityComponent.this.repositoryModule));
                CustomerDetailsPresenter_MembersInjector.injectPaymentTermRepository(
                        instance,
                        RepositoryModule_ProvidePaymentTermRepositoryFactory.proxyProvidePaymentTermRepository(
                            DaggerActivityComponent.this.repositoryModule));
                CustomerDetailsPresenter_MembersInjector.injectRoutesRepository(
                        instance,
                        RepositoryModule_ProvideRoutesRepositoryFactory.proxyProvideRoutesRepository(
                            DaggerActivityComponent.this.repositoryModule));
                CustomerDetailsPresenter_MembersInjector.injectRealm(
                        instance,
                        RepositoryModule_ProviRealmFactory.proxyProviRealm(
                            DaggerActivityComponent.this.repositoryModule));
                return instance;
            }

            /**
             * allTasks is the cached per-customer list. The task, status, template and location
             * repositories are fetched from the module on every call.
             */
            private TasksPresenter injectTasksPresenter(TasksPresenter instance) {
                TasksPresenter_MembersInjector.injectAppContext(
                        instance,
                        Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getApplication(),
                            "Cannot return null from a non-@Nullable component method"));
                TasksPresenter_MembersInjector.injectUserSession(
                        instance, LoggedInComponentImpl.this.provideUserSessionProvider.get());
                TasksPresenter_MembersInjector.injectAllTasks(instance, provideAllTasksProvider.get());
                TasksPresenter_MembersInjector.injectTaskRepository(
                        instance,
                        RepositoryModule_ProvideTaskRepositoryFactory.proxyProvideTaskRepository(
                            DaggerActivityComponent.this.repositoryModule));
                TasksPresenter_MembersInjector.injectTaskStatusRepository(
                        instance,
                        RepositoryModule_ProvideTaskStatusRepositoryFactory.proxyProvideTaskStatusRepository(
                            DaggerActivityComponent.this.repositoryModule));
                TasksPresenter_MembersInjector.injectApiController(
                        instance,
                        Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getAPIController(),
                            "Cannot return null from a non-@Nullable component method"));
                TasksPresenter_MembersInjector.injectSessionManager(
                        instance,
                        Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(),
                            "Cannot return null from a non-@Nullable component method"));
                TasksPresenter_MembersInjector.injectTaskTemplateRepository(
                        instance,
                        RepositoryModule_ProvideTaskTemplateRepositoryFactory
                            .proxyProvideTaskTemplateRepository(DaggerActivityComponent.this.repositoryModule));
                TasksPresenter_MembersInjector.injectLocationRepository(
                        instance,
                        RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(
                            DaggerActivityComponent.this.repositoryModule));
                return instance;
            }

            /**
             * The adapter comes from the outer component's getTasksAdapter on each injection. The
             * session comes from the logged-in component.
             */
            private TasksFragment injectTasksFragment(TasksFragment instance) {
                TasksFragment_MembersInjector.injectTasksAdapter(
                        instance, DaggerActivityComponent.this.getTasksAdapter());
                TasksFragment_MembersInjector.injectUserSession(
                        instance, LoggedInComponentImpl.this.provideUserSessionProvider.get());
                return instance;
            }

            /**
             * The adapter comes from the outer component's getMultiplePreordersAdapter on each
             * injection. Nothing here is cached per customer.
             */
            private MultiplePreordersDialog injectMultiplePreordersDialog(
                    MultiplePreordersDialog instance) {
                MultiplePreordersDialog_MembersInjector.injectSessionManager(
                        instance,
                        Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(),
                            "Cannot return null from a non-@Nullable component method"));
                MultiplePreordersDialog_MembersInjector.injectOrderRepository(
                        instance,
                        RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(
                            DaggerActivityComponent.this.repositoryModule));
                MultiplePreordersDialog_MembersInjector.injectAdapter(
                        instance, DaggerActivityComponent.this.getMultiplePreordersAdapter());
                return instance;
            }
        }
    }
}
