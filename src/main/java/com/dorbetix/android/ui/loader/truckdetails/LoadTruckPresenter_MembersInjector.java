/*
 * Fills the presenter's eight injected fields from providers: injectMembers calls get on each
 * provider in a fixed order and writes the results through static setters. The setters assign
 * package-private fields directly, which works only because this class shares the presenter's
 * package. Nothing here checks for null, so whatever a provider returns is stored as is.
 */
package com.dorbetix.android.ui.loader.truckdetails;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.repository.BatchesRepository;
import com.dorbetix.android.data.repository.InventoryRepository;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.data.repository.VehicleRepository;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class LoadTruckPresenter_MembersInjector implements MembersInjector<LoadTruckPresenter> {
    /**
     * One provider per injected field, held for the life of the injector and queried again on each
     * injectMembers call.
     */
    private final Provider<DorbeTixApp> dorbeTixAppProvider;

    private final Provider<VehicleRepository> vehicleRepositoryProvider;

    private final Provider<ProductsRepository> productsRepositoryProvider;

    private final Provider<InventoryRepository> inventoryRepositoryProvider;

    private final Provider<BatchesRepository> batchesRepositoryProvider;

    private final Provider<Realm> realmProvider;

    private final Provider<DorbeTixAPI> apiControllerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Stores the providers without calling them, so nothing is built until injectMembers runs.
     */
    public LoadTruckPresenter_MembersInjector(Provider<DorbeTixApp> dorbeTixAppProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<InventoryRepository> inventoryRepositoryProvider, Provider<BatchesRepository> batchesRepositoryProvider, Provider<Realm> realmProvider, Provider<DorbeTixAPI> apiControllerProvider, Provider<SessionManager> sessionManagerProvider) {
        this.dorbeTixAppProvider = dorbeTixAppProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.productsRepositoryProvider = productsRepositoryProvider;
        this.inventoryRepositoryProvider = inventoryRepositoryProvider;
        this.batchesRepositoryProvider = batchesRepositoryProvider;
        this.realmProvider = realmProvider;
        this.apiControllerProvider = apiControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static factory taking the same arguments in the same order as the constructor; all eight
     * provider types differ, so arguments passed in the wrong order fail to compile.
     */
    public static MembersInjector<LoadTruckPresenter> create(Provider<DorbeTixApp> dorbeTixAppProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<InventoryRepository> inventoryRepositoryProvider, Provider<BatchesRepository> batchesRepositoryProvider, Provider<Realm> realmProvider, Provider<DorbeTixAPI> apiControllerProvider, Provider<SessionManager> sessionManagerProvider) {
        return new LoadTruckPresenter_MembersInjector(dorbeTixAppProvider, vehicleRepositoryProvider, productsRepositoryProvider, inventoryRepositoryProvider, batchesRepositoryProvider, realmProvider, apiControllerProvider, sessionManagerProvider);
    }

    /**
     * Each call asks every provider again, so whether two presenters share a repository or Realm
     * instance depends on the provider, not on this class.
     */
    @Override
    public void injectMembers(LoadTruckPresenter instance) {
        injectDorbeTixApp(instance, dorbeTixAppProvider.get());
        injectVehicleRepository(instance, vehicleRepositoryProvider.get());
        injectProductsRepository(instance, productsRepositoryProvider.get());
        injectInventoryRepository(instance, inventoryRepositoryProvider.get());
        injectBatchesRepository(instance, batchesRepositoryProvider.get());
        // The presenter later uses the Realm from this provider for copyFromRealm.
        injectRealm(instance, realmProvider.get());
        injectApiController(instance, apiControllerProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    /**
     * Each static setter can also be called alone to set one field without touching the other
     * seven.
     */
    public static void injectDorbeTixApp(LoadTruckPresenter instance, DorbeTixApp dorbeTixApp) {
        instance.dorbeTixApp = dorbeTixApp;
    }

    public static void injectVehicleRepository(LoadTruckPresenter instance, VehicleRepository vehicleRepository) {
        instance.vehicleRepository = vehicleRepository;
    }

    public static void injectProductsRepository(LoadTruckPresenter instance, ProductsRepository productsRepository) {
        instance.productsRepository = productsRepository;
    }

    public static void injectInventoryRepository(LoadTruckPresenter instance, InventoryRepository inventoryRepository) {
        instance.inventoryRepository = inventoryRepository;
    }

    public static void injectBatchesRepository(LoadTruckPresenter instance, BatchesRepository batchesRepository) {
        instance.batchesRepository = batchesRepository;
    }

    public static void injectRealm(LoadTruckPresenter instance, Realm realm) {
        instance.realm = realm;
    }

    /**
     * Sets the field the presenter uses for all server calls.
     */
    public static void injectApiController(LoadTruckPresenter instance, DorbeTixAPI apiController) {
        instance.apiController = apiController;
    }

    public static void injectSessionManager(LoadTruckPresenter instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
