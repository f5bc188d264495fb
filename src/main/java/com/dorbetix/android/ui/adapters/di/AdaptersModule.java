/*
 * Supplies the app's list, spinner and pager adapters to Dagger. Each method builds a fresh
 * adapter from dependencies the graph provides: most often the current BaseActivity, plus
 * repositories or CompanySettingsManager where an adapter reads stored data or settings. No method
 * carries a scope annotation, so every injection point gets its own instance instead of a shared
 * one. Each method is reached through a matching factory class, which rejects a null return.
 */
package com.dorbetix.android.ui.adapters.di;

import android.widget.ArrayAdapter;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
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
import com.dorbetix.android.ui.adapters.SimpleCheckAssetAdapter;
import com.dorbetix.android.ui.adapters.SimpleDatesAdapter;
import com.dorbetix.android.ui.adapters.SimpleLocationAdapter;
import com.dorbetix.android.ui.adapters.SimplePaymentMethodsAdapter;
import com.dorbetix.android.ui.adapters.SimplePrintFilterAdapter;
import com.dorbetix.android.ui.adapters.SimpleProductsAdapter;
import com.dorbetix.android.ui.adapters.SimpleStringAdapter;
import com.dorbetix.android.ui.adapters.SurchargeAdapter;
import com.dorbetix.android.ui.adapters.TasksAdapter;
import com.dorbetix.android.ui.adapters.TripStopHistoryAdapter;
import com.dorbetix.android.ui.adapters.VehicleInventoryAdapter;
import com.dorbetix.android.ui.authorization.license.LicenseAction;
import com.dorbetix.android.ui.base.BaseActivity;

import dagger.Provides;

@dagger.Module
public class AdaptersModule {

    @Provides
    ArrayAdapter<LicenseAction> provideLicenseAdapter(BaseActivity activity) {
        // Spinner adapter over every LicenseAction constant in declaration order. It uses the
        // custom spinner layout and puts each constant's toString text into R.id.tv_spinner.
        return new ArrayAdapter<>(activity, R.layout.i_spinner_custom, R.id.tv_spinner, LicenseAction.values());
    }

    @Provides
    PrinterAdapter providePrinterAdapter(BaseActivity activity) {
        return new PrinterAdapter(activity);
    }

    @Provides
    DriverSectionsPagerAdapter provideSesionsPagerAdapter(BaseActivity activity) {
        return new DriverSectionsPagerAdapter(activity);
    }

    /**
     * TasksAdapter also receives company settings alongside the activity.
     */
    @Provides
    TasksAdapter provideTasksAdapter(BaseActivity activity, CompanySettingsManager companySettingsManager) {
        return new TasksAdapter(activity, companySettingsManager);
    }

    @Provides
    SimpleLocationAdapter provideSimpleLocationAdapter(BaseActivity activity) {
        return new SimpleLocationAdapter(activity);
    }

    /**
     * This adapter takes only the products repository and no activity.
     */
    @Provides
    SimpleProductsAdapter provideSimpleProductsAdapter(ProductsRepository productsRepository) {
        return new SimpleProductsAdapter(productsRepository);
    }

    /**
     * Unlike its neighbours, this method has no provide prefix. Dagger matches providers by return
     * type, so the name only shows up in its factory's class name.
     */
    @Provides
    ProductPricesAdapter productPricesAdapter(BaseActivity activity, ProductPricesRepository productPricesRepository) {
        return new ProductPricesAdapter(activity, productPricesRepository);
    }

    @Provides
    CustomerIceChestsAdapter provideCustomerIceChestAdapter(BaseActivity activity) {
        return new CustomerIceChestsAdapter(activity);
    }

    @Provides
    MaintenanceIceChestAdapter provideMaintenanceIceChestAdapter(BaseActivity activity) {
        return new MaintenanceIceChestAdapter(activity);
    }

    @Provides
    SimpleStringAdapter provideSimpleStringAdapter(BaseActivity activity) {
        return new SimpleStringAdapter(activity);
    }

    /**
     * The dates adapter gets company settings together with the activity.
     */
    @Provides
    SimpleDatesAdapter provideSimpleDatesAdapter(BaseActivity activity, CompanySettingsManager companySettingsManager) {
        return new SimpleDatesAdapter(activity, companySettingsManager);
    }

    @Provides
    SimplePrintFilterAdapter provideSimplePrintFilterAdapter(BaseActivity activity) {
        return new SimplePrintFilterAdapter(activity);
    }

    /**
     * The method name does not match the returned SaleLineItemsAdapter type; the type decides what
     * gets injected. The batches repository lets the adapter look up batches for line items.
     */
    @Provides
    SaleLineItemsAdapter provideDeliveryInfoAdapter(BaseActivity activity, BatchesRepository batchesRepository) {
        return new SaleLineItemsAdapter(activity, batchesRepository);
    }

    /**
     * LoadAdapter needs the vehicle repository and company settings in addition to the activity.
     */
    @Provides
    LoadAdapter provideLoadAdapter(BaseActivity activity, VehicleRepository vehicleRepository, CompanySettingsManager companySettingsManager) {
        return new LoadAdapter(activity, vehicleRepository, companySettingsManager);
    }

    /**
     * These are the same three dependencies that VehicleInventoryAdapter keeps: the activity for
     * dialogs and colors, and the repositories for product and batch lookups.
     */
    @Provides
    VehicleInventoryAdapter provideVehicleInventoryAdapter(BaseActivity activity,
                                                           ProductsRepository productsRepository,
                                                           BatchesRepository batchesRepository) {
        return new VehicleInventoryAdapter(activity, productsRepository, batchesRepository);
    }

    /**
     * Needs nothing from the graph.
     */
    @Provides
    SimpleCheckAssetAdapter provideSimpleCheckAssetAdapter() {
        return new SimpleCheckAssetAdapter();
    }

    /**
     * Built from company settings alone, with no activity.
     */
    @Provides
    TripStopHistoryAdapter provideSalesHistoryAdapter(CompanySettingsManager companySettingsManager) {
        return new TripStopHistoryAdapter(companySettingsManager);
    }

    @Provides
    CustomerProductsAdapter provideCustomerProductsAdapter(BaseActivity activity) {
        // The first constructor argument is passed as null, and the activity goes second.
        return new CustomerProductsAdapter(null, activity);
    }

    @Provides
    SimplePaymentMethodsAdapter provideSimplePaymentMethodsAdapter(BaseActivity activity, PaymentTermRepository paymentTermRepository) {
        // The payment-methods adapter is given the payment term repository next to the activity.
        return new SimplePaymentMethodsAdapter(activity, paymentTermRepository);
    }

    @Provides
    SurchargeAdapter provideSurchargeAdapter() {
        // Built with no dependencies.
        return new SurchargeAdapter();
    }

    @Provides
    PreOrderProductsAdapter providePreOrderProductsAdapter(BaseActivity activity, ProductsRepository productsRepository) {
        // PreOrderProductsAdapter receives the products repository along with the activity.
        return new PreOrderProductsAdapter(activity, productsRepository);
    }

    @Provides
    PreOrderMerchandisersAdapter providePreOrderMerchandisersAdapter(BaseActivity activity, CompanySettingsManager companySettingsManager) {
        return new PreOrderMerchandisersAdapter(activity, companySettingsManager);
    }

    @Provides
    ReconcileReportAdapter provideReconcileReportAdapter(BaseActivity activity) {
        return new ReconcileReportAdapter(activity);
    }

    @Provides
    MultiplePreordersAdapter provideMultiplePreordersAdapter(BaseActivity activity, CompanySettingsManager companySettingsManager) {
        // Like the merchandisers adapter, this one takes the activity and company settings.
        return new MultiplePreordersAdapter(activity, companySettingsManager);
    }
}
