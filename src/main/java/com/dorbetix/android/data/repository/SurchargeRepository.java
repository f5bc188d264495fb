/*
 * Reads Surcharge definitions from the Realm, either all of them or those paired with a location.
 * For a location, the surcharge ids in its PairedSurchargeAndLocation rows are collected and
 * matched in one in() query.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.PairedSurchargeAndLocation;
import com.dorbetix.android.data.entities.Surcharge;
import com.dorbetix.android.data.repository.base.RealmRepository;
import com.google.common.collect.Lists;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class SurchargeRepository extends RealmRepository<Surcharge> {
    public SurchargeRepository(Realm realm) {
        super(realm);
    }

    /**
     * Matches on the integer surchargeId and returns the first match, or null.
     */
    public Surcharge loadSurchargeByGuid(int surchargeId) {
        return realm.where(Surcharge.class)
                .equalTo("surchargeId", surchargeId).findFirst();
    }

    public OrderedRealmCollection<Surcharge> loadSurchargesByLocationGuid(String locationGuid) {
        // Lists.transform is a lazy view over the pairings; its values are read when toArray
        // copies them.
        List<Integer> surchargeIds = Lists.transform(loadPairedSurchargesAndLocationsByLocationGuid(locationGuid),
                input -> input.realmGet$surchargeId());
        if(surchargeIds.size() > 0) {
            return realm.where(Surcharge.class)
                    .in("surchargeId", surchargeIds.toArray(new Integer[0]))
                    .findAll();
        }
        // A location with no pairings gets null rather than an empty collection.
        return null;
    }

    public OrderedRealmCollection<Surcharge> loadAllSurcharges() {
        return realm.where(Surcharge.class).findAll();
    }

    public RealmResults<PairedSurchargeAndLocation> loadPairedSurchargesAndLocationsByLocationGuid(String locationGuid) {
        return realm.where(PairedSurchargeAndLocation.class)
                .equalTo("locationGuid", locationGuid)
                .findAll();
    }
}
