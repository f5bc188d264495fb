/*
 * Selects PodImage records by sync state. It finds unsynced images whose sale is not unsynced,
 * unsynced images outside one unsynced sale, and synced images that still hold base64 data.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.PodImage;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class SalePodImageRepository extends RealmRepository<PodImage> {
    public SalePodImageRepository(Realm realm) {
        super(realm);
    }

    public RealmResults<PodImage> loadReadyAndNotSyncedPodImagesForSyncedSales() {
        RealmQuery<Sale> query = realm.where(Sale.class);
        query.equalTo("isSynced", false);

        RealmResults<Sale> results = query.findAll();

        // Unsynced sale GUIDs are excluded below, leaving the unsynced images of synced or
        // unstored sales. With no unsynced sales the exclusion is skipped.
        List<String> saleGuids = Lists.transform(results, saleEntity -> saleEntity.getSaleGuid());

        RealmQuery<PodImage> mainQuery = realm.where(PodImage.class);
        mainQuery.equalTo("isSynced", false);

        if (saleGuids.size() > 0)
            mainQuery.not().in("saleGuid", saleGuids.toArray(new String[0]));


        return mainQuery.findAll();
    }

    /**
     * If the given sale is unsynced, its images are filtered out; otherwise every unsynced image
     * is returned, including this sale's.
     */
    public RealmResults<PodImage> loadReadyAndNotSyncedPodImagesForSale(String saleGuid) {
        RealmQuery<PodImage> query = realm.where(PodImage.class);
        query.equalTo("isSynced", false);
        Sale sale = realm.where(Sale.class).equalTo("saleGuid", saleGuid).findFirst();
        if(!sale.realmGet$isSynced())
            query.notEqualTo("saleGuid", saleGuid);
        return query.findAll();
    }

    /**
     * Picks synced images whose podImageBase64 is not null.
     */
    public RealmResults<PodImage> loadSyncedPodImages() {
        return realm.where(PodImage.class)
                .equalTo("isSynced", true)
                    .isNotNull("podImageBase64")
                    .findAll();
    }
}
