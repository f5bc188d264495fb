/*
 * Reads Driver records: all of them asynchronously through the inherited query helper, or one by
 * userGuid.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.repository.base.RealmRepository;

import io.realm.Realm;
import io.realm.RealmResults;

public class DriverRepository extends RealmRepository<Driver> {
    public DriverRepository(Realm realm) {
        super(realm);
    }

    /**
     * findAllAsync returns at once and fills the results in the background, so they can still be
     * empty until Realm reports them loaded.
     */
    public RealmResults<Driver> queryAllAsync() {
        return query(realm -> realm.where(Driver.class).findAllAsync());
    }

    public Driver loadDriverByGuid(String userGuid) {
        return realm.where(Driver.class)
            .equalTo("userGuid", userGuid)
            .findFirst();
    }
}
