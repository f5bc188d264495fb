/*
 * Builds Merchandiser queries either by linked location, through the location.locationGuid link
 * path, or for merchandisers whose location guid is null, which the private helpers call in for
 * maintenance. Both kinds take an array of guids to exclude, and are then either narrowed by a
 * case-insensitive assetNumber search or run with findAll. Each exclusion is added only when its
 * array is non-empty; otherwise the plain query is used.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.data.repository.base.RealmRepository;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class MerchandiserRepository extends RealmRepository<Merchandiser> {
    public MerchandiserRepository(Realm realm) {
        super(realm);
    }

    public RealmResults<Merchandiser> getAllMerchandisersForLocation(String locationGuid) {
        return queryByLocationGuid(locationGuid).findAll();
    }

    /**
     * Returns the query without running it, so callers can add more conditions before findAll.
     */
    public RealmQuery<Merchandiser> queryByLocationGuid(String locationGuid) {
        return realm.where(Merchandiser.class)
                    .equalTo("location.locationGuid", locationGuid);
    }

    public RealmQuery<Merchandiser> queryByLocationGuidAndExclude(String locationGuid, String[] excludedGuids) {
        if (excludedGuids.length > 0) {
            return realm.where(Merchandiser.class)
                .equalTo("location.locationGuid", locationGuid)
                .not()
                .in("merchandiserGuid", excludedGuids);
        }
        return queryByLocationGuid(locationGuid);
    }

    public RealmResults<Merchandiser> getMerchandisersByLocationGuidAndExclude(String locationGuid, String[] excludedGuids) {
        if (excludedGuids.length > 0) {
            return queryByLocationGuidAndExclude(locationGuid, excludedGuids).findAll();
        }
        return queryByLocationGuid(locationGuid).findAll();
    }

    /**
     * akaTerm is matched as a substring of assetNumber, ignoring case, on top of the location and
     * exclusion filters.
     */
    public RealmResults<Merchandiser> getMerchandisersByQuerryLocationGuidAndExclude(String akaTerm, String locationGuid, String[] excludedGuids) {
        // Search by asset number
        return queryByLocationGuidAndExclude(locationGuid, excludedGuids)
                .contains("assetNumber", akaTerm, Case.INSENSITIVE)
                .findAll();
    }

    /**
     * alreadySelected guids are excluded with not().in, and alreadyAvailable guids are joined with
     * or(). Each clause is added only when its array has entries, and the query is already run
     * when it is returned.
     */
    public RealmResults<Merchandiser> queryByLocationGuidAndIncludeExclude(String locationGuid, String[] alreadyAvailable, String[] alreadySelected) {
        RealmQuery<Merchandiser> query;
        query = realm.where(Merchandiser.class)
            .equalTo("location.locationGuid", locationGuid);

        if (alreadySelected.length > 0) {
            query.not().in("merchandiserGuid", alreadySelected);
        }
        if (alreadyAvailable.length >0) {
            query.or().in("merchandiserGuid", alreadyAvailable);
        }

        return query.findAll();

    }

    /**
     * Only merchandisers with no location guid are matched, so a guid linked to a location is
     * dropped. An empty array returns null instead of running the query.
     */
    public RealmResults<Merchandiser> queryByGuids(String[] merchandiserGuids) {
        if (merchandiserGuids.length > 0) {
            return query(realm1 -> realm1.where(Merchandiser.class)
                .isNull("location.locationGuid")
                .in("merchandiserGuid", merchandiserGuids)
                .findAll());
        }
        return null;
    }

    public Merchandiser queryByGuid(String merchandiserGuid) {
        return realm.where(Merchandiser.class).equalTo(
                "merchandiserGuid",
                merchandiserGuid
        ).findFirst();
    }

    /**
     * Merchandisers whose location.locationGuid is null count as in for maintenance here.
     */
    private RealmQuery<Merchandiser> queryInForMaintenance() {
        return realm.where(Merchandiser.class)
            .isNull("location.locationGuid");
    }

    private RealmQuery<Merchandiser> queryInForMaintenanceAndExclude(String[] excludeList) {
        if (excludeList.length > 0) {
            return queryInForMaintenance()
                .not()
                .in("merchandiserGuid", excludeList);
        }
        return queryInForMaintenance();
    }

    public RealmResults<Merchandiser> getMerchandisersWithExclude(String[] excludeList) {
        return queryInForMaintenanceAndExclude(excludeList).findAll();
    }

    /**
     * The same assetNumber substring search as the location variant, over merchandisers with no
     * location guid, minus the excluded guids.
     */
    public RealmResults<Merchandiser> getMerchandisersByQueryAndExclude(String akaTerm, String[] excludeList) {
        return queryInForMaintenanceAndExclude(excludeList)
                .contains("assetNumber", akaTerm, Case.INSENSITIVE)
                .findAll();
    }
}
