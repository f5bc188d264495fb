/*
 * Issues dbIds for MerchandiserPickUp and lists unsynced pickups whose stopGuid is not that of any
 * unsynced VehicleTripStop.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class MerchandiserPickUpRepository extends RealmRepository<MerchandiserPickUp> {
    public MerchandiserPickUpRepository(Realm realm) {
        super(realm);
    }

    /**
     * With an empty table max is null, so the first id is 0; otherwise the id is one above the
     * highest, so 7 gives 8.
     */
    public long getNewDbId() {
        Number maxObj = realm.where(MerchandiserPickUp.class).max("dbId");
        long max = maxObj != null ? maxObj.longValue() : -1;
        return max + 1;
    }

    public RealmResults<MerchandiserPickUp> loadReadyAndNotSynced() {
        // Get not synced stops
        final List<String> stopsGuids = Lists.transform(
            realm.where(VehicleTripStop.class)
                    .equalTo("isSynced", false)
                    .findAll(),
            VehicleTripStop::getStopGuid
        );

        final RealmQuery<MerchandiserPickUp> query = realm.where(MerchandiserPickUp.class)
            .equalTo("isSynced", false);

        // Exclude merchandiser pickups of not synced stops
        if (stopsGuids.size() > 0) {
            query.not().in("stopGuid", stopsGuids.toArray(new String[0]));
        }

        // The exclusion is added only when some stop is unsynced; otherwise every unsynced pickup
        // is returned.
        return query.findAll();
    }
}
