/*
 * Supplies two objects for the delivery flow's dependency graph: the current DeliveryTransaction
 * and the product list for the current location and vehicle. Both methods carry DeliveryScope, so
 * a component with that scope builds each value once and hands the same instance to every
 * injection point inside it.
 */
package com.dorbetix.android.ui.main.customer.delivery_flow.di.module;

import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.ProductsRepository;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.scope.DeliveryScope;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;
import com.dorbetix.android.utils.logging.LogWrapper;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmList;

@Module
public class DeliveryModule {

    @DeliveryScope
    @Provides
    DeliveryTransaction provideDeliveryObject(Realm realm, SessionManager sessionManager,
                                                                       Location location, Driver driver, TaxArea taxArea) {
        LogWrapper.logDebug("Providing new delivery object");

        // A transaction already held by the SessionManager takes priority, so the flow resumes it.
        // A new one is built from the realm, location, driver and tax area only when none is
        // stored.
        if (sessionManager.getCurrentDeliveryTransaction() != null) {
            return sessionManager.getCurrentDeliveryTransaction();
        } else {
            return new DeliveryTransaction(realm, location, driver, taxArea);
        }
    }

    @DeliveryScope
    @Provides
    RealmList<Product> provideProductsWithCustomPriceAndLoadedProducts(ProductsRepository repository,
                                                                       Location location, Vehicle vehicle) {
        return repository.loadProductsWithCustomPriceAndLoadedProducts(location, vehicle);
    }

}
