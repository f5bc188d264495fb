/*
 * Fetches the PrivateLabel whose privateLabelGuid equals the given value from the constructor's
 * Realm, or null when findFirst finds no match.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.PrivateLabel;
import com.dorbetix.android.data.repository.base.RealmRepository;

import io.realm.Realm;

public class PrivateLabelRepository extends RealmRepository<PrivateLabel> {
    public PrivateLabelRepository(Realm realm) {
        super(realm);
    }

    public PrivateLabel loadPrivateLabelByGuid(String privateLabelGuid) {
        return realm.where(PrivateLabel.class)
                .equalTo("privateLabelGuid", privateLabelGuid)
                .findFirst();
    }
}
