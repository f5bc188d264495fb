/*
 * Queries ProductPrice records in the Realm, either for one location and its customer together or
 * for a location alone. It can also pick the single price for one product at a location.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.ProductPrice;
import com.dorbetix.android.data.repository.base.RealmRepository;

import io.realm.Realm;
import io.realm.RealmResults;

public class ProductPricesRepository extends RealmRepository<ProductPrice> {
    public ProductPricesRepository(Realm realm) {
        super(realm);
    }

    /**
     * Both the location GUID and the customer GUID must match, so prices stored under another
     * customer for the same location are left out.
     */
    public RealmResults<ProductPrice> getProductPricesByLocation(Location location) {
        return realm.where(ProductPrice.class)
                .equalTo("locationGuid", location.realmGet$locationGuid())
                .equalTo("customerGuid", location.realmGet$customerGuid())
                .findAll();
    }

    /**
     * Filters on locationGuid only, so prices for every customer at that location are returned.
     */
    public RealmResults<ProductPrice> getProductPricesByLocation(String locationGuid) {
        return realm.where(ProductPrice.class)
                .equalTo("locationGuid", locationGuid)
                .findAll();
    }

    /**
     * Returns the first price that matches the product, location and customer, or null when none
     * does.
     */
    public ProductPrice loadCustomProductPrice(String productGuid, Location location) {
        return realm.where(ProductPrice.class)
                .equalTo("productGuid", productGuid)
                .equalTo("locationGuid", location.realmGet$locationGuid())
                .equalTo("customerGuid", location.realmGet$customerGuid())
                .findFirst();
    }
}
