/*
 * Downloads the pairings of payment methods with locations that changed since the last sync, then
 * replaces each affected location's stored pairings. Before saving, each payment method gets the
 * payment terms of its type, taken from the terms the payment terms task placed in the shared
 * FetchedDataCache. That task must therefore have filled the cache before saveDataCache runs here.
 */
package com.dorbetix.android.sync.init.tasks;

import android.os.Handler;

import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.app.prefs.SyncManager;
import com.dorbetix.android.data.entities.PairedPaymentMethodsAndLocations;
import com.dorbetix.android.data.entities.PaymentTerm;
import com.dorbetix.android.data.repository.PaymentMethodRepository;
import com.dorbetix.android.sync.base_tasks.NetworkTask;
import com.dorbetix.android.sync.init.FetchedDataCache;
import com.dorbetix.android.utils.exception.ServerException;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimaps;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchPairedPaymentMethodsAndLocations extends NetworkTask<List<PairedPaymentMethodsAndLocations>> {
    private final FetchedDataCache dataCache;
    private SyncManager syncManager;
    private PaymentMethodRepository paymentMethodRepository;

    public FetchPairedPaymentMethodsAndLocations(DorbeTixAPI apiController, FetchedDataCache dataCache, Handler handler,
                                                 SyncManager syncManager, PaymentMethodRepository paymentMethodRepository) {
        super(apiController, handler);
        this.dataCache = dataCache;
        this.syncManager = syncManager;
        this.paymentMethodRepository = paymentMethodRepository;
    }

    @Override
    protected void fetchItems() throws ServerException, IOException, RuntimeException {
        // The same update date lookup as the locations task scopes this request.
        String updateDateString = syncManager.getLastUpdateDateString(false);
        // execute() blocks the calling thread; network failures propagate as IOException.
        Response<List<PairedPaymentMethodsAndLocations>> response = apiController.getPairedPaymentMethodsAndLocations(updateDateString).execute();
        // A non-2xx response raises ServerException and leaves the cache unchanged.
        if (response.isSuccessful()) {
            List<PairedPaymentMethodsAndLocations> fetchedItems = response.body();
            LogWrapper.logDebug(LOG_TAG, "Fetched payment methods and location pairs count: " +fetchedItems.size());
            dataCache.setFetchedPairedPaymentMethodsAndLocations(fetchedItems);
        } else {
            throw new ServerException("Server refused request: fetch payment terms for locations");
        }
    }

    @Override
    public void saveDataCache(Realm realm) {
        LogWrapper.logDebug(LOG_TAG, "Saving payment methods with payment terms for locations in realm");
        List<PairedPaymentMethodsAndLocations> fetchedPairedPaymentMethodsAndLocations = dataCache.getFetchedPairedPaymentMethodsAndLocations();
        // Each stored pairing for a fetched location guid is deleted first, so the fetched pairs
        // replace that location's whole set; a location in several fetched pairs is queried again
        // but finds nothing left after the first pass.
        for (PairedPaymentMethodsAndLocations pairedPaymentMethodsAndLocations : fetchedPairedPaymentMethodsAndLocations) {
            RealmResults<PairedPaymentMethodsAndLocations> pairedPaymentMethodsAndLocationsToDelete
                    = paymentMethodRepository.queryPairedPaymentMethodsByLocationGuid(pairedPaymentMethodsAndLocations.getLocationGuid());
            pairedPaymentMethodsAndLocationsToDelete.deleteAllFromRealm();
        }
        // Multimaps.index groups the cached terms by method type, e.g. terms of types 1, 1 and 2
        // give key 1 two terms and key 2 one term.
        ImmutableMultimap<Integer, PaymentTerm> paymentTermsMap = Multimaps.index(dataCache.getFetchedPaymentTerms(), paymentTerm -> paymentTerm.getMethodType());
        for (int i=0; i<fetchedPairedPaymentMethodsAndLocations.size(); i++){
            // A fresh list is set before filling, so terms never pile up on an earlier list;
            // ImmutableMultimap.get returns an empty collection for a type with no terms, leaving
            // that method with an empty list, not null.
            PairedPaymentMethodsAndLocations paymentMethodsAndLocations = fetchedPairedPaymentMethodsAndLocations.get(i);
            //initialize a new list of payment terms before adding items to it
            paymentMethodsAndLocations.getPaymentMethod().setPaymentTerms(new RealmList<>());
            //add all payment terms in this method type
            paymentMethodsAndLocations.getPaymentMethod().getPaymentTerms().addAll(paymentTermsMap.get(paymentMethodsAndLocations.getPaymentMethod().getType()));
        }
        // Upserts the pairs along with their payment methods and the attached terms, inside the
        // caller's write transaction.
        realm.copyToRealmOrUpdate(fetchedPairedPaymentMethodsAndLocations);
    }

    @Override
    public String getTaskName() {
        return "Downloading payment methods for locations";
    }
}
