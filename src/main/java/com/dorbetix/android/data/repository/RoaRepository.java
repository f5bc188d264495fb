/*
 * Finds Roa records in the Realm. It returns either every unsynced Roa whose stop is not itself an
 * unsynced VehicleTripStop, or the Roa linked to a given stop GUID.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class RoaRepository extends RealmRepository<Roa> {
    public RoaRepository(Realm realm) {
        super(realm);
    }

    public RealmResults<Roa> loadReadyAndNotSyncedRoas() {

        RealmQuery<VehicleTripStop> query = realm.where(VehicleTripStop.class);
        query.equalTo("isSynced", false);

        RealmResults<VehicleTripStop> results = query.findAll();

        // The GUIDs of unsynced stops become an exclusion list; an unsynced Roa is returned only
        // when its stopGuid is not among them.
        List<String> roaStopGuids = Lists.transform(results, roaStopEntity -> roaStopEntity.getStopGuid());

        RealmQuery<Roa> mainQuery = realm.where(Roa.class);
        mainQuery.equalTo("isSynced", false);

        // When no stop is unsynced the filter is skipped and every unsynced Roa is returned.
        if (roaStopGuids.size() > 0)
            mainQuery.not().in("stopGuid", roaStopGuids.toArray(new String[0]));


        return mainQuery.findAll();
    }

    public Roa findByTripStopGuid(String stopGuid){
        RealmQuery<Roa> mainQuery = realm.where(Roa.class);
        mainQuery.equalTo("stopGuid", stopGuid);
        return mainQuery.findFirst();
    }
}
