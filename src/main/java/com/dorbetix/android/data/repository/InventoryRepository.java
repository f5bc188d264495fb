/*
 * Reads InventoryItem records by id, by vehicle and load day, or by sync state, and issues ids for
 * items created locally. Each date passed in goes through ParseDate.dateToDayDate before it is
 * compared with loadDate, the same conversion every loadDate filter here uses. Locally created
 * items get negative ids from getNewIdForNotCreatedInventoryItem, and the sync queries depend on
 * that sign: negative ids are treated as created items and ids of 0 or more as edited ones.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.dorbetix.android.utils.ParseDate;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class InventoryRepository extends RealmRepository<InventoryItem> {
    public InventoryRepository(Realm realm) {
        super(realm);
    }

    public InventoryItem loadInventoryItemById(long inventoryItemId) {
        return realm.where(InventoryItem.class)
            .equalTo("inventoryItemId", inventoryItemId)
            .findFirst();
    }

    /**
     * Matches on all four fields and returns the first hit, or null when nothing matches.
     */
    public InventoryItem loadInventoryItemByFields(
        String vehicleGuid,
        Date date,
        String productGuid,
        String batchGuid
    ) {
        return realm.where(InventoryItem.class)
            .equalTo("vehicleGuid", vehicleGuid)
            .equalTo("loadDate", ParseDate.dateToDayDate(date))
            .equalTo("productGuid", productGuid)
            .equalTo("batchGuid", batchGuid)
            .findFirst();
    }

    public RealmResults<InventoryItem> loadInventoryItemByDate(
        String vehicleGuid,
        Date date
    ) {
        return realm.where(InventoryItem.class)
            .equalTo("vehicleGuid", vehicleGuid)
            .equalTo("loadDate", ParseDate.dateToDayDate(date))
            .findAll();
    }

    public RealmResults<InventoryItem> loadTodayInventoryByVehicleGuid(String vehicleGuid) {
        return realm.where(InventoryItem.class)
            .equalTo("vehicleGuid", vehicleGuid)
            .equalTo("loadDate", ParseDate.dateToDayDate(new Date()))
            .findAll();
    }

    /**
     * Includes any loadDate equal to or later than today's converted date.
     */
    public RealmResults<InventoryItem> loadTodayAndFutureInventoryByVehicleGuid(String vehicleGuid) {
        return realm.where(InventoryItem.class)
            .equalTo("vehicleGuid", vehicleGuid)
            .greaterThanOrEqualTo("loadDate", ParseDate.dateToDayDate(new Date()))
            .findAll();
    }

    /**
     * Local ids count down from -1. An empty table or a minimum of 0 or more gives -1, and a
     * minimum of -3 gives -4, so the new id is always below every existing id.
     */
    public long getNewIdForNotCreatedInventoryItem() {
        Number number = realm.where(InventoryItem.class).min("inventoryItemId");
        if (number == null) {
            return -1;
        }

        long minValue = number.longValue();
        return minValue < 0 ? minValue - 1 : -1;
    }

    public Set<String> loadVehicleGuidsWithNotCreatedInventoryItems() {
        final List<String> notCreatedInventoryItemsVehicleGuidList = Lists.transform(
            realm.where(InventoryItem.class)
                .lessThan("inventoryItemId", 0)
                .equalTo("isSynced", false)
                .findAll(),
            InventoryItem::getVehicleGuid
        );

        // The LinkedHashSet drops duplicate vehicle guids and keeps them in the order the items
        // were returned.
        return new LinkedHashSet<>(notCreatedInventoryItemsVehicleGuidList);
    }

    public RealmResults<InventoryItem> loadCreatedNotSyncedInventoryList(String vehicleGuid) {
        return realm.where(InventoryItem.class)
            .lessThan("inventoryItemId", 0)
            .equalTo("vehicleGuid", vehicleGuid)
            .equalTo("isSynced", false)
            .findAll();
    }

    /**
     * The complement of the negative-id queries above: unsynced items with ids of 0 or more, for
     * every vehicle.
     */
    public RealmResults<InventoryItem> loadEditedNotSyncedInventoryList() {
        return realm.where(InventoryItem.class)
            .greaterThanOrEqualTo("inventoryItemId", 0)
            .equalTo("isSynced", false)
            .findAll();
    }
}
