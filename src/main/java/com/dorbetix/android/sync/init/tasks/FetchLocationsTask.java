/*
 * Downloads locations changed since the last sync and merges them into the local Realm database.
 * fetchItems makes a blocking call with the stored update date and parks the list in the shared
 * FetchedDataCache. saveDataCache later reads that same list and filters it. Inactive or deleted
 * entries are dropped along with any stored copy, and new active locations are attached to their
 * customer. Every fetched location has its surcharge, payment method and price rows cleared, and
 * the rest are upserted. saveDataCache therefore depends on fetchItems having filled the cache
 * first.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.PairedPaymentMethodsAndLocations;
import com.dorbetix.android.data.entities.PairedSurchargeAndLocation;
import com.dorbetix.android.data.entities.ProductPrice;
import com.dorbetix.android.data.repository.CustomerRepository;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.data.repository.ProductPricesRepository;
import com.dorbetix.android.data.repository.SurchargeRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public class FetchLocationsTask extends NetworkTask<List<Location>> {
    private final FetchedDataCache dataCache;
    private CustomerRepository customerRepository;
    private SurchargeRepository surchargeRepository;
    private PaymentMethodRepository paymentMethodRepository;
    private ProductPricesRepository productPricesRepository;
    private SyncManager syncManager;

    public FetchLocationsTask(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler,
                              SyncManager syncManager, CustomerRepository customerRepository, SurchargeRepository surchargeRepository,
                              PaymentMethodRepository paymentMethodRepository, ProductPricesRepository productPricesRepository) {
        super(apiController, handler);
        this.dataCache = dataCache;
        this.syncManager = syncManager;
        this.customerRepository = customerRepository;
        this.surchargeRepository = surchargeRepository;
        this.paymentMethodRepository = paymentMethodRepository;
        this.productPricesRepository = productPricesRepository;

    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // SyncManager supplies the update date string sent with the request so the server can
        // scope the result; the paired surcharge and payment method tasks call it with the same
        // false argument.
        String updateDateString = syncManager.getLastUpdateDateString(false);
        // execute() runs the Retrofit call synchronously on the current thread, so this must not
        // run on Android's main thread; network failures surface as IOException.
        Response<List<Location>> response = apiController.getAllLocations(updateDateString).execute();
        // A successful response with no body also counts as a refusal, so the cache is only ever
        // given a non-null list here.
        if (response.isSuccessful() && response.body() != null) {
            List<Location> fetchedItems = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched locations count: " + fetchedItems.size());
            dataCache.setFetchedLocations(fetchedItems);
        } else {
            throw new ServerException("Server refused request: fetch locations");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving locations in realm");
        List<Location> list = dataCache.getFetchedLocations();
        // An explicit Iterator is used so entries can be removed from the cached list mid-loop,
        // which a for-each would reject with ConcurrentModificationException; anything removed is
        // skipped by the final upsert.
        Iterator<Location> fetchedLocationsIterator = list.iterator();
        while (fetchedLocationsIterator.hasNext()) {
            Location fetchedLocation = fetchedLocationsIterator.next();
            // Matching is by locationGuid only; findFirst returns null when no stored location has
            // that guid.
            Location storedLocation = realm.where(Location.class).equalTo("locationGuid", fetchedLocation.getLocationGuid()).findFirst();
            if (storedLocation != null) { // We have existing location already
                //if updated is active and updated is not deleted
                if (fetchedLocation.isActive() && !fetchedLocation.isDeleted()) {
                    // The arrival date is copied from the stored row onto the fetched object, so
                    // the upsert at the end keeps the stored value instead of replacing it with
                    // the fetched one.
                    fetchedLocation.setArrivalDate(storedLocation.getArrivalDate());

                } else {
                    // A location that is now inactive or deleted is removed from the database and
                    // from the list, so the final upsert does not write it back.
                    storedLocation.deleteFromRealm();
                    fetchedLocationsIterator.remove();

                }
            } else {
                //we do not have existing location in the database
                //if updated is active and updated is not deleted
                if (fetchedLocation.isActive() && !fetchedLocation.isDeleted()) {
                    //add updated location to its customer
                    Customer customer = customerRepository.loadCustomerByGuid(fetchedLocation.getCustomerGuid());
                    // If no customer with this customerGuid is stored, the location is still saved
                    // by the final upsert but is not added to any customer's list.
                    if (customer != null) {
                        // flag becomes true when the customer already lists this guid, which keeps
                        // the same location from being added twice; the loop runs to the end
                        // rather than stopping at the first match.
                        boolean flag = false;
                        for (Location l : customer.getLocations()) {
                            if (l.getLocationGuid().equals(fetchedLocation.getLocationGuid())) {
                                flag = true;
                            }
                        }
                        if (!flag) {
                            customer.getLocations().add(fetchedLocation);
                            RealmList<Location> locs = new RealmList<>();
                            // The list is rebuilt sorted by name, e.g. adding Beta to [Alpha,
                            // Gamma] gives [Alpha, Beta, Gamma], so the customer's locations stay
                            // in name order.
                            locs.addAll(customer.getLocations().sort("name"));
                            customer.setLocations(locs);
                            // The customer is upserted here so the new link is stored; the
                            // location itself is written again by the final upsert.
                            realm.copyToRealmOrUpdate(customer);

                        }
                    }
                }
                //else updated location is not active or deleted
                else {
                    // A new location that is inactive or deleted is just dropped, since there is
                    // no stored copy to delete.
                    fetchedLocationsIterator.remove();
                }
            }
            // Runs for every fetched location, including those just dropped, so old pairings and
            // prices are cleared whether the location is kept or removed.
            removeLocationPairedObjects(fetchedLocation);
        }
        // Upserts only the locations left in the list after filtering, inserting new rows and
        // overwriting existing ones by primary key.
        realm.copyToRealmOrUpdate(list);
    }

    /**
     * Deletes the stored surcharge pairings, payment method pairings and product prices tied to
     * one location. Each result is skipped when null or empty, so a location with none of these is
     * a no-op.
     */
    private void removeLocationPairedObjects(Location location) {
        RealmResults<PairedSurchargeAndLocation> pairedSurchargeAndLocations = surchargeRepository.loadPairedSurchargesAndLocationsByLocationGuid(location.getLocationGuid());
        if (pairedSurchargeAndLocations != null && !pairedSurchargeAndLocations.isEmpty()) {
            pairedSurchargeAndLocations.deleteAllFromRealm();
        }
        RealmResults<PairedPaymentMethodsAndLocations> pairedPaymentMethodsAndLocations = paymentMethodRepository.queryPairedPaymentMethodsByLocationGuid(location.getLocationGuid());
        if (pairedPaymentMethodsAndLocations != null && !pairedPaymentMethodsAndLocations.isEmpty()) {
            pairedPaymentMethodsAndLocations.deleteAllFromRealm();
        }
        RealmResults<ProductPrice> productPricesResult = productPricesRepository.getProductPricesByLocation(location);
        if (productPricesResult != null && !productPricesResult.isEmpty()) {
            productPricesResult.deleteAllFromRealm();
        }
    }

    @Override
    public String getTaskName() {
        return "Downloading Locations";
    }
}
