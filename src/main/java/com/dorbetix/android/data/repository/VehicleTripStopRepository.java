/*
 * Queries VehicleTripStop records by stop guid, trip guid and location guid, and selects the stops
 * that are ready to sync. The sync query first reads VehicleTrip to collect the guids of trips
 * whose start is unsynced and excludes their stops. This keeps the same start-before-stop order
 * that VehicleTripRepository uses. The location queries return only stops that have an arrival
 * time, newest arrival first.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.VehicleTrip;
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

public class VehicleTripStopRepository extends RealmRepository<VehicleTripStop> {

    public VehicleTripStopRepository(Realm realm) {
        super(realm);
    }

    public VehicleTripStop loadVehicleTripStopByGuid(String stopGuid) {
        return realm.where(VehicleTripStop.class)
                .equalTo("stopGuid", stopGuid)
                .findFirst();
    }

    public RealmResults<VehicleTripStop> loadVehicleTripStopByTripGuid(String tripGuid) {
        return realm.where(VehicleTripStop.class)
                .equalTo("tripGuid", tripGuid)
                .findAll();
    }

    /**
     * isReconciled is inverted onto isAvoidedAtReconcileReport: true returns the stops not avoided
     * at the report, and false returns the avoided ones.
     */
    public RealmResults<VehicleTripStop> loadReconcileVehicleTripStopByTripGuid(String tripGuid, boolean isReconciled) {
        return realm.where(VehicleTripStop.class)
                .equalTo("tripGuid", tripGuid)
                .equalTo("isAvoidedAtReconcileReport", !isReconciled)
                .findAll();
    }

    /**
     * Example: trip T1 has an unsynced start and T2 a synced one, and each has one unsynced stop;
     * only T2's stop is returned. Once T1's start syncs, its stop is returned on the next call.
     */
    public RealmResults<VehicleTripStop> loadReadyNotSyncedTripStops() {
        RealmQuery<VehicleTrip> notSyncedTripsQuery = realm.where(VehicleTrip.class)
                .equalTo("isStartSynced", Boolean.FALSE);

        // Lazy view: each trip's guid is read only when toArray below walks the list.
        List<String> guids = Lists.transform(notSyncedTripsQuery.findAll(), trip -> trip.getTripGuid());

        RealmQuery<VehicleTripStop> query = realm.where(VehicleTripStop.class)
                .equalTo("isSynced", Boolean.FALSE);

        // Stops of trips whose start is not synced yet must wait for their trip
        if (guids.size() > 0) {
            // Skipped when no trip start is pending, which leaves only the isSynced filter.
            query.not().in("tripGuid", guids.toArray(new String[0]));
        }

        return query
                .findAll();
    }

    /**
     * The lower bound is inclusive and is the day date computed from the given date. isNotNull
     * keeps stops without an arrival out, and the sort after findAll puts the newest arrival
     * first.
     */
    public RealmResults<VehicleTripStop> queryByLocationGuidAndDate(String guid, Date date) {
        return realm.where(VehicleTripStop.class)
                .equalTo("locationGuid", guid)
                .isNotNull("stopArrival")
                .greaterThanOrEqualTo("stopArrival", ParseDate.dateToDayDate(date))
                .findAll()
                .sort("stopArrival", Sort.DESCENDING);
    }

    /**
     * Same as the dated query but without a lower bound: every stop at the location that has an
     * arrival, newest first.
     */
    public RealmResults<VehicleTripStop> queryByLocationGuid(String guid) {
        return realm.where(VehicleTripStop.class)
                .equalTo("locationGuid", guid)
                .isNotNull("stopArrival")
                .findAll()
                .sort("stopArrival", Sort.DESCENDING);
    }
}
