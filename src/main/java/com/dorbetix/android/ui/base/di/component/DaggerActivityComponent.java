/*
 * Builds and fills the object graph for one activity. A Builder collects the modules and the app
 * component, the constructor stores them, and initialize wires the providers. The inject methods
 * then copy values into the fields of screens, presenters, dialogs and reports. Three nested
 * scopes hang off it: plus(UserDetailsModule) opens a logged-in scope, its plus(CustomerModule)
 * opens a customer scope, and that scope's plus(DeliveryModule) or iceDetailsComponent() opens the
 * innermost one. Each inner instance reads the providers of the exact instances that created it,
 * so DoubleCheck-memoized values are shared within one chain and computed again in a new chain.
 * Repositories, app getters, adapters and the printer and position managers are requested again
 * for every injected field.
 */
package com.dorbetix.android.ui.base.di.component;

import android.widget.ArrayAdapter;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.alarm.di.AlarmModule;
import com.dorbetix.android.alarm.di.AlarmModule_ProvideAlarmIndicatorsManagerFactory;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.app.prefs.DevicePositionManager;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.data.di.RepositoryModule_ProvLocationContactsRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProviRealmFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideBatchesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideCustomerRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideDeliveryServicesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideDriverRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideInventoryRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideLocationRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserDropOffRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserPickUpRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideMerchandiserRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideOrderRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentMethodRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePaymentTermRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvidePrivateLabelRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductPricesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideProductsRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideRoaRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideRoutesRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleLineItemRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSaleSurchargeRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideSurchargeRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaskRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaskStatusRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaskTemplateRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideTaxAreaRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleTripRepositoryFactory;
import com.dorbetix.android.data.di.RepositoryModule_ProvideVehicleTripStopRepositoryFactory;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.entities.PaymentMethod;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.LocationContactsRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.TaxAreaRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.printer.reports.PreOrderReport;
import com.dorbetix.android.printer.reports.PreOrderReport_MembersInjector;
import com.dorbetix.android.printer.reports.ReceiptNumberReport;
import com.dorbetix.android.printer.reports.ReceiptNumberReport_MembersInjector;
import com.dorbetix.android.printer.reports.ReconcileReport;
import com.dorbetix.android.printer.reports.ReconcileReport_MembersInjector;
import com.dorbetix.android.printer.reports.SalesHistoryReport;
import com.dorbetix.android.printer.reports.SalesHistoryReport_MembersInjector;
import com.dorbetix.android.printer.reports.TestReport;
import com.dorbetix.android.printer.reports.TestReport_MembersInjector;
import com.dorbetix.android.printer.reports.TripStopReport;
import com.dorbetix.android.printer.reports.TripStopReport_MembersInjector;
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
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSimpleCheckAssetAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSimpleDatesAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSimplePaymentMethodsAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSimplePrintFilterAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSimpleProductsAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSimpleStringAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideSurchargeAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideTasksAdapterFactory;
import com.dorbetix.android.ui.adapters.di.AdaptersModule_ProvideVehicleInventoryAdapterFactory;
import com.dorbetix.android.ui.authorization.license.LicenseAction;
import com.dorbetix.android.ui.authorization.license.LicenseFragment;
import com.dorbetix.android.ui.authorization.license.LicenseFragment_MembersInjector;
import com.dorbetix.android.ui.authorization.license.LicensePresenter;
import com.dorbetix.android.ui.authorization.license.LicensePresenter_MembersInjector;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.di.module.BaseActivityModule;
import com.dorbetix.android.ui.base.di.module.BaseActivityModule_ProvideActivityFactory;
import com.dorbetix.android.ui.dialogs.AboutDialog;
import com.dorbetix.android.ui.dialogs.AboutDialog_MembersInjector;
import com.dorbetix.android.ui.dialogs.EditInventoryDialog;
import com.dorbetix.android.ui.dialogs.EditInventoryDialog_MembersInjector;
import com.dorbetix.android.ui.dialogs.MultiplePreordersDialog;
import com.dorbetix.android.ui.dialogs.MultiplePreordersDialog_MembersInjector;
import com.dorbetix.android.ui.dialogs.RoaDialog;
import com.dorbetix.android.ui.dialogs.SurchargeDialog;
import com.dorbetix.android.ui.dialogs.TaskDialog;
import com.dorbetix.android.ui.dialogs.TaskDialog_MembersInjector;
import com.dorbetix.android.ui.emergency.EmergencyFragment;
import com.dorbetix.android.ui.emergency.EmergencyFragment_MembersInjector;
import com.dorbetix.android.ui.emergency.EmergencyPresenter;
import com.dorbetix.android.ui.emergency.EmergencyPresenter_MembersInjector;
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
import com.dorbetix.android.ui.main.BaseLoggedInActivity;
import com.dorbetix.android.ui.main.BaseLoggedInActivity_MembersInjector;
import com.dorbetix.android.ui.main.DispatchActivity;
import com.dorbetix.android.ui.main.DispatchActivity_MembersInjector;
import com.dorbetix.android.ui.main.customer.CustomerActivity;
import com.dorbetix.android.ui.main.customer.CustomerActivity_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity;
import com.dorbetix.android.ui.main.customer.delivery_flow.DeliveryActivity_MembersInjector;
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
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.details.MaintenanceDetailsPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.maintenance.list.MaintenanceListPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.common.PaymentTerminator;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.common.PaymentTerminator_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.info.PaymentInfoPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.payment.signature.PaymentSignaturePresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.preorders.PreOrderPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_details.ProductAttributeFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_details.ProductAttributePresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.product_summary.ProductsSummaryPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsFragment;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsPresenter;
import com.dorbetix.android.ui.main.customer.delivery_flow.products.AddProductsPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.details.CustomerDetailsFragment;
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
import com.dorbetix.android.ui.main.customer.history.SalesHistoryFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.history.SalesHistoryPresenter;
import com.dorbetix.android.ui.main.customer.history.SalesHistoryPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.icechest_detail.IceChestDetailsActivity;
import com.dorbetix.android.ui.main.customer.icechest_detail.di.component.IceChestDetailsSubComponent;
import com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationFragment;
import com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationPresenter;
import com.dorbetix.android.ui.main.customer.icechest_detail.geolocation.IceChestGeolocationPresenter_MembersInjector;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryFragment;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryPresenter;
import com.dorbetix.android.ui.main.customer.icechest_detail.history.IceChestHistoryPresenter_MembersInjector;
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
import com.dorbetix.android.ui.main.customer.tasks.TasksFragment;
import com.dorbetix.android.ui.main.customer.tasks.TasksFragment_MembersInjector;
import com.dorbetix.android.ui.main.customer.tasks.TasksPresenter;
import com.dorbetix.android.ui.main.customer.tasks.TasksPresenter_MembersInjector;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule_ProvideLoggedDriverFactory;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule_ProvideLoggedVehicleFactory;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule_ProvideUserSessionFactory;
import com.dorbetix.android.ui.main.di.module.UserDetailsModule_ProvideVehicleSummaryListFactory;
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
import com.dorbetix.android.ui.main.init.InitActivity;
import com.dorbetix.android.ui.main.init.InitActivity_MembersInjector;
import com.dorbetix.android.ui.main.init.printer.PrinterPresenter;
import com.dorbetix.android.ui.main.init.printer.PrinterPresenter_MembersInjector;
import com.dorbetix.android.ui.main.init.printer.TestPrinterFragment;
import com.dorbetix.android.ui.main.init.printer.TestPrinterFragment_MembersInjector;
import com.dorbetix.android.ui.main.init.routes.RoutesFragment;
import com.dorbetix.android.ui.main.init.routes.RoutesFragment_MembersInjector;
import com.dorbetix.android.ui.main.init.routes.RoutesPresenter;
import com.dorbetix.android.ui.main.init.routes.RoutesPresenter_MembersInjector;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckFragment;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckFragment_MembersInjector;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckPresenter;
import com.dorbetix.android.ui.main.init.summary.SummaryTruckPresenter_MembersInjector;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncPresenter;
import com.dorbetix.android.ui.sync.mergesync.MergeSyncPresenter_MembersInjector;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportFragment;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportFragment_MembersInjector;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportPresenter;
import com.dorbetix.android.ui.sync.reconcile_report.ReconcileReportPresenter_MembersInjector;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodFragment;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodFragment_MembersInjector;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodPresenter;
import com.dorbetix.android.ui.sync.sync_method.SyncMethodPresenter_MembersInjector;
import com.dorbetix.android.ui.sync.sync_options.SyncOptionsPresenter;
import com.dorbetix.android.ui.sync.sync_options.SyncOptionsPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import javax.inject.Provider;

/**
 * Activity-level object graph. Only the activity and the alarm indicators manager are memoized per
 * component. Every other provider, and every adapter getter below, calls its module method again
 * on each request and does not cache the result here.
 *
 * This implements ActivityComponent. App-wide objects come from appComponent, and repositories
 * come from repositoryModule. The provider fields are read by LoggedInComponentImpl, which is why
 * it is an inner class.
 *
 * Activity-level component. App-wide objects come from appComponent, repositories from
 * repositoryModule, and the activity and alarm manager from the two providers below.
 *
 * Wires the app-level and repository dependencies into logged-in screens through nested
 * subcomponents. Inner classes read the outer fields through DaggerActivityComponent.this, so
 * those fields must be set before any subcomponent is created.
 *
 * Holds the activity, app component and repository module that the nested logged-in and customer
 * components draw on. None of the injection helpers caches what it obtains.
 *
 * Activity-level graph. The nesting runs logged-in, then customer, then delivery or ice chest
 * details. Each inner class reads the providers of the instance that created it, so a child always
 * sees the session, driver and customer of its own parent.
 *
 * Activity-level component that fills fields of presenters, terminators and fragments by calling
 * their members injectors in a fixed order. Repositories are produced by calling RepositoryModule
 * directly on every injection rather than through a stored provider, so whether two objects share
 * a repository depends on the module, not on this class.
 *
 * Root object graph for one activity. It holds the repository and adapter modules and the app-wide
 * component. The logged-in, customer and delivery scopes are nested inner classes, so each inner
 * level reads the outer level's fields and providers directly instead of receiving them as
 * arguments.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The repository, app component and adapter modules are kept as fields because the adapter
   * getters call module methods directly instead of going through the providers set up in
   * initialize.
   *
   * Module that every repository and the Realm are requested from. It is called again for each
   * field that gets injected.
   *
   * Module whose provide methods are called directly by the inject methods below, once per
   * injected field.
   *
   * Injection calls the repository module directly through the proxy methods each time, with no
   * DoubleCheck wrapper. Each injected repository is whatever the module method returns at that
   * call.
   *
   * Repositories are not cached here either. Every field calls the module's provide method again,
   * so TripStopReport alone makes fourteen module calls per injection. Whether those calls return
   * shared instances is up to the module.
   *
   * Shared by every nested scope. All repositories and the Realm handed out below are requested
   * from this one module.
   */
  private final RepositoryModule repositoryModule;

  /**
   * Source of the application-wide singletons: application, session, license and printer prefs,
   * sync manager, API controller and device id. Every getter on it is treated as non-null.
   *
   * Parent component. Every getter used on it is wrapped in checkNotNull, so none of them may
   * return null.
   *
   * App-level objects are not cached in this class. Each injection asks this component again
   * through its getters, one call per field.
   *
   * The app-wide source for the application, the session, sync and printer prefs, and the API
   * controller. Every getter used from it below is wrapped in a null check, so it must never
   * return null for those calls.
   *
   * Source of application-wide values such as context, prefs, device id and API controller. Every
   * read through it is null-checked.
   */
  private final AppComponent appComponent;

  /**
   * Module for every list adapter in this graph. It is used only through direct proxy calls: in
   * the getXxx adapter methods and in the three inline adapter requests of the delivery scope (two
   * check-asset adapters and one surcharge adapter). initialize never wraps it in a stored
   * provider, so this component caches no adapter, and each injected adapter field costs one
   * module call.
   */
  private final AdaptersModule adaptersModule;

  /**
   * Wrapped in DoubleCheck in initialize, so every adapter and injection target served by this
   * component receives the same BaseActivity instance.
   *
   * Supplies the BaseActivity this component belongs to. In this file it is only read by
   * injectMergeSyncPresenter.
   *
   * Not final and has no initializer here, so it stays null until assigned. Any injector that
   * calls get() on it (the sales history and receipt presenters) throws NullPointerException if it
   * runs before assignment.
   *
   * Read by PaymentInfoPresenter injection only; it hands that presenter the current BaseActivity,
   * so the presenter keeps a reference to the activity for as long as it holds the field.
   *
   * Shared by every nested scope, so all delivery-flow objects built under one instance of this
   * class ask the same provider for their activity.
   */
  private Provider<BaseActivity> provideActivityProvider;

  /**
   * Provider view of appComponent.getSessionManager(). It exists because the user-session factory
   * and the delivery-object factory take providers rather than values. It is not memoized, so each
   * get() asks the app component again and null-checks the answer. Whether that returns one shared
   * manager depends on the app component.
   */
  private Provider<SessionManager> getSessionManagerProvider;

  /**
   * Plain factory for the driver repository. Of the scopes, only the logged-in scope's
   * logged-driver factory receives it. Every inject helper that sets a driver repository field
   * calls the module proxy directly instead of reading this provider.
   */
  private Provider<DriverRepository> provideDriverRepositoryProvider;

  /**
   * Plain factory for the vehicle repository. It is handed only to the logged-vehicle factory.
   * Direct vehicle-repository fields, such as those of LoginPresenter or TripStopReport, bypass it
   * and call the module proxy.
   */
  private Provider<VehicleRepository> provideVehicleRepositoryProvider;

  /**
   * Getter adapter for the application object. It must be assigned before the alarm provider,
   * because that factory receives this field's value when it is created. If the two assignments
   * were swapped, the factory would be created with null.
   */
  private Provider<DorbeTixApp> getApplicationProvider;

  /**
   * Memoized once per activity component. Every BaseLoggedInActivity, CustomersPresenter,
   * RoutesPresenter, payment terminator and payment presenter injected through any scope under one
   * instance therefore receives the same AlarmIndicatorsManager object. Example: a
   * DeliveryActivity and its PaymentInfoPresenter, both injected through one delivery scope, hold
   * one manager.
   */
  private Provider<AlarmIndicatorsManager> provideAlarmIndicatorsManagerProvider;

  /**
   * Passed only to the logged-in scope's vehicle-summary-list factory. The inventory repository
   * fields of presenters are filled by separate module calls.
   */
  private Provider<InventoryRepository> provideInventoryRepositoryProvider;

  /**
   * Feeds three customer-scope factories: opened tasks, pending tasks and all tasks. Because it is
   * unmemoized, nothing in this class makes those three lists share one repository object.
   */
  private Provider<TaskRepository> provideTaskRepositoryProvider;

  /**
   * Read only by the customer scope's location-contact factory.
   */
  private Provider<LocationContactsRepository> provLocationContactsRepositoryProvider;

  /**
   * Input to the customer scope's location factory. The memoized Location that factory yields is
   * the object that delivery presenters, dialogs and reports later read.
   */
  private Provider<LocationRepository> provideLocationRepositoryProvider;

  /**
   * Input to the customer scope's customer factory. The Customer it yields also feeds that scope's
   * tax-area factory.
   */
  private Provider<CustomerRepository> provideCustomerRepositoryProvider;

  /**
   * Unmemoized Realm provider. It is passed only to the delivery-object factory. Every Realm field
   * in this class is instead filled by a direct call to the module proxy, one call per field.
   */
  private Provider<Realm> proviRealmProvider;

  /**
   * One of the three inputs to the customer scope's tax-area factory. The other two are that
   * scope's memoized location and customer providers.
   */
  private Provider<TaxAreaRepository> provideTaxAreaRepositoryProvider;

  /**
   * Shared by two factories: the customer scope's custom-price count and the delivery scope's list
   * of custom-price and loaded products. Product repository fields elsewhere call the module
   * directly.
   */
  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  /**
   * Source for the customer scope's location-merchandiser list, which the pick-up, drop-off,
   * maintenance-list and products-summary presenters read.
   */
  private Provider<MerchandiserRepository> provideMerchandiserRepositoryProvider;

  /**
   * Source for the customer scope's location payment methods. Under one customer, both the payment
   * terminator and the payment info presenter receive that list.
   */
  private Provider<PaymentMethodRepository> providePaymentMethodRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build(). By that point every argument has been
   * checked or defaulted, so none of the five is null here.
   */
  private DaggerActivityComponent(
      RepositoryModule repositoryModuleParam,
      BaseActivityModule baseActivityModuleParam,
      AdaptersModule adaptersModuleParam,
      AlarmModule alarmModuleParam,
      AppComponent appComponentParam) {
    // The app component, repository module and adapters module are stored before initialize runs.
    // initialize works from its parameters, but the adapter getters and the inject helpers of all
    // nested scopes read these three fields later.
    this.appComponent = appComponentParam;
    this.repositoryModule = repositoryModuleParam;
    this.adaptersModule = adaptersModuleParam;
    // Provider wiring finishes before the constructor returns. No inject call or subcomponent can
    // therefore see an unassigned provider field, as long as callers use the built component.
    initialize(repositoryModuleParam, baseActivityModuleParam, adaptersModuleParam, alarmModuleParam, appComponentParam);
  }

  /**
   * Starting point for building a component. The returned Builder must be given the repository
   * module, the base activity module and the app component before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the result of a new module call each time it runs, passing the memoized activity.
   * LicenseFragment is its only caller, so each fragment injection makes one such call.
   */
  private ArrayAdapter<LicenseAction> getArrayAdapterOfLicenseAction() {
    return AdaptersModule_ProvideLicenseAdapterFactory.proxyProvideLicenseAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Arguments are evaluated left to right. The activity is resolved first, then a vehicle
   * repository through its own module call, then the printer prefs. A null printer prefs value
   * throws NullPointerException with the shown message before the adapters module is reached.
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

  /**
   * Serves TestPrinterFragment, which can be injected at this level or through the logged-in
   * scope. Either path ends here, and each injection makes its own module call.
   */
  private PrinterAdapter getPrinterAdapter() {
    return AdaptersModule_ProvidePrinterAdapterFactory.proxyProvidePrinterAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Needs no activity, only a products repository requested at call time. Three injections use it:
   * LoadTruckFragment, EditInventoryDialog and AddProductsFragment. Each gets the result of a
   * separate call.
   */
  private SimpleProductsAdapter getSimpleProductsAdapter() {
    return AdaptersModule_ProvideSimpleProductsAdapterFactory.proxyProvideSimpleProductsAdapter(
        adaptersModule, 
        RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
  }

  /**
   * Combines the memoized activity with the printer prefs. It backs the dates field of both
   * LoadTruckFragment and EditInventoryDialog.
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
   * Makes two repository calls before the adapter call, products first and batches second, in
   * argument order. The batches repository used here comes from a different module call than the
   * one LoadTruckFragment receives in its own batches field.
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
   * Called only from the logged-in scope's DriverActivity injection. It passes the activity this
   * component memoizes.
   */
  private DriverSectionsPagerAdapter getDriverSectionsPagerAdapter() {
    return AdaptersModule_ProvideSesionsPagerAdapterFactory.proxyProvideSesionsPagerAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Reached only from the logged-in scope's ReconcileReportFragment injection.
   */
  private ReconcileReportAdapter getReconcileReportAdapter() {
    return AdaptersModule_ProvideReconcileReportAdapterFactory.proxyProvideReconcileReportAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Backs the adapter field of TasksFragment in the customer scope. It needs the activity and the
   * printer prefs.
   */
  private TasksAdapter getTasksAdapter() {
    return AdaptersModule_ProvideTasksAdapterFactory.proxyProvideTasksAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies the adapter of MultiplePreordersDialog in the customer scope. The printer prefs value
   * is null-checked before the module call.
   */
  private MultiplePreordersAdapter getMultiplePreordersAdapter() {
    return AdaptersModule_ProvideMultiplePreordersAdapterFactory.proxyProvideMultiplePreordersAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the activity with a product-prices repository from its own module call. ProductsFragment
   * in the customer scope is the only reader.
   */
  private ProductPricesAdapter getProductPricesAdapter() {
    return AdaptersModule_ProductPricesAdapterFactory.proxyProductPricesAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        RepositoryModule_ProvideProductPricesRepositoryFactory.proxyProvideProductPricesRepository(
            repositoryModule));
  }

  /**
   * Used by IceChestsFragment in the customer scope. It takes only the activity.
   */
  private CustomerIceChestsAdapter getCustomerIceChestsAdapter() {
    return AdaptersModule_ProvideCustomerIceChestAdapterFactory.proxyProvideCustomerIceChestAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Filter adapter for SalesHistoryFragment. It takes only the activity.
   */
  private SimplePrintFilterAdapter getSimplePrintFilterAdapter() {
    return AdaptersModule_ProvideSimplePrintFilterAdapterFactory.proxyProvideSimplePrintFilterAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Built by the module's sales-history factory from the printer prefs alone, without the
   * activity. SalesHistoryFragment and PrintReceiptFragment both receive one, each from its own
   * call.
   */
  private TripStopHistoryAdapter getTripStopHistoryAdapter() {
    return AdaptersModule_ProvideSalesHistoryAdapterFactory.proxyProvideSalesHistoryAdapter(
        adaptersModule, 
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The second adapter of AddProductsFragment, next to the simple products adapter.
   */
  private CustomerProductsAdapter getCustomerProductsAdapter() {
    return AdaptersModule_ProvideCustomerProductsAdapterFactory.proxyProvideCustomerProductsAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Built from the activity and a payment-term repository obtained at call time.
   * PaymentInfoFragment in the delivery scope is the only caller.
   */
  private SimplePaymentMethodsAdapter getSimplePaymentMethodsAdapter() {
    return AdaptersModule_ProvideSimplePaymentMethodsAdapterFactory.proxyProvideSimplePaymentMethodsAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        RepositoryModule_ProvidePaymentTermRepositoryFactory.proxyProvidePaymentTermRepository(
            repositoryModule));
  }

  /**
   * Given to MaintenanceListFragment. This getter does not run the delivery scope's
   * MaintenanceIceChestAdapter injector, so the adapter's transaction field is set only when the
   * adapter is passed to that inject method.
   */
  private MaintenanceIceChestAdapter getMaintenanceIceChestAdapter() {
    return AdaptersModule_ProvideMaintenanceIceChestAdapterFactory.proxyProvideMaintenanceIceChestAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Called twice in one MaintenanceDetailsFragment injection, once for the percent field and once
   * for the rotation field.
   */
  private SimpleStringAdapter getSimpleStringAdapter() {
    return AdaptersModule_ProvideSimpleStringAdapterFactory.proxyProvideSimpleStringAdapter(
        adaptersModule, provideActivityProvider.get());
  }

  /**
   * Built through the module's delivery-info factory from the activity and a batches repository.
   * It backs ProductsSummaryFragment in the delivery scope.
   */
  private SaleLineItemsAdapter getSaleLineItemsAdapter() {
    return AdaptersModule_ProvideDeliveryInfoAdapterFactory.proxyProvideDeliveryInfoAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        RepositoryModule_ProvideBatchesRepositoryFactory.proxyProvideBatchesRepository(
            repositoryModule));
  }

  /**
   * Together with the merchandisers adapter below, this fills PreOrderFragment. It requests a
   * products repository from the module.
   */
  private PreOrderProductsAdapter getPreOrderProductsAdapter() {
    return AdaptersModule_ProvidePreOrderProductsAdapterFactory.proxyProvidePreOrderProductsAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(
            repositoryModule));
  }

  /**
   * Like the products adapter above it takes the activity, and it also needs the printer prefs,
   * which are null-checked first.
   */
  private PreOrderMerchandisersAdapter getPreOrderMerchandisersAdapter() {
    return AdaptersModule_ProvidePreOrderMerchandisersAdapterFactory.proxyProvidePreOrderMerchandisersAdapter(
        adaptersModule, 
        provideActivityProvider.get(), 
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(), 
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wires the activity-level providers from the parameters. Only two results are memoized, the
   * activity and the alarm manager. The others are plain factories or getter adapters whose every
   * get() reaches the module or the app component. Order matters wherever one factory receives
   * another field: the application provider must exist before the alarm factory is created.
   */
  private void initialize(
      final RepositoryModule repositoryModuleParam,
      final BaseActivityModule baseActivityModuleParam,
      final AdaptersModule adaptersModuleParam,
      final AlarmModule alarmModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck keeps the first activity the module returns. It hands that same object to every
    // adapter getter and inject helper of this component and of every nested scope. Example: a
    // PreOrderPresenter and a PaymentSignaturePresenter in one delivery share it.
    this.provideActivityProvider = DoubleCheck.provider(BaseActivityModule_ProvideActivityFactory.create(baseActivityModuleParam));
    // Left unmemoized. The user-session factory and the delivery-object factory each call get()
    // when they run, and each call reaches appComponent.getSessionManager() again.
    this.getSessionManagerProvider = new com_dorbetix_android_app_di_AppComponent_getSessionManager(appComponentParam);
    this.provideDriverRepositoryProvider = RepositoryModule_ProvideDriverRepositoryFactory.create(repositoryModuleParam);
    this.provideVehicleRepositoryProvider = RepositoryModule_ProvideVehicleRepositoryFactory.create(repositoryModuleParam);
    this.getApplicationProvider = new com_dorbetix_android_app_di_AppComponent_getApplication(appComponentParam);
    // Memoized here, so it stays the same across every scope built from this component. The
    // factory receives getApplicationProvider, which was assigned on the line just above.
    this.provideAlarmIndicatorsManagerProvider = DoubleCheck.provider(AlarmModule_ProvideAlarmIndicatorsManagerFactory.create(alarmModuleParam, getApplicationProvider));
    // The remaining repository providers are plain factories. They exist only to be passed to
    // nested-scope factories. Those factories' own DoubleCheck wrappers decide how many times each
    // one is actually read.
    this.provideInventoryRepositoryProvider = RepositoryModule_ProvideInventoryRepositoryFactory.create(repositoryModuleParam);
    this.provideTaskRepositoryProvider = RepositoryModule_ProvideTaskRepositoryFactory.create(repositoryModuleParam);
    this.provLocationContactsRepositoryProvider = RepositoryModule_ProvLocationContactsRepositoryFactory.create(repositoryModuleParam);
    this.provideLocationRepositoryProvider = RepositoryModule_ProvideLocationRepositoryFactory.create(repositoryModuleParam);
    this.provideCustomerRepositoryProvider = RepositoryModule_ProvideCustomerRepositoryFactory.create(repositoryModuleParam);
    this.proviRealmProvider = RepositoryModule_ProviRealmFactory.create(repositoryModuleParam);
    this.provideTaxAreaRepositoryProvider = RepositoryModule_ProvideTaxAreaRepositoryFactory.create(repositoryModuleParam);
    this.provideProductsRepositoryProvider = RepositoryModule_ProvideProductsRepositoryFactory.create(repositoryModuleParam);
    this.provideMerchandiserRepositoryProvider = RepositoryModule_ProvideMerchandiserRepositoryFactory.create(repositoryModuleParam);
    this.providePaymentMethodRepositoryProvider = RepositoryModule_ProvidePaymentMethodRepositoryFactory.create(repositoryModuleParam);
  }

  /**
   * Each public inject method forwards to a private helper for the same target type and ignores
   * the instance that helper returns. The overload is fixed at compile time by the declared type
   * of the argument.
   */
  @Override
  public void inject(ReconcileReport reconcileReport) {
    injectReconcileReport(reconcileReport);
  }

  /**
   * MergeSyncPresenter can be injected here or through the logged-in scope. Both paths fill the
   * same eight fields from the same sources, including the memoized activity.
   */
  @Override
  public void inject(MergeSyncPresenter mergeSyncPresenter) {
    injectMergeSyncPresenter(mergeSyncPresenter);
  }

  /**
   * Needs only app-wide values, which is why this level can serve it without any logged-in state.
   */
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
   * Injected at the activity level, where no user session exists yet. It therefore receives only
   * app-wide values and one repository.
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
   * Opens a logged-in scope. A null module fails at once with NullPointerException. Each call
   * builds a new LoggedInComponentImpl with its own memoized session, driver, vehicle and summary
   * list. Example: two plus calls on one activity component give two separate Driver lookups,
   * while both still share this component's activity and alarm manager.
   */
  @Override
  public LoggedInComponent plus(UserDetailsModule userDetailsModule) {
    Preconditions.checkNotNull(userDetailsModule);
    return new LoggedInComponentImpl(userDetailsModule);
  }

  /**
   * Fills seventeen fields: the context, the session manager, fourteen repositories and the
   * printer prefs as the company settings manager. Each repository line is its own module call.
   * Each app getter is null-checked just before its injector runs, so if one throws, every field
   * set earlier stays set.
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
    // All fourteen repository fields here are direct module calls. None of them goes through the
    // provider fields created in initialize.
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
    // The printer prefs object is what the report receives as its company settings manager. The
    // same pairing recurs in every injector below that sets a company settings field.
    ReconcileReport_MembersInjector.injectCompanySettingsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPrinterPrefs(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Reads the device id twice, once for the IMEI field and once for the unique device id field.
   * Each field gets whatever getDeviceId returns on its own call.
   */
  private MergeSyncPresenter injectMergeSyncPresenter(MergeSyncPresenter instance) {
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
    // The only value in this helper that does not come from the app component. It is the memoized
    // activity of this component.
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
   * Five app-wide values and no repositories. Nothing from a logged-in scope is needed, so it is
   * served here.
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
   * The adapter is a new request per injection, built by the license adapter getter from the
   * memoized activity.
   */
  private LicenseFragment injectLicenseFragment(LicenseFragment instance) {
    LicenseFragment_MembersInjector.injectAdapter(instance, getArrayAdapterOfLicenseAction());
    return instance;
  }

  /**
   * Six app-wide values. These are the same sources MergeSyncPresenter uses, minus the activity
   * and the IMEI field.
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
   * Three repositories from separate module calls, then six app-wide values. The driver and
   * vehicle repositories here are direct module calls, not the providers that the logged-in scope
   * later passes to its driver and vehicle factories.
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
   * Three app-wide values. The printer prefs again serve as the company settings manager.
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
   * One load-adapter request per fragment injection. The adapter also pulls a vehicle repository
   * and the printer prefs.
   */
  private TruckChooserFragment injectTruckChooserFragment(TruckChooserFragment instance) {
    TruckChooserFragment_MembersInjector.injectLoadAdapter(instance, getLoadAdapter());
    return instance;
  }

  /**
   * A vehicle repository, the API controller and the printer prefs. The adapter the fragment
   * receives makes its own vehicle repository request, separate from this one.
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
   * Gets a Realm from the module proxy as its own field, next to four repositories and three
   * app-wide values. Whether that Realm is the same object the repositories use is decided by
   * RepositoryModule, not here.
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
   * The adapter is set before the session manager. The logged-in scope has a helper with the same
   * sources, so the fragment ends up the same whichever scope injects it.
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
   * Three adapters come first, each from its own getter, then the session manager, a batches
   * repository and the printer prefs. Example of the call count: the inventory adapter alone makes
   * two repository calls, and the dates and load adapters each null-check the printer prefs
   * separately.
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
    // The only repository this activity receives, requested from the module once per injection.
    DispatchActivity_MembersInjector.injectVehicleTripRepository(
        instance,
        RepositoryModule_ProvideVehicleTripRepositoryFactory.proxyProvideVehicleTripRepository(
            repositoryModule));
    return instance;
  }

  /**
   * Reuses the products and dates adapters of LoadTruckFragment, then adds three repositories and
   * a Realm, each from its own module call, and two app-wide values.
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
   * Two app-wide values only: the sync manager and the printer prefs.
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

  /**
   * Sets only the API controller.
   */
  private EmergencyPresenter injectEmergencyPresenter(EmergencyPresenter instance) {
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
   *
   * Non-static inner class, so it can read appComponent, repositoryModule and the two
   * activity-level providers of the enclosing instance. It adds its own providers for the
   * logged-in driver, vehicle, user session and vehicle summary list. Members that need
   * logged-in state are injected from here.
   *
   * Holds the session, vehicle and driver providers. Customer screens reach them through
   * LoggedInComponentImpl.this.
   *
   * Inner, not static, so it reads the outer class's app component, repository module and activity
   * provider directly. Its own providers carry the logged-in session, driver and vehicle down to
   * the customer level.
   *
   * Holds the driver, vehicle and user session for one login. Every customer subcomponent created
   * from it injects these same providers.
   *
   * Non-static inner class so its members can read repositoryModule, appComponent and the
   * activity-level providers of the enclosing instance.
   *
   * Logged-in scope. It adds the logged-in vehicle and reaches printer and device-position
   * managers through its own methods.
   *
   * Scope for a logged-in user. It holds the providers for the driver, the vehicle and the user
   * session that DeliveryActivity reads.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    /**
     * Memoized per logged-in scope. The driver, vehicle and summary list are all derived from this
     * provider, so within one scope they describe the same session object.
     */
    private Provider<SessionManager.UserSession> provideUserSessionProvider;

    /**
     * The first get() runs the logged-driver factory with the driver repository provider and this
     * scope's session. Later calls return that same Driver for the life of this scope.
     */
    private Provider<Driver> provideLoggedDriverProvider;

    /**
     * Same pattern as the driver, using the vehicle repository provider and the memoized session.
     */
    private Provider<Vehicle> provideLoggedVehicleProvider;

    /**
     * Inventory list built from the inventory repository provider and the session.
     * DriverTruckPresenter is its only reader.
     */
    private Provider<RealmResults<InventoryItem>> provideVehicleSummaryListProvider;

    /**
     * Private and reached only from plus. The enclosing DaggerActivityComponent instance is
     * captured implicitly, and that is how outer fields such as appComponent resolve inside this
     * class.
     */
    private LoggedInComponentImpl(UserDetailsModule userDetailsModule) {

      initialize(userDetailsModule);
    }

    /**
     * The session provider is assigned first because the next three factories receive its current
     * value. Moving that assignment later would pass null into those factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserDetailsModule userDetailsModule) {
      // Wraps the outer session manager provider. The session is produced on first use and then
      // kept for the life of this scope.
      this.provideUserSessionProvider =
          DoubleCheck.provider(
              UserDetailsModule_ProvideUserSessionFactory.create(
                  userDetailsModule, getSessionManagerProvider));
      // Both inputs already exist: the outer driver repository provider was set in the activity
      // component's initialize, and the session provider was set just above.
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
      // Last of the four. It depends only on the outer inventory repository provider and the
      // session.
      this.provideVehicleSummaryListProvider =
          DoubleCheck.provider(
              UserDetailsModule_ProvideVehicleSummaryListFactory.create(
                  userDetailsModule,
                  provideInventoryRepositoryProvider,
                  provideUserSessionProvider));
    }

    /**
     * These two overloads duplicate the activity-level ones. Inside this class the names
     * injectReconcileReport and injectMergeSyncPresenter resolve to this class's own helpers,
     * which read the same sources.
     */
    @Override
    public void inject(ReconcileReport reconcileReport) {
      injectReconcileReport(reconcileReport);
    }

    @Override
    public void inject(MergeSyncPresenter mergeSyncPresenter) {
      injectMergeSyncPresenter(mergeSyncPresenter);
    }

    /**
     * Overloads are chosen at compile time by the argument's declared type. A DriverActivity
     * passed as a BaseLoggedInActivity would therefore get only the ten base fields and miss its
     * adapter and its own session manager field.
     */
    @Override
    public void inject(BaseLoggedInActivity baseLoggedInActivity) {
      injectBaseLoggedInActivity(baseLoggedInActivity);
    }

    /**
     * InitActivity takes the base activity fields plus one more. See its helper below.
     */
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
     * Opens a customer scope under this login and rejects a null module. Each call makes a new
     * CustomerSubComponentImpl whose eleven memoized values are computed again on first use. Only
     * screens injected through the same instance share one Location, Customer and task list.
     */
    @Override
    public CustomerSubComponent plus(CustomerModule customerModule) {
      Preconditions.checkNotNull(customerModule);
      return new CustomerSubComponentImpl(customerModule);
    }

    /**
     * Builds a new PrinterManager around getSharedPreferences() on every call, with no caching.
     * Each injected field therefore gets a distinct PrinterManager object. Example:
     * CustomerActivity's injection calls this twice, once for its base field and once for its own,
     * and ends up with two objects.
     */
    private PrinterManager getPrinterManager() {
      return new PrinterManager(
          Preconditions.checkNotNull(
              appComponent.getSharedPreferences(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same seventeen sources as the activity-level helper. No logged-in provider is read, so a
     * report injected through either scope is filled the same way.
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
      ReconcileReport_MembersInjector.injectCompanySettingsManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getPrinterPrefs(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Matches the activity-level helper field for field, including the outer memoized activity.
     */
    private MergeSyncPresenter injectMergeSyncPresenter(MergeSyncPresenter instance) {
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
     * Ten fields. The user session, driver and vehicle come from this scope's memoized providers,
     * so every activity injected through one logged-in scope sees the same three objects. The
     * alarm manager is the outer memoized one. The Realm and the printer manager are new requests.
     */
    private BaseLoggedInActivity injectBaseLoggedInActivity(BaseLoggedInActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDeviceImei(
          instance,
          Preconditions.checkNotNull(
              appComponent.getDeviceId(),
              "Cannot return null from a non-@Nullable component method"));
      // The first get() here may run the session factory. If that factory throws, the exception
      // propagates and only the IMEI field has been set.
      BaseLoggedInActivity_MembersInjector.injectUserSession(
          instance, provideUserSessionProvider.get());
      // Resolving the driver needs the session, which the line above has already memoized, so the
      // session factory does not run again.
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
      return instance;
    }

    /**
     * Sets the same ten base fields in the same order and from the same sources as
     * injectBaseLoggedInActivity, then sets the one field that InitActivity's own injector owns.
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
      // The only field beyond the base set: the app-wide sync manager.
      InitActivity_MembersInjector.injectSyncManager(
          instance,
          Preconditions.checkNotNull(
              appComponent.getSyncManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Draws on three levels: a new printer manager, the outer activity, and this scope's memoized
     * driver and vehicle.
     */
    private PrinterPresenter injectPrinterPresenter(PrinterPresenter instance) {
      PrinterPresenter_MembersInjector.injectPrinterManager(instance, getPrinterManager());
      PrinterPresenter_MembersInjector.injectActivity(instance, provideActivityProvider.get());
      PrinterPresenter_MembersInjector.injectDriver(instance, provideLoggedDriverProvider.get());
      PrinterPresenter_MembersInjector.injectVehicle(instance, provideLoggedVehicleProvider.get());
      return instance;
    }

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
     * The session manager, five repositories and a new printer manager. None of this scope's
     * memoized providers are read.
     */
    private SummaryTruckPresenter injectSummaryTruckPresenter(SummaryTruckPresenter instance) {
      SummaryTruckPresenter_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
      SummaryTruckPresenter_MembersInjector.injectVehicleRepository(instance, RepositoryModule_ProvideVehicleRepositoryFactory.proxyProvideVehicleRepository(DaggerActivityComponent.this.repositoryModule));
      SummaryTruckPresenter_MembersInjector.injectOrderRepository(instance, RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(DaggerActivityComponent.this.repositoryModule));
      SummaryTruckPresenter_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(DaggerActivityComponent.this.repositoryModule));
      SummaryTruckPresenter_MembersInjector.injectInventoryRepository(instance, RepositoryModule_ProvideInventoryRepositoryFactory.proxyProvideInventoryRepository(DaggerActivityComponent.this.repositoryModule));
      SummaryTruckPresenter_MembersInjector.injectRoutesRepository(instance, RepositoryModule_ProvideRoutesRepositoryFactory.proxyProvideRoutesRepository(DaggerActivityComponent.this.repositoryModule));
      SummaryTruckPresenter_MembersInjector.injectPrinterManager(instance, getPrinterManager());
      return instance;
    }

    /**
     * A single products repository, requested from the module.
     */
    private SummaryTruckFragment injectSummaryTruckFragment(SummaryTruckFragment instance) {
      SummaryTruckFragment_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(DaggerActivityComponent.this.repositoryModule));
      return instance;
    }

    /**
     * Base fields first, then the pager adapter from the outer getter, then a session manager
     * field that belongs to DriverActivity's own injector. getSessionManager is therefore called
     * twice in one injection.
     */
    private DriverActivity injectDriverActivity(DriverActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDeviceImei(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
      BaseLoggedInActivity_MembersInjector.injectUserSession(instance, this.provideUserSessionProvider.get());
      BaseLoggedInActivity_MembersInjector.injectLoggedDriver(instance, this.provideLoggedDriverProvider.get());
      BaseLoggedInActivity_MembersInjector.injectLoggedVehicle(instance, this.provideLoggedVehicleProvider.get());
      BaseLoggedInActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
      BaseLoggedInActivity_MembersInjector.injectPrinterManager(instance, getPrinterManager());
      BaseLoggedInActivity_MembersInjector.injectLicenseManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getLicensePrefs(), "Cannot return null from a non-@Nullable component method"));
      BaseLoggedInActivity_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
      BaseLoggedInActivity_MembersInjector.injectAlarmIndicatorsManager(instance, (AlarmIndicatorsManager) DaggerActivityComponent.this.provideAlarmIndicatorsManagerProvider.get());
      BaseLoggedInActivity_MembersInjector.injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(DaggerActivityComponent.this.repositoryModule));
      DriverActivity_MembersInjector.injectAdapter(instance, DaggerActivityComponent.this.getDriverSectionsPagerAdapter());
      DriverActivity_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Five repositories, three app-wide values and the shared alarm manager. The merchandiser
     * drop-off repository is one of the five.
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

    /**
     * The only field is the printer prefs as the company settings manager.
     */
    private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
      CustomersFragment_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Five app-wide values and no repositories. The device id is read for the IMEI field.
     */
    private AboutDialog injectAboutDialog(AboutDialog instance) {
      AboutDialog_MembersInjector.injectDeviceImei(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
      AboutDialog_MembersInjector.injectLicenseManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getLicensePrefs(), "Cannot return null from a non-@Nullable component method"));
      AboutDialog_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
      AboutDialog_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
      AboutDialog_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The only injection that reads the vehicle summary list. It also gets the very session object
     * from which that list was derived.
     */
    private DriverTruckPresenter injectDriverTruckPresenter(DriverTruckPresenter instance) {
      DriverTruckPresenter_MembersInjector.injectCurrentSession(instance, this.provideUserSessionProvider.get());
      DriverTruckPresenter_MembersInjector.injectVehicleSummaryList(instance, this.provideVehicleSummaryListProvider.get());
      return instance;
    }

    private DriverTruckFragment injectDriverTruckFragment(DriverTruckFragment instance) {
      DriverTruckFragment_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(DaggerActivityComponent.this.repositoryModule));
      return instance;
    }

    /**
     * The sync manager and the license prefs, both app-wide.
     */
    private SyncMethodPresenter injectSyncMethodPresenter(SyncMethodPresenter instance) {
      SyncMethodPresenter_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
      SyncMethodPresenter_MembersInjector.injectLicenseManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getLicensePrefs(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Receives the outer memoized activity and the session manager.
     */
    private SyncOptionsPresenter injectSyncOptionsPresenter(SyncOptionsPresenter instance) {
      SyncOptionsPresenter_MembersInjector.injectActivity(instance, (BaseActivity) DaggerActivityComponent.this.provideActivityProvider.get());
      SyncOptionsPresenter_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * A Realm and three repositories from the module, three app-wide values and the shared alarm
     * manager.
     */
    private RoutesPresenter injectRoutesPresenter(RoutesPresenter instance) {
      RoutesPresenter_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
      RoutesPresenter_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
      RoutesPresenter_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
      RoutesPresenter_MembersInjector.injectRoutesRepository(instance, RepositoryModule_ProvideRoutesRepositoryFactory.proxyProvideRoutesRepository(DaggerActivityComponent.this.repositoryModule));
      RoutesPresenter_MembersInjector.injectCustomerRepository(instance, RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(DaggerActivityComponent.this.repositoryModule));
      RoutesPresenter_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(DaggerActivityComponent.this.repositoryModule));
      RoutesPresenter_MembersInjector.injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(DaggerActivityComponent.this.repositoryModule));
      RoutesPresenter_MembersInjector.injectAlarmIndicatorsManager(instance, (AlarmIndicatorsManager) DaggerActivityComponent.this.provideAlarmIndicatorsManagerProvider.get());
      return instance;
    }

    private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
      RoutesFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Uses this scope's memoized driver and vehicle, so it can be injected only through a
     * logged-in scope.
     */
    private TestReport injectTestReport(TestReport instance) {
      TestReport_MembersInjector.injectContext(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
      TestReport_MembersInjector.injectDriver(instance, this.provideLoggedDriverProvider.get());
      TestReport_MembersInjector.injectVehicle(instance, this.provideLoggedVehicleProvider.get());
      TestReport_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Two app-wide values only.
     */
    private ReceiptNumberReport injectReceiptNumberReport(ReceiptNumberReport instance) {
      ReceiptNumberReport_MembersInjector.injectContext(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
      ReceiptNumberReport_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Eleven fields: seven repositories, plus the outer activity, a Realm, the session manager and
     * a new printer manager.
     */
    private ReconcileReportPresenter injectReconcileReportPresenter(ReconcileReportPresenter instance) {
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

    /**
     * The adapter comes from the outer getter and is new per injection.
     */
    private ReconcileReportFragment injectReconcileReportFragment(ReconcileReportFragment instance) {
      ReconcileReportFragment_MembersInjector.injectAdapter(instance, DaggerActivityComponent.this.getReconcileReportAdapter());
      return instance;
    }

    /**
     * Empty body. An OrderRepository passed here is left as it is, and no provider is read.
     */
    @Override
    public void inject(OrderRepository orderRepository) {}

    /**
     * The only field is the printer prefs.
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
     *
     * Nested in LoggedInComponentImpl, which is nested in the activity component, so its injectors
     * can combine four levels. These are app getters, the activity, the logged-in session, driver
     * and vehicle, and this customer's customer, location GUID and location.
     *
     * Holds one customer's objects: customer, location, merchandisers, tax area and the
     * custom-price count. Delivery and ice chest subcomponents nested here resolve location and
     * tax area through these providers.
     *
     * Nested inside LoggedInComponentImpl: a customer-level component exists only under a
     * logged-in one and reads its session and vehicle providers.
     *
     * Per-customer scope, nested in the logged-in scope. It adds the current location, its
     * guid, the customer and the location's merchandisers.
     *
     * Nested inside the logged-in scope. It can therefore use the logged-in providers and adds the
     * provider for the current location.
     */
    private final class CustomerSubComponentImpl implements CustomerSubComponent {
      /**
       * Payment methods of the current location, memoized. Under one customer, every delivery's
       * payment terminator and payment info presenter receive the same list.
       */
      private Provider<RealmList<PaymentMethod>> provideLocationPaymentMethodsProvider;

      /**
       * One of three task lists built by distinct factories from the same task repository
       * provider. Only CustomerActivity reads this one.
       */
      private Provider<RealmResults<Task>> provideOpenedTasksProvider;

      /**
       * Read only by CustomerDetailsPresenter.
       */
      private Provider<LocationContact> provideLocationContactProvider;

      /**
       * Also read only by CustomerDetailsPresenter, next to the location contact.
       */
      private Provider<RealmResults<Task>> providePendingTasksProvider;

      /**
       * Read only by TasksPresenter.
       */
      private Provider<RealmResults<Task>> provideAllTasksProvider;

      /**
       * Built from the customer module alone, with no repository. TaskDialog,
       * SalesHistoryPresenter and SurchargeDialog read it.
       */
      private Provider<String> provideLocationGuidProvider;

      /**
       * The most widely read value of this scope. Delivery presenters, dialogs and reports, as
       * well as the tax-area and custom-price factories, all use this one memoized Location.
       */
      private Provider<Location> provideLocationProvider;

      /**
       * Memoized customer. It is an input to the tax area and is read by receipt, payment,
       * product-attribute and dialog injections.
       */
      private Provider<Customer> provideCustomerProvider;

      /**
       * Computed from the tax-area repository, the location and the customer. It is read only by
       * the delivery-object factory of nested delivery scopes.
       */
      private Provider<TaxArea> provideTaxAreaProvider;

      /**
       * A boxed count, memoized. AddProductsPresenter is its only reader.
       */
      private Provider<Integer> provideProductsWithCustomPriceCountProvider;

      /**
       * Merchandisers for the location. The pick-up, drop-off, maintenance-list and
       * products-summary presenters read it.
       */
      private Provider<RealmResults<Merchandiser>> provideLocationMerchandiserProvider;

      /**
       * Captures the enclosing LoggedInComponentImpl and, through it, the activity component. That
       * is how this scope's helpers reach all three levels.
       */
      private CustomerSubComponentImpl(CustomerModule customerModule) {
        initialize(customerModule);
      }

      /**
       * Location and customer are assigned before the tax-area and custom-price factories that
       * receive them. The remaining factories depend only on the customer module and outer
       * repository providers, so their order does not affect the result.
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
        // The only provider here built from the module alone. It needs nothing from the outer
        // scopes.
        this.provideLocationGuidProvider =
          DoubleCheck.provider(
            CustomerModule_ProvideLocationGuidFactory.create(customerModule));
        this.provideLocationProvider =
          DoubleCheck.provider(
            CustomerModule_ProvideLocationFactory.create(
                customerModule, DaggerActivityComponent.this.provideLocationRepositoryProvider));
        this.provideCustomerProvider =
          DoubleCheck.provider(
            CustomerModule_ProvideCustomerFactory.create(
                customerModule, DaggerActivityComponent.this.provideCustomerRepositoryProvider));
        // Receives the two memoized providers above. The tax area is therefore computed from the
        // same Location and Customer objects the screens see.
        this.provideTaxAreaProvider =
          DoubleCheck.provider(
            CustomerModule_ProvideTaxAreaFactory.create(
                customerModule,
                DaggerActivityComponent.this.provideTaxAreaRepositoryProvider,
                provideLocationProvider,
                provideCustomerProvider));
        // Reads the location from the memoized provider, so the count refers to the same Location
        // the presenters hold.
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
        // Created last. It depends only on the customer module and the outer payment method
        // repository provider.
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
       * Each call starts a new delivery with its own memoized DeliveryTransaction. A null module
       * throws NullPointerException. Only presenters injected through the same instance share a
       * transaction.
       */
      @Override
      public DeliverySubComponent plus(DeliveryModule params) {
        Preconditions.checkNotNull(params);
        return new DeliverySubComponentImpl(params);
      }

      /**
       * Returns a new, stateless subcomponent on every call. Because it holds no providers,
       * separate instances fill their targets the same way.
       */
      @Override
      public IceChestDetailsSubComponent iceDetailsComponent() {
        return new IceChestDetailsSubComponentImpl();
      }

      /**
       * Base activity fields from the enclosing logged-in scope, then this scope's opened tasks,
       * an order repository, a second session manager and a second printer manager. The two
       * printer managers are separate objects because getPrinterManager builds one per call.
       */
      private CustomerActivity injectCustomerActivity(CustomerActivity instance) {
        BaseLoggedInActivity_MembersInjector.injectDeviceImei(
            instance,
            Preconditions.checkNotNull(DaggerActivityComponent.this.appComponent.getDeviceId(),
              "Cannot return null from a non-@Nullable component method"));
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
        BaseLoggedInActivity_MembersInjector.injectRealm(
            instance,
            RepositoryModule_ProviRealmFactory.proxyProviRealm(
              DaggerActivityComponent.this.repositoryModule));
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
       * Three app-wide values, six repositories, a Realm, and this scope's contact and
       * pending-tasks values.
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
       * Receives the logged-in session, the customer's full task list, four repositories and three
       * app-wide values.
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
       * Pairs a new tasks adapter with the same logged-in session that TasksPresenter gets.
       */
      private TasksFragment injectTasksFragment(TasksFragment instance) {
        TasksFragment_MembersInjector.injectTasksAdapter(
            instance, DaggerActivityComponent.this.getTasksAdapter());
        TasksFragment_MembersInjector.injectUserSession(
            instance, LoggedInComponentImpl.this.provideUserSessionProvider.get());
        return instance;
      }

      /**
       * The session manager, an order repository and a new multiple-preorders adapter.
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

      /**
       * Unqualified provider names resolve through the class nesting. The session and driver
       * providers belong to the logged-in scope, the location GUID to this scope, and
       * repositoryModule and appComponent to the activity component.
       */
      private TaskDialog injectTaskDialog(TaskDialog instance) {
        TaskDialog_MembersInjector.injectCurrentSession(instance, provideUserSessionProvider.get());
        TaskDialog_MembersInjector.injectLoggedDriver(instance, provideLoggedDriverProvider.get());
        TaskDialog_MembersInjector.injectLocationGuid(instance, provideLocationGuidProvider.get());
        TaskDialog_MembersInjector.injectTaskRepository(instance, RepositoryModule_ProvideTaskRepositoryFactory.proxyProvideTaskRepository(repositoryModule));
        TaskDialog_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
        TaskDialog_MembersInjector.injectDriverRepository(instance, RepositoryModule_ProvideDriverRepositoryFactory.proxyProvideDriverRepository(repositoryModule));
        TaskDialog_MembersInjector.injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
        TaskDialog_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
        TaskDialog_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        TaskDialog_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Four repositories, each from its own module call. Nothing memoized is read.
       */
      private ProductsPresenter injectProductsPresenter(ProductsPresenter instance) {
        ProductsPresenter_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
        ProductsPresenter_MembersInjector.injectCustomerRepository(instance, RepositoryModule_ProvideCustomerRepositoryFactory.proxyProvideCustomerRepository(repositoryModule));
        ProductsPresenter_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
        ProductsPresenter_MembersInjector.injectProductPricesRepository(instance, RepositoryModule_ProvideProductPricesRepositoryFactory.proxyProvideProductPricesRepository(repositoryModule));
        return instance;
      }

      /**
       * The API controller, two repositories, a Realm and the session manager.
       */
      private IceChestsPresenter injectIceChestsPresenter(IceChestsPresenter instance) {
        IceChestsPresenter_MembersInjector.injectApiController(instance, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
        IceChestsPresenter_MembersInjector.injectLocationRepository(instance, RepositoryModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(repositoryModule));
        IceChestsPresenter_MembersInjector.injectMerchandiserRepository(instance, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
        IceChestsPresenter_MembersInjector.injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
        IceChestsPresenter_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      private ProductsFragment injectProductsFragment(ProductsFragment instance) {
        // The product prices adapter requests its own repository, separate from the one
        // ProductsPresenter receives.
        ProductsFragment_MembersInjector.injectAdapter(instance, DaggerActivityComponent.this.getProductPricesAdapter());
        return instance;
      }

      private IceChestsFragment injectIceChestsFragment(IceChestsFragment instance) {
        IceChestsFragment_MembersInjector.injectAdapter(instance, DaggerActivityComponent.this.getCustomerIceChestsAdapter());
        return instance;
      }

      /**
       * Takes the location GUID rather than the Location object, plus the outer activity and a new
       * printer manager.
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
       * Both adapters are new per injection. The history adapter is the same kind that
       * PrintReceiptFragment receives.
       */
      private SalesHistoryFragment injectSalesHistoryFragment(SalesHistoryFragment instance) {
        SalesHistoryFragment_MembersInjector.injectFilterAdapter(instance, DaggerActivityComponent.this.getSimplePrintFilterAdapter());
        SalesHistoryFragment_MembersInjector.injectHistoryAdapter(instance, DaggerActivityComponent.this.getTripStopHistoryAdapter());
        return instance;
      }

      /**
       * Nine fields from three levels: location and customer from this scope, driver and vehicle
       * from the logged-in scope, and the activity from the outer component.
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
       * Fourteen repository module calls, plus the context, this customer's location and the
       * printer prefs. The delivery scope has a helper with the same sources, so a report is
       * filled the same way from either scope as long as both share this customer instance.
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
       * The location, four repositories and two app-wide values. That is fewer sources than
       * TripStopReport.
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
       * Empty body. The fragment passed in is left as it is.
       */
      @Override
      public void inject(CustomerDetailsFragment customerDetailsFragment) {
      }

      /**
       * Each override forwards to the injectXxx helper for the same target type. The overload is
       * chosen by the argument's static type, so a caller holding a supertype reference cannot
       * reach these.
       *
       * Keeps no providers of its own. Every value comes from the enclosing components or is
       * requested from the modules on each call.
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

        /**
         * Sets only the ten base activity fields. Nothing from the customer scope is read, even
         * though this subcomponent is reached through it.
         */
        private IceChestDetailsActivity injectIceChestDetailsActivity(IceChestDetailsActivity activity) {
          BaseLoggedInActivity_MembersInjector.injectDeviceImei(activity, Preconditions.checkNotNull(appComponent.getDeviceId(), "Cannot return null from a non-@Nullable component method"));
          BaseLoggedInActivity_MembersInjector.injectUserSession(activity, LoggedInComponentImpl.this.provideUserSessionProvider.get());
          BaseLoggedInActivity_MembersInjector.injectLoggedDriver(activity, LoggedInComponentImpl.this.provideLoggedDriverProvider.get());
          BaseLoggedInActivity_MembersInjector.injectLoggedVehicle(activity, LoggedInComponentImpl.this.provideLoggedVehicleProvider.get());
          BaseLoggedInActivity_MembersInjector.injectSessionManager(activity, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
          BaseLoggedInActivity_MembersInjector.injectPrinterManager(activity, LoggedInComponentImpl.this.getPrinterManager());
          BaseLoggedInActivity_MembersInjector.injectLicenseManager(activity, Preconditions.checkNotNull(appComponent.getLicensePrefs(), "Cannot return null from a non-@Nullable component method"));
          BaseLoggedInActivity_MembersInjector.injectApiController(activity, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
          BaseLoggedInActivity_MembersInjector.injectAlarmIndicatorsManager(activity, DaggerActivityComponent.this.provideAlarmIndicatorsManagerProvider.get());
          BaseLoggedInActivity_MembersInjector.injectRealm(activity, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          return activity;
        }

        /**
         * The only field is the printer prefs.
         */
        private IceChestHistoryFragment injectIceChestHistoryFragment(IceChestHistoryFragment fragment) {
          IceChestHistoryFragment_MembersInjector.injectCompanySettingsManager(fragment, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
          return fragment;
        }

        /**
         * The only field is the API controller.
         */
        private IceChestHistoryPresenter injectIceChestHistoryPresenter(IceChestHistoryPresenter presenter) {
          IceChestHistoryPresenter_MembersInjector.injectApiController(presenter, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
          return presenter;
        }

        /**
         * The API controller, a Realm and a merchandiser repository. The last two are separate
         * module calls.
         */
        private IceChestGeolocationPresenter injectIceChestGeolocationPresenter(IceChestGeolocationPresenter presenter) {
          IceChestGeolocationPresenter_MembersInjector.injectApiController(presenter, Preconditions.checkNotNull(appComponent.getAPIController(), "Cannot return null from a non-@Nullable component method"));
          IceChestGeolocationPresenter_MembersInjector.injectRealm(presenter, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          IceChestGeolocationPresenter_MembersInjector.injectMerchandiserRepository(presenter, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
          return presenter;
        }

        // The fragment has no injected members.
        @Override
        public void inject(IceChestGeolocationFragment fragment) {}
      }

      /**
       * Innermost level; injections here combine delivery, customer, logged-in and activity
       * providers, so each call reaches all four levels.
       *
       * Innermost scope for one delivery. It adds the DeliveryTransaction and fills
       * presenters, fragments, adapters and dialogs that work on that delivery.
       *
       * The innermost scope. Because the classes are non-static and nested, it can read the
       * providers of the customer, logged-in and activity levels as well as its own.
       */
      private final class DeliverySubComponentImpl implements DeliverySubComponent {
        /**
         * The delivery's transaction, memoized per DeliverySubComponentImpl. Every presenter,
         * dialog, adapter and activity injected through one instance receives the same
         * DeliveryTransaction object.
         */
        private Provider<DeliveryTransaction> provideDeliveryObjectProvider;

        /**
         * A product list combining custom-price and loaded products for this location and vehicle.
         * Only AddProductsPresenter reads it.
         */
        private Provider<RealmList<Product>> provideProductsWithCustomPriceAndLoadedProductsProvider;

        /**
         * Reached only from the customer scope's plus, which has already rejected a null module.
         */
        private DeliverySubComponentImpl(DeliveryModule deliveryModuleParam) {
          initialize(deliveryModuleParam);
        }

        /**
         * Builds a new manager per call from the shared preferences and the session manager. The
         * payment terminator, the payment info and signature presenters, and DeliveryActivity each
         * get their own object.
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

        /**
         * Both factories take providers from all three outer levels. Those providers already
         * exist, because each enclosing scope finished initialize inside its constructor.
         */
        private void initialize(final DeliveryModule deliveryModuleParam) {
          // The transaction depends on the Realm and session manager providers, this customer's
          // location and tax area, and the logged driver. Location, tax area and driver are
          // memoized upstream. The Realm and session manager are fetched whenever the factory
          // runs, and DoubleCheck limits that to the first successful get().
          this.provideDeliveryObjectProvider = DoubleCheck.provider(DeliveryModule_ProvideDeliveryObjectFactory.create(deliveryModuleParam, DaggerActivityComponent.this.proviRealmProvider, DaggerActivityComponent.this.getSessionManagerProvider, CustomerSubComponentImpl.this.provideLocationProvider, LoggedInComponentImpl.this.provideLoggedDriverProvider, CustomerSubComponentImpl.this.provideTaxAreaProvider));
          // Depends on the logged vehicle rather than the driver, together with this customer's
          // location.
          this.provideProductsWithCustomPriceAndLoadedProductsProvider = DoubleCheck.provider(DeliveryModule_ProvideProductsWithCustomPriceAndLoadedProductsFactory.create(deliveryModuleParam, DaggerActivityComponent.this.provideProductsRepositoryProvider, CustomerSubComponentImpl.this.provideLocationProvider, LoggedInComponentImpl.this.provideLoggedVehicleProvider));
        }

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
         * Seven fields from three levels: the logged vehicle; this customer's location, customer
         * and custom-price count; and this delivery's transaction and product list.
         */
        private AddProductsPresenter injectAddProductsPresenter(AddProductsPresenter instance) {
          AddProductsPresenter_MembersInjector.injectVehicle(instance, LoggedInComponentImpl.this.provideLoggedVehicleProvider.get());
          AddProductsPresenter_MembersInjector.injectCurrentLocation(instance, CustomerSubComponentImpl.this.provideLocationProvider.get());
          AddProductsPresenter_MembersInjector.injectCurrentCustomer(instance, CustomerSubComponentImpl.this.provideCustomerProvider.get());
          AddProductsPresenter_MembersInjector.injectDeliveryTransaction(instance, provideDeliveryObjectProvider.get());
          AddProductsPresenter_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
          AddProductsPresenter_MembersInjector.injectProductsWithCustomPriceAndLoadedProducts(instance, provideProductsWithCustomPriceAndLoadedProductsProvider.get());
          AddProductsPresenter_MembersInjector.injectProductsWithCustomPriceCount(instance, CustomerSubComponentImpl.this.provideProductsWithCustomPriceCountProvider.get());
          return instance;
        }

        /**
         * Two separate adapters, each from its own outer getter.
         */
        private AddProductsFragment injectAddProductsFragment(AddProductsFragment instance) {
          AddProductsFragment_MembersInjector.injectAllProductsAdapter(instance, DaggerActivityComponent.this.getSimpleProductsAdapter());
          AddProductsFragment_MembersInjector.injectCustomerProductsAdapter(instance, DaggerActivityComponent.this.getCustomerProductsAdapter());
          return instance;
        }

        /**
         * Location and merchandisers from the customer scope, the delivery transaction, and a
         * Realm and two repositories from the module.
         */
        private PickupPresenter injectPickupPresenter(PickupPresenter instance) {
          PickupPresenter_MembersInjector.injectCurrentLocation(instance, CustomerSubComponentImpl.this.provideLocationProvider.get());
          PickupPresenter_MembersInjector.injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          PickupPresenter_MembersInjector.injectLocationMerchandiser(instance, CustomerSubComponentImpl.this.provideLocationMerchandiserProvider.get());
          PickupPresenter_MembersInjector.injectTransaction(instance, provideDeliveryObjectProvider.get());
          PickupPresenter_MembersInjector.injectProductsRepository(instance, RepositoryModule_ProvideProductsRepositoryFactory.proxyProvideProductsRepository(repositoryModule));
          PickupPresenter_MembersInjector.injectMerchandiserRepository(instance, RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(repositoryModule));
          return instance;
        }

        /**
         * The check-asset adapter needs only the adapters module. It is requested inline rather
         * than through a getter.
         */
        private PickUpFragment injectPickUpFragment(PickUpFragment instance) {
          PickUpFragment_MembersInjector.injectAdapter(instance, AdaptersModule_ProvideSimpleCheckAssetAdapterFactory.proxyProvideSimpleCheckAssetAdapter(adaptersModule));
          return instance;
        }

        /**
         * Same sources as the pick-up presenter, set in a different order.
         */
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
          // Same inline adapter request as the pick-up fragment, made again, so the two fragments
          // do not receive one shared adapter from this class.
          DropOffFragment_MembersInjector.injectAdapter(instance, AdaptersModule_ProvideSimpleCheckAssetAdapterFactory.proxyProvideSimpleCheckAssetAdapter(adaptersModule));
          return instance;
        }

        /**
         * Unqualified provider names here resolve to the customer scope's fields, because this
         * class declares only the transaction and product-list providers.
         */
        private MaintenanceListPresenter injectMaintenanceListPresenter(
            MaintenanceListPresenter instance) {
          MaintenanceListPresenter_MembersInjector.injectCurrentLocation(instance,
              provideLocationProvider.get());
          MaintenanceListPresenter_MembersInjector.injectRepository(instance,
              RepositoryModule_ProvideMerchandiserRepositoryFactory.proxyProvideMerchandiserRepository(
                  repositoryModule));
          MaintenanceListPresenter_MembersInjector.injectLocationMerchandiser(instance,
              provideLocationMerchandiserProvider.get());
          MaintenanceListPresenter_MembersInjector.injectTransaction(instance,
              provideDeliveryObjectProvider.get());
          // The printer prefs are null-checked and set last.
          MaintenanceListPresenter_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * provideUserSessionProvider resolves two levels up, to the logged-in scope. The location
         * resolves to the customer scope.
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
          MaintenanceDetailsPresenter_MembersInjector.injectRealm(instance,
              RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          MaintenanceDetailsPresenter_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * Twenty-five fields. The transaction, location payment methods, current location, current
         * vehicle and alarm manager are memoized upstream. The two managers are new objects. The
         * fourteen repositories and the Realm are separate module calls.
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
          // Memoized in the customer scope, so a terminator in any delivery of this customer sees
          // the same list.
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
          PaymentTerminator_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
          // A new DevicePositionManager built for this terminator alone.
          PaymentTerminator_MembersInjector.injectDevicePositionManager(instance, getDevicePositionManager());
          PaymentTerminator_MembersInjector.injectCurrentVehicle(instance,
              provideLoggedVehicleProvider.get());
          PaymentTerminator_MembersInjector.injectSyncManager(instance, Preconditions.checkNotNull(appComponent.getSyncManager(), "Cannot return null from a non-@Nullable component method"));
          PaymentTerminator_MembersInjector.injectAppContext(instance,
              Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
          PaymentTerminator_MembersInjector.injectSaleRepository(instance, RepositoryModule_ProvideSaleRepositoryFactory.proxyProvideSaleRepository(
                  repositoryModule));
          // The shared activity-level alarm manager.
          PaymentTerminator_MembersInjector.injectAlarmManager(instance, provideAlarmIndicatorsManagerProvider.get());
          PaymentTerminator_MembersInjector.injectPrinterManager(instance, getPrinterManager());
          return instance;
        }

        /**
         * Twenty-eight fields: every source the terminator uses, plus the outer activity, the
         * current customer and the printer prefs as the company settings manager.
         */
        private PaymentInfoPresenter injectPaymentInfoPresenter(PaymentInfoPresenter instance) {
          PaymentInfoPresenter_MembersInjector.injectAppContext(instance,
              Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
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
          PaymentInfoPresenter_MembersInjector.injectCompanySettingsManager(instance, Preconditions.checkNotNull(appComponent.getPrinterPrefs(), "Cannot return null from a non-@Nullable component method"));
          PaymentInfoPresenter_MembersInjector.injectSaleRepository(instance, RepositoryModule_ProvideSaleRepositoryFactory.proxyProvideSaleRepository(
                  repositoryModule));
          PaymentInfoPresenter_MembersInjector.injectAlarmManager(instance, provideAlarmIndicatorsManagerProvider.get());
          return instance;
        }

        /**
         * Receives the same location and customer objects as its presenter, because both read the
         * customer scope's memoized providers.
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

        /**
         * Twenty-six fields. Compared with PaymentInfoPresenter, it has no products repository and
         * no location payment methods. The fully qualified injector names change nothing at run
         * time.
         */
        private PaymentSignaturePresenter injectPaymentSignaturePresenter(
            PaymentSignaturePresenter instance) {
          com.dorbetix.android.ui.main.customer.delivery_flow
                  .payment.signature
                  .PaymentSignaturePresenter_MembersInjector
              .injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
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
          com.dorbetix.android.ui.main.customer.delivery_flow
                  .payment.signature
                  .PaymentSignaturePresenter_MembersInjector
              .injectDevicePositionManager(
                  instance, getDevicePositionManager());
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
          com.dorbetix.android.ui.main.customer.delivery_flow
                  .payment.signature
                  .PaymentSignaturePresenter_MembersInjector
              .injectAlarmManager(
                  instance, provideAlarmIndicatorsManagerProvider.get());
          return instance;
        }

        /**
         * The application object is read twice and set as both the context field and the app
         * field.
         */
        private ProductAttributePresenter injectProductAttributePresenter(
            ProductAttributePresenter instance) {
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
         * Six fields: location and merchandisers from the customer scope, the transaction, a Realm
         * and two repositories.
         */
        private ProductsSummaryPresenter injectProductsSummaryPresenter(
            ProductsSummaryPresenter instance) {
          com.dorbetix.android.ui.main.customer.delivery_flow
                  .product_summary.ProductsSummaryPresenter_MembersInjector
              .injectLocation(instance, provideLocationProvider.get());
          com.dorbetix.android.ui.main.customer.delivery_flow
                  .product_summary.ProductsSummaryPresenter_MembersInjector
              .injectRealm(instance, RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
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
         * The adapter comes from the outer getter. It is not passed through the maintenance
         * adapter injector, so its transaction field is not set here.
         */
        private MaintenanceListFragment injectMaintenanceListFragment(
            MaintenanceListFragment instance) {
          com.dorbetix.android.ui.main.customer.delivery_flow
                  .maintenance.list.MaintenanceListFragment_MembersInjector
              .injectAdapter(instance, getMaintenanceIceChestAdapter());
          return instance;
        }

        /**
         * Calls getSimpleStringAdapter twice, so the percent and rotation fields each come from
         * their own module call. They are separate objects only if the module returns a new one
         * per call.
         */
        private MaintenanceDetailsFragment injectMaintenanceDetailsFragment(
            MaintenanceDetailsFragment instance) {
          com.dorbetix.android.ui.main.customer.delivery_flow
                  .maintenance.details.MaintenanceDetailsFragment_MembersInjector
              .injectPercentAdapter(instance, getSimpleStringAdapter());
          com.dorbetix.android.ui.main.customer.delivery_flow
                  .maintenance.details.MaintenanceDetailsFragment_MembersInjector
              .injectRotationAdapter(instance, getSimpleStringAdapter());
          return instance;
        }

        /**
         * The sale line items adapter is built from the activity and a batches repository.
         */
        private ProductsSummaryFragment injectProductsSummaryFragment(
            ProductsSummaryFragment instance) {
          com.dorbetix.android.ui.main.customer.delivery_flow
                  .product_summary.ProductsSummaryFragment_MembersInjector
              .injectAdapter(instance, getSaleLineItemsAdapter());
          return instance;
        }

        /**
         * The maintenance adapter getter never runs this injector. The transaction field is set
         * only when an adapter is passed to the public inject method.
         */
        private MaintenanceIceChestAdapter injectMaintenanceIceChestAdapter(
            MaintenanceIceChestAdapter instance) {
          com.dorbetix.android.ui.adapters.MaintenanceIceChestAdapter_MembersInjector
              .injectTransaction(instance, provideDeliveryObjectProvider.get());
          return instance;
        }

        /**
         * Reads both the location GUID and the Location object from the customer scope, plus a
         * surcharge adapter requested inline from the adapters module.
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
          com.dorbetix.android.ui.dialogs.SurchargeDialog_MembersInjector
              .injectSurchargeAdapter(
                  instance, AdaptersModule_ProvideSurchargeAdapterFactory.proxyProvideSurchargeAdapter(adaptersModule));
          com.dorbetix.android.ui.dialogs.SurchargeDialog_MembersInjector
              .injectCompanySettingsManager(
                  instance,
                  Preconditions.checkNotNull(
                      appComponent.getPrinterPrefs(),
                      "Cannot return null from a non-@Nullable component method"));
          return instance;
        }

        /**
         * The transaction, two payment repositories, and the location and customer.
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

        /**
         * Empty body. The fragment is not modified.
         */
        @Override
        public void inject(ProductAttributeFragment productAttributeFragment) {

        }

        /**
         * Fourteen fields, including the outer activity and a new printer manager, and seven
         * repositories.
         */
        private PreOrderPresenter injectPreOrderPresenter(PreOrderPresenter instance) {
          PreOrderPresenter_MembersInjector.injectContext(instance,
              Preconditions.checkNotNull(appComponent.getApplication(),
                  "Cannot return null from a non-@Nullable component method"));
          PreOrderPresenter_MembersInjector.injectRealm(instance,
              RepositoryModule_ProviRealmFactory.proxyProviRealm(repositoryModule));
          PreOrderPresenter_MembersInjector.injectActivity(instance,
              DaggerActivityComponent.this.provideActivityProvider.get());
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
          return instance;
        }

        /**
         * Two adapters from separate getters. The merchandisers adapter also null-checks the
         * printer prefs.
         */
        private PreOrderFragment injectPreOrderFragment(PreOrderFragment instance) {
          PreOrderFragment_MembersInjector.injectPreOrderProductsAdapter(instance,
              getPreOrderProductsAdapter());
          PreOrderFragment_MembersInjector.injectPreOrderMerchandisersAdapter(instance,
              getPreOrderMerchandisersAdapter());
          return instance;
        }

        /**
         * Used when a TripStopReport is injected through a delivery scope. The fields match the
         * customer-scope helper, and the Location comes from the enclosing customer scope.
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
         * Five fields, including the customer-scope location.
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
         * The ten base fields from the logged-in and outer scopes, then seven of its own. The API
         * controller and the session manager are each read a second time for those extra fields.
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
          // A new position manager, separate from the ones the payment presenters of this delivery
          // receive.
          DeliveryActivity_MembersInjector.injectDevicePositionManager(instance,
              getDevicePositionManager());
          DeliveryActivity_MembersInjector.injectService(instance,
              Preconditions.checkNotNull(appComponent.getAPIController(),
                  "Cannot return null from a non-@Nullable component method"));
          DeliveryActivity_MembersInjector.injectOrderRepository(instance,
              RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(
                  repositoryModule));
          // The activity receives the same transaction as every presenter injected through this
          // delivery scope.
          DeliveryActivity_MembersInjector.injectDeliveryTransaction(instance,
              provideDeliveryObjectProvider.get());
          return instance;
        }
      }
    }
  }

  /**
   * Adapts the app component's application getter to Provider so the alarm factory can take it. It
   * holds only the component reference and null-checks on every get().
   */
  private static class com_dorbetix_android_app_di_AppComponent_getApplication
      implements Provider<DorbeTixApp> {
    private final AppComponent appComponent;

    com_dorbetix_android_app_di_AppComponent_getApplication(AppComponent applicationComponent) {
      this.appComponent = applicationComponent;
    }

    @Override
    public DorbeTixApp get() {
      return Preconditions.checkNotNull(appComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape for the session manager. Its instances are passed to the user-session factory and
   * the delivery-object factory.
   */
  private static class com_dorbetix_android_app_di_AppComponent_getSessionManager
      implements Provider<SessionManager> {
    private final AppComponent appComponent;

    com_dorbetix_android_app_di_AppComponent_getSessionManager(AppComponent applicationComponent) {
      this.appComponent = applicationComponent;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(appComponent.getSessionManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the five inputs for a component. Each setter rejects null at once, and calling a
   * setter again replaces the earlier value.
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
     * Required before build(). The module is wrapped in the memoized activity provider.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModuleParam) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModuleParam);
      return this;
    }

    public Builder adaptersModule(AdaptersModule adaptersModuleParam) {
      this.adaptersModule = Preconditions.checkNotNull(adaptersModuleParam);
      return this;
    }

    /**
     * Required before build(). The same module object is shared by all nested scopes of the built
     * component.
     */
    public Builder repositoryModule(RepositoryModule repositoryModuleParam) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModuleParam);
      return this;
    }

    public Builder alarmModule(AlarmModule alarmModuleParam) {
      this.alarmModule = Preconditions.checkNotNull(alarmModuleParam);
      return this;
    }

    /**
     * Required before build(). Every app-wide value in the graph is read through it.
     */
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * The repository module, base activity module and app component are required, and a missing
     * one makes checkBuilderRequirement throw IllegalStateException naming the class. The adapters
     * and alarm modules default to new instances. The defaults are stored in the builder's fields,
     * so a second build() reuses them and shares every module object with the first component.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // The default is assigned to the builder field rather than a local, which is why repeated
      // builds share it.
      if (adaptersModule == null) {
        this.adaptersModule = new AdaptersModule();
      }
      if (alarmModule == null) {
        this.alarmModule = new AlarmModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(repositoryModule, baseActivityModule, adaptersModule,
          alarmModule, appComponent);
    }
  }
}
