/*
 * Hands out new dbId values for DeliveryService and selects the services that are still unsynced
 * and whose stopGuid is not that of any unsynced VehicleTripStop.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class DeliveryServicesRepository extends RealmRepository<DeliveryService> {

    public DeliveryServicesRepository(Realm realm) {
        super(realm);
    }

    /**
     * The next id is the current maximum dbId plus one, so an empty table starts at 0 and a
     * maximum of 41 gives 42.
     */
    public long getNewDbId() {
        Number maxObj = realm.where(DeliveryService.class).max("dbId");
        long max = maxObj != null ? maxObj.longValue() : -1;
        return max + 1;
    }

    public RealmResults<DeliveryService> loadReadyAndNotSyncedServices() {
        // Get not synced stops
        final List<String> stopsGuids = Lists.transform(
            realm.where(VehicleTripStop.class)
                .equalTo("isSynced", false)
                .findAll(),
            VehicleTripStop::getStopGuid
        );

        final RealmQuery<DeliveryService> query = realm.where(DeliveryService.class)
            .equalTo("isSynced", false);

        // Exclude delivery services of not synced stops
        if (stopsGuids.size() > 0) {
            query.not().in("stopGuid",
                stopsGuids.toArray(new String[0]));
        }

        // When no stop is unsynced, the exclusion is skipped and every unsynced service is
        // returned.
        return query.findAll();
    }
}
