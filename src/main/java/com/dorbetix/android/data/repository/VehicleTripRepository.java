/*
 * Queries VehicleTrip records by guid and by their two sync flags. A trip's start syncs before its
 * stop, and the stop query offers only trips whose start has already gone through.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.repository.base.RealmRepository;

import io.realm.Realm;
import io.realm.RealmResults;

public class VehicleTripRepository extends RealmRepository<VehicleTrip> {

    public VehicleTripRepository(Realm realm) {
        super(realm);
    }

    public VehicleTrip loadVehicleTripByGuid(String tripGuid) {
        return realm.where(VehicleTrip.class)
                .equalTo("tripGuid", tripGuid)
                .findFirst();
    }

    public RealmResults<VehicleTrip> loadNotStartSyncedTrips() {
        return realm.where(VehicleTrip.class)
                .equalTo("isStartSynced", Boolean.FALSE)
                .findAll();
    }

    /**
     * Requiring isStartSynced true keeps a trip out of the stop sync until its start has synced. A
     * trip with both flags false appears only in loadNotStartSyncedTrips.
     */
    public RealmResults<VehicleTrip> loadReadyAndNotStopSyncedTrips() {
        return realm.where(VehicleTrip.class)
                .equalTo("isStartSynced", Boolean.TRUE)
                .equalTo("isStopSynced", Boolean.FALSE)
                .findAll();
    }
}
