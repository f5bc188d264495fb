/*
 * Looks up Sale records in the Realm by GUID, location, date, sync id or sync state. Lists for a
 * location are sorted by saleDate, newest first. The unsynced list leaves out sales whose stop is
 * an unsynced VehicleTripStop.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.dorbetix.android.utils.ParseDate;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

public class SaleRepository extends RealmRepository<Sale> {
    public SaleRepository(Realm realm) {
        super(realm);
    }

    public Sale queryBySaleGuid(String saleGuid) {
        return realm.where(Sale.class).equalTo("saleGuid", saleGuid).findFirst();
    }

    public RealmResults<Sale> queryByLocationGuid(String locationGuid) {
        return realm.where(Sale.class).equalTo("locationGuid",locationGuid).findAll().sort("saleDate", Sort.DESCENDING);
    }

    /**
     * Keeps the location's sales whose saleDate is on or after the value ParseDate.dateToDayDate
     * derives from date, then sorts them newest first.
     */
    public RealmResults<Sale> queryByLocationGuidAndDate(String locationGuid, Date date) {
        return realm.where(Sale.class).equalTo("locationGuid", locationGuid)
                .greaterThanOrEqualTo("saleDate", ParseDate.dateToDayDate(date))
                .findAll()
                .sort("saleDate", Sort.DESCENDING);
    }

    public RealmResults<Sale> loadReadyAndNotSyncedSales() {
        RealmQuery<VehicleTripStop> query = realm.where(VehicleTripStop.class);
        query.equalTo("isSynced", false);

        RealmResults<VehicleTripStop> results = query.findAll();

        // Unsynced stop GUIDs form an exclusion list, so an unsynced sale is returned only when
        // its stopGuid is not in it. The filter is skipped when no stop is unsynced.
        List<String> saleStopGuids = Lists.transform(results, saleStopEntity -> saleStopEntity.getStopGuid());

        RealmQuery<Sale> mainQuery = realm.where(Sale.class);
        mainQuery.equalTo("isSynced", false);

        if (saleStopGuids.size() > 0)
            mainQuery.not().in("stopGuid", saleStopGuids.toArray(new String[0]));


        return mainQuery.findAll();
    }

    public RealmResults<Sale> queryBySyncId(int syncId) {
        return realm.where(Sale.class).equalTo("syncId", syncId).findAll();
    }
}
