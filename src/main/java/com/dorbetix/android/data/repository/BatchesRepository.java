/*
 * Reads Batch records from a Realm: all of them, one by guid, a product's batches ordered by
 * production date, or the batches referenced by inventory items of a product loaded on a given
 * day. The last lookup reads InventoryItem first, collects their batch guids, and then queries
 * Batch by those guids.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Batch;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.dorbetix.android.utils.ParseDate;
import com.google.common.collect.Lists;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

public class BatchesRepository extends RealmRepository<Batch> {
    public BatchesRepository(Realm realm) {
        super(realm);
    }

    /**
     * Goes through the inherited query helper, unlike the other lookups here, which use the realm
     * field directly.
     */
    public RealmResults<Batch> queryAll() {
        return query(realm1 -> realm1.where(Batch.class)
            .findAll());
    }

    public RealmResults<Batch> queryLoadedByDateAndProductGuid(Date date, String productGuid) {
        // Get batch guids of the product loaded on the given date
        List<String> batchGuids = Lists.transform(
            realm.where(InventoryItem.class)
                .equalTo("loadDate", ParseDate.dateToDayDate(date))
                .equalTo("productGuid", productGuid)
                .findAll(),
            InventoryItem::getBatchGuid
        );

        // Returns null instead of an empty result when no inventory item matched, so callers must
        // null-check. Duplicate guids from several items do no harm in the in-filter.
        if (batchGuids.size() == 0) return null;

        return realm.where(Batch.class)
                    .in("batchGuid", batchGuids.toArray(new String[0]))
                    .findAll();
    }

    public Batch loadBatchByGuid(String batchGuid) {
        return realm.where(Batch.class)
            .equalTo("batchGuid", batchGuid)
            .findFirst();
    }


    /**
     * Sorted ascending by productionDate, so the earliest batch comes first.
     */
    public OrderedRealmCollection<Batch> loadBathsByProductGuid(String productGuid) {
        return realm.where(Batch.class)
            .equalTo("productGuid", productGuid)
            .findAll()
            .sort("productionDate", Sort.ASCENDING);
    }
}
