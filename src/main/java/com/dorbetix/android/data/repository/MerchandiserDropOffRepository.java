/*
 * Issues dbIds for MerchandiserDropOff, lists unsynced drop-offs that are not tied to an unsynced
 * trip stop, and finds the MerchandiserLocation entries overdue at a location. The stop filter is
 * the same one used for delivery services and pickups.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserLocation;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.dorbetix.android.utils.ParseDate;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

public class MerchandiserDropOffRepository extends RealmRepository<MerchandiserDropOff>  {
    public MerchandiserDropOffRepository(Realm realm) {
        super(realm);
    }

    /**
     * The maximum dbId plus one, or 0 when there are no drop-offs yet.
     */
    public long getNewDbId() {
        Number maxObj = realm.where(MerchandiserDropOff.class).max("dbId");
        long max = maxObj != null ? maxObj.longValue() : -1;
        return max + 1;
    }

    public RealmResults<MerchandiserDropOff> loadReadyAndNotSynced() {
        // Get not synced stops
        final List<String> stopsGuids = Lists.transform(
            realm.where(VehicleTripStop.class)
                    .equalTo("isSynced", false)
                    .findAll(),
            VehicleTripStop::getStopGuid
        );

        final RealmQuery<MerchandiserDropOff> query = realm.where(MerchandiserDropOff.class)
            .equalTo("isSynced", false);

        // Exclude merchandiser drop-offs of not synced stops
        if (stopsGuids.size() > 0) {
            query.not().in("stopGuid", stopsGuids.toArray(new String[0]));
        }

        // With no unsynced stops, the exclusion is skipped and every unsynced drop-off is
        // returned.
        return query.findAll();
    }

    /**
     * Overdue means an expectedReturnDate on or before today's converted date and not flagged
     * inForMaintenance. The and() calls only join conditions that would be combined with AND
     * anyway.
     */
    public RealmResults<MerchandiserLocation> loadOverduePickupsForLocation(String locationGuid) {
        return realm.where(MerchandiserLocation.class)
            .equalTo("locationGuid", locationGuid)
            .and()
            .lessThanOrEqualTo("expectedReturnDate", ParseDate.dateToDayDate(new Date()))
            .and()
            .equalTo("inForMaintenance", false)
            .findAll();
    }
}
