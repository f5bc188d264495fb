/*
 * Dagger module that supplies one Realm, fixed when the module is built, and a repository for each
 * data type, each built on that Realm. The repository providers carry no scope annotation and
 * construct a new instance on every call, so injected repositories are separate objects that share
 * the single Realm. The Realm provider returns the stored field itself. Realm rejects access from
 * any thread other than the one that opened it, so the repositories supplied here work only on
 * that thread.
 */
package com.dorbetix.android.data.di;

import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.DeliveryServicesRepository;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.LocationContactsRepository;
import com.dorbetix.android.data.repository.LocationRepository;
import com.dorbetix.android.data.repository.MerchandiserDropOffRepository;
import com.dorbetix.android.data.repository.MerchandiserPickUpRepository;
import com.dorbetix.android.data.repository.MerchandiserRepository;
import com.dorbetix.android.data.repository.OrderRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.PaymentTermRepository;
import com.dorbetix.android.data.repository.PrivateLabelRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.RoaRepository;
import com.dorbetix.android.data.repository.RoutesRepository;
import com.dorbetix.android.data.repository.SaleLineItemRepository;
import com.dorbetix.android.data.repository.SalePodImageRepository;
import com.dorbetix.android.data.repository.SaleRepository;
import com.dorbetix.android.data.repository.SaleSignatureRepository;
import com.dorbetix.android.data.repository.SaleSurchargeRepository;
import com.dorbetix.android.data.repository.SurchargeRepository;
import com.dorbetix.android.data.repository.TaskRepository;
import com.dorbetix.android.data.repository.TaskStatusRepository;
import com.dorbetix.android.data.repository.TaskTemplateRepository;
import com.dorbetix.android.data.repository.TaxAreaRepository;
import com.dorbetix.android.data.repository.TruckPositionRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.data.repository.VehicleTripRepository;
import com.dorbetix.android.data.repository.VehicleTripStopRepository;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

@Module
public class RepositoryModule {
    /**
     * Every provider uses this Realm. It comes from the caller, and nothing in this module opens
     * or closes it.
     */
    private Realm realm;

    /**
     * Whatever Realm is passed here, along with the thread it belongs to, is what every provider
     * below works with.
     */
    public RepositoryModule(Realm realm) {
        this.realm = realm;
    }

    @Provides
    Realm proviRealm() {
        return realm;
    }

    /**
     * Every provider below follows this pattern: each injection gets a new repository that wraps
     * the shared Realm.
     */
    @Provides
    DriverRepository provideDriverRepository() {
        return new DriverRepository(realm);
    }

    @Provides
    VehicleRepository provideVehicleRepository() {
        return new VehicleRepository(realm);
    }

    @Provides
    InventoryRepository provideInventoryRepository() {
        return new InventoryRepository(realm);
    }

    @Provides
    CustomerRepository provideCustomerRepository() {
        return new CustomerRepository(realm);
    }

    @Provides
    LocationRepository provideLocationRepository() {
        return new LocationRepository(realm);
    }

    @Provides
    TaskRepository provideTaskRepository() {
        return new TaskRepository(realm);
    }

    @Provides
    TaskStatusRepository provideTaskStatusRepository() {
        return new TaskStatusRepository(realm);
    }

    @Provides
    TaxAreaRepository provideTaxAreaRepository() {
        return new TaxAreaRepository(realm);
    }

    @Provides
    BatchesRepository provideBatchesRepository() {
        return new BatchesRepository(realm);
    }

    @Provides
    ProductsRepository provideProductsRepository() {
        return new ProductsRepository(realm);
    }

    @Provides
    ProductPricesRepository provideProductPricesRepository() {
        return new ProductPricesRepository(realm);
    }

    @Provides
    RoutesRepository provideRoutesRepository() {
        return new RoutesRepository(realm);
    }

    /**
     * RepositoryModule_ProvLocationContactsRepositoryFactory calls this method by this exact name.
     */
    @Provides
    LocationContactsRepository provLocationContactsRepository() {
        return new LocationContactsRepository(realm);
    }

    @Provides
    MerchandiserRepository provideMerchandiserRepository() {
        return new MerchandiserRepository(realm);
    }

    @Provides
    PaymentTermRepository providePaymentTermRepository() {
        return new PaymentTermRepository(realm);
    }

    @Provides
    SurchargeRepository provideSurchargeRepository() {
        return new SurchargeRepository(realm);
    }

    /**
     * SaleRepository and the sale-related repositories further down (SaleSurcharge, SaleLineItem,
     * SaleSignature, SalePodImage) each get their own instance, but all of them work through the
     * same Realm instance.
     */
    @Provides
    SaleRepository provideSaleRepository() {
        return new SaleRepository(realm);
    }

    @Provides
    VehicleTripRepository provideVehicleTripRepository() {
        return new VehicleTripRepository(realm);
    }

    @Provides
    VehicleTripStopRepository provideVehicleTripStopRepository() {
        return new VehicleTripStopRepository(realm);
    }

    @Provides
    SaleSurchargeRepository provideSaleSurchargeRepository() {
        return new SaleSurchargeRepository(realm);
    }

    @Provides
    SaleLineItemRepository provideSaleLineItemRepository() {
        return new SaleLineItemRepository(realm);
    }

    @Provides
    SaleSignatureRepository provideSaleSignatureRepository() {
        return new SaleSignatureRepository(realm);
    }

    @Provides
    SalePodImageRepository provideSalePodImageRepository() {
        return new SalePodImageRepository(realm);
    }

    @Provides
    RoaRepository provideRoaRepository() {
        return new RoaRepository(realm);
    }

    @Provides
    DeliveryServicesRepository provideDeliveryServicesRepository() {
        return new DeliveryServicesRepository(realm);
    }

    @Provides
    MerchandiserDropOffRepository provideMerchandiserDropOffRepository() {
        return new MerchandiserDropOffRepository(realm);
    }

    @Provides
    MerchandiserPickUpRepository provideMerchandiserPickUpRepository() {
        return new MerchandiserPickUpRepository(realm);
    }

    @Provides
    PaymentMethodRepository providePaymentMethodRepository() {
        return new PaymentMethodRepository(realm);
    }

    @Provides
    OrderRepository provideOrderRepository() {
        return new OrderRepository(realm);
    }

    @Provides
    PrivateLabelRepository providePrivateLabelRepository() {
        return new PrivateLabelRepository(realm);
    }

    @Provides
    TaskTemplateRepository provideTaskTemplateRepository() {
        return new TaskTemplateRepository(realm);
    }

    @Provides
    TruckPositionRepository provideTruckPositionRepository() {
        return new TruckPositionRepository(realm);
    }
}
