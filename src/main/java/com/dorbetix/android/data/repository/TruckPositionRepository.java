/*
 * Queries TruckPosition records: one by guid, those not yet synced, and the newest one by date.
 * All queries run on the Realm held by the RealmRepository base.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.TruckPosition;
import com.dorbetix.android.data.repository.base.RealmRepository;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class TruckPositionRepository extends RealmRepository<TruckPosition> {

    public TruckPositionRepository(Realm realm) {
        super(realm);
    }

    public TruckPosition loadTruckPositionByGuid(String positionGuid) {
        return realm.where(TruckPosition.class)
                .equalTo("positionGuid", positionGuid)
                .findFirst();
    }

    public RealmResults<TruckPosition> loadNotSyncedTruckPositions() {
        return realm.where(TruckPosition.class)
                .equalTo("isSynced", Boolean.FALSE)
                .findAll();
    }

    /**
     * Sorts every stored position by date descending and takes the first. Example: positions dated
     * 09:00 and 10:00 give the 10:00 one. An empty table returns null rather than reaching
     * first(), which would throw.
     */
    public TruckPosition loadLastKnownTruckPosition() {
        // Newest position first
        RealmResults<TruckPosition> results = realm
                .where(TruckPosition.class)
                .findAll()
                .sort("date", Sort.DESCENDING);

        if (results.size() > 0) {
            return results.first();
        } else {
            return null;
        }
    }
}
