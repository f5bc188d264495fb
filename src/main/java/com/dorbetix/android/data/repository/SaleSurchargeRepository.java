/*
 * Serves SaleSurcharge records from the Realm. It gives the next local dbId, the Surcharge
 * definition for an id, unsynced sale surcharges whose sale is not unsynced, and a lookup by sale
 * and surcharge id.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.Surcharge;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class SaleSurchargeRepository extends RealmRepository<SaleSurcharge> {
    public SaleSurchargeRepository(Realm realm) {
        super(realm);
    }

    /**
     * Adds one to the largest stored dbId. An empty table makes max return null, so the -1 start
     * gives 0; a largest dbId of 7 gives 8.
     */
    public long getNewDbId() {
        Number currentIdNumber = realm.where(SaleSurcharge.class).max("dbId");
        long nextId;
        if(currentIdNumber == null) {
            nextId = -1;
        } else {
            nextId = currentIdNumber.longValue();
        }
        return nextId + 1;
    }

    /**
     * Reads the Surcharge definition, not a SaleSurcharge, by surchargeId, and returns null when
     * none matches.
     */
    public Surcharge loadSurchargeById(long surchargeId) {
        return realm.where(Surcharge.class)
                .equalTo("surchargeId", surchargeId)
                .findFirst();
    }

    public RealmResults<SaleSurcharge> loadReadyAndNotSyncedSaleSurchargesForSyncedSales() {
        RealmQuery<Sale> query = realm.where(Sale.class);
        query.equalTo("isSynced", false);

        RealmResults<Sale> results = query.findAll();

        // Unsynced sale GUIDs are excluded below, so only unsynced surcharges of synced or
        // unstored sales are returned. With no unsynced sales, nothing is excluded.
        List<String> saleGuids = Lists.transform(results, saleEntity -> saleEntity.getSaleGuid());

        RealmQuery<SaleSurcharge> mainQuery = realm.where(SaleSurcharge.class);
        mainQuery.equalTo("isSynced", false);

        if (saleGuids.size() > 0)
            mainQuery.not().in("saleGuid", saleGuids.toArray(new String[0]));




        return mainQuery.findAll();
    }

    /**
     * Returns the unsynced surcharges of all sales, dropping the given sale's own surcharges
     * unless that sale is synced.
     */
    public RealmResults<SaleSurcharge> loadReadyAndNotSyncedSaleSurchargesForSale(String saleGuid) {
        RealmQuery<SaleSurcharge> query = realm.where(SaleSurcharge.class);
        query.equalTo("isSynced", false);
        Sale sale = realm.where(Sale.class).equalTo("saleGuid", saleGuid).findFirst();
        if(!sale.realmGet$isSynced())
            query.notEqualTo("saleGuid", saleGuid);
        return query.findAll();
    }

    public SaleSurcharge loadWithSameSaleGuidAndSurchargeIdAs(SaleSurcharge saleSurcharge) {
        return realm.where(SaleSurcharge.class).equalTo("saleGuid", saleSurcharge.realmGet$saleGuid())
                .and()
                .equalTo("surchargeId", saleSurcharge.realmGet$surchargeId()).findFirst();
    }
}
