/*
 * Finds a location's contact by locationGuid and returns the first match, or null.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.LocationContact;
import com.dorbetix.android.data.repository.base.RealmRepository;

import io.realm.Realm;

public class LocationContactsRepository extends RealmRepository<LocationContact> {
    public LocationContactsRepository(Realm realm) {
        super(realm);
    }

    public LocationContact loadContactByLocationGuid(String locationGuid) {
        return realm.where(LocationContact.class)
            .equalTo("locationGuid", locationGuid)
            .findFirst();
    }
}
