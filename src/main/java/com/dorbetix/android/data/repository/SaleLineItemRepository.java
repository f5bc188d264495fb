/*
 * Serves SaleLineItem records from the Realm. It hands out the next local dbId, finds unsynced
 * line items whose sale is not itself unsynced, and matches an item by sale and line id.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class SaleLineItemRepository extends RealmRepository<SaleLineItem> {
    public SaleLineItemRepository(Realm realm) {
        super(realm);
    }

    /**
     * Adds one to the largest stored dbId. With no rows, max returns null, so the -1 start yields
     * 0; a largest dbId of 41 gives 42.
     */
    public long getNewDbId() {
        Number currentIdNumber = realm.where(SaleLineItem.class).max("dbId");
        long nextId;
        if(currentIdNumber == null) {
            nextId = -1;
        } else {
            nextId = currentIdNumber.longValue();
        }
        return nextId + 1;
    }

    public RealmResults<SaleLineItem> loadReadyAndNotSyncedSaleLineItemsForSyncedSales() {
        RealmQuery<Sale> query = realm.where(Sale.class);
        query.equalTo("isSynced", false);
        RealmResults<Sale> results = query.findAll();
        // Every unsynced sale's GUID is excluded, so only unsynced items of synced or unstored
        // sales are returned. The filter is skipped when no sale is unsynced.
        List<String> saleGuids = Lists.transform(results, saleEntity -> saleEntity.getSaleGuid());
        RealmQuery<SaleLineItem> mainQuery = realm.where(SaleLineItem.class);
        mainQuery.equalTo("isSynced", false);
        if (saleGuids.size() > 0)
            mainQuery.not().in("saleGuid", saleGuids.toArray(new String[0]));
        return mainQuery.findAll();
    }

    /**
     * Returns the unsynced items of all sales, dropping the given sale's own items unless that
     * sale is synced.
     */
    public RealmResults<SaleLineItem> loadReadyAndNotSyncedLineItemsForSyncedSale(String saleGuid) {
        RealmQuery<SaleLineItem> query = realm.where(SaleLineItem.class);
        query.equalTo("isSynced", false);
        Sale sale = realm.where(Sale.class).equalTo("saleGuid", saleGuid).findFirst();
        if(!sale.realmGet$isSynced())
            query.notEqualTo("saleGuid", saleGuid);
        return query.findAll();
    }

    /**
     * Matches on both saleLineID and saleGuid of the given item and returns the first stored item
     * with that pair, or null.
     */
    public SaleLineItem loadWithSameSaleGuidAndSaleLineIdAs(SaleLineItem saleLineItem) {
        return realm.where(SaleLineItem.class)
                .equalTo("saleLineID", saleLineItem.realmGet$saleLineID())
                .and()
                .equalTo("saleGuid", saleLineItem.realmGet$saleGuid())
                .findFirst();
    }
}
