/*
 * Reads Product records from the Realm and builds a product list for a location from two sources.
 * One source is products with a location- and customer-specific ProductPrice; the other is
 * products loaded onto the active vehicle today. Both are reduced to GUIDs in one set, so each
 * product appears once, and then resolved one by one with loadProductByGuid.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Product;
import com.dorbetix.android.data.entities.ProductPrice;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.dorbetix.android.utils.ParseDate;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class ProductsRepository extends RealmRepository<Product> {
    public ProductsRepository(Realm realm) {
        super(realm);
    }

    public RealmResults<Product> queryAll() {
        return query(realm -> realm.where(Product.class).findAll().sort("name", Sort.ASCENDING));
    }

    public RealmResults<Product> queryParentProducts() {
        // Keeps only products whose parentProductGuid is null, sorted by name.
        return query(realm -> realm.where(Product.class).equalTo("parentProductGuid", (String)null).sort("name", Sort.ASCENDING).findAll());
    }

    public Product loadProductByGuid(String productGuid) {
        return realm.where(Product.class)
                .equalTo("productGuid", productGuid)
                .findFirst();
    }

    /**
     * Returns null rather than an empty list when no GUIDs are given. Otherwise each GUID becomes
     * one entry, in order, holding whatever loadProductByGuid finds for it.
     */
    public RealmList<Product> loadProductsListByGuid(String[] productGuids) {
        if(productGuids.length > 0) {
            RealmList<Product> products = new RealmList<>();
            for(String productGuid : productGuids) {
                products.add(loadProductByGuid(productGuid));
            }
            return products;
        }
        return null;
    }

    /**
     * Case.INSENSITIVE lets codes that differ only in letter case match, so abc and ABC find the
     * same product.
     */
    public Product loadProductByCode(String productCode) {
        return realm.where(Product.class)
                .equalTo("productCode", productCode, Case.INSENSITIVE)
                .findFirst();
    }

    /**
     * Counts distinct products, not prices: for example, three prices covering two product GUIDs
     * give 2.
     */
    public int loadCustomProductPricesCount(Location location) {
        RealmResults<ProductPrice> productsList = getProductPricesByLocation(location);
        Set<String> productsCount = new HashSet<>();
        for(ProductPrice productPrice : productsList) {
            productsCount.add(productPrice.realmGet$productGuid());
        }
        return productsCount.size();
    }

    public RealmList<Product> loadProductsWithCustomPriceAndLoadedProducts(Location location, Vehicle activeVehicle) {
        RealmResults<ProductPrice> productsPrice = getProductPricesByLocation(location);
        // LinkedHashSet drops duplicate GUIDs but keeps first-insertion order. Custom-priced
        // products come first, followed by any vehicle inventory products not already listed.
        Set<String> productGuids = new LinkedHashSet<>();
        for(ProductPrice price : productsPrice) {
            productGuids.add(price.realmGet$productGuid());
        }
        if(activeVehicle != null) {
            // Selects the active vehicle's inventory items whose loadDate equals the value
            // ParseDate.dateToDayDate gives for the current time.
            RealmResults<InventoryItem> availableDayStartInventory = realm.where(InventoryItem.class)
                    .equalTo("vehicleGuid", activeVehicle.realmGet$vehicleGuid())
                    .equalTo("loadDate", ParseDate.dateToDayDate(new Date()))
                    .findAll();

            for(InventoryItem item : availableDayStartInventory) {
                productGuids.add(item.getProductGuid());
            }
        }
        // With no prices and no vehicle items the array is empty, so this call returns null.
        return loadProductsListByGuid(productGuids.toArray(new String[0]));
    }

    private RealmResults<ProductPrice> getProductPricesByLocation(Location location) {
        return realm.where(ProductPrice.class)
                .equalTo("locationGuid", location.realmGet$locationGuid())
                .equalTo("customerGuid", location.realmGet$customerGuid())
                .findAll();
    }
}
