/*
 * Selects SaleSignature records by sync state, in step with their Sale. It finds unsynced
 * signatures whose sale is not unsynced, unsynced signatures outside one unsynced sale, and synced
 * signatures that still carry an image.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleSignature;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class SaleSignatureRepository extends RealmRepository<SaleSignature> {
    public SaleSignatureRepository(Realm realm) {
        super(realm);
    }

    public RealmResults<SaleSignature> loadReadyAndNotSyncedSaleSignaturesForSyncedSales() {
        RealmQuery<Sale> query = realm.where(Sale.class);
        query.equalTo("isSynced", false);

        RealmResults<Sale> results = query.findAll();

        // Each unsynced sale's GUID is excluded, so an unsynced signature is returned only when
        // its sale is synced or not stored. If no sale is unsynced, nothing is excluded.
        List<String> saleGuids = Lists.transform(results, saleEntity -> saleEntity.getSaleGuid());

        RealmQuery<SaleSignature> mainQuery = realm.where(SaleSignature.class);

        mainQuery.equalTo("isSynced", false);

        if (saleGuids.size() > 0)
            mainQuery.not().in("saleGuid", saleGuids.toArray(new String[0]));


        return mainQuery.findAll();
    }

    /**
     * When the given sale is unsynced, its signatures are left out; when it is synced, all
     * unsynced signatures are returned, its own among them.
     */
    public RealmResults<SaleSignature> loadReadyAndNotSyncedSaleSignaturesForSale(String saleGuid) {
        RealmQuery<SaleSignature> query = realm.where(SaleSignature.class);
        query.equalTo("isSynced", false);
        Sale sale = realm.where(Sale.class).equalTo("saleGuid", saleGuid).findFirst();
        if(!sale.realmGet$isSynced())
            query.notEqualTo("saleGuid", saleGuid);
        return query.findAll();
    }

    public RealmResults<SaleSignature> loadSyncedSignaturesWithImage() {
        return realm.where(SaleSignature.class)
                .equalTo("isSynced", true)
                .isNotNull("signatureImageBase64")
                .findAll();
    }
}
