/*
 * A Specification that builds its own query: given a Realm, it returns the matching results of
 * type T.
 */
package com.dorbetix.android.data.repository.base;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

public interface RealmSpecification<T extends RealmObject> extends Specification {
    RealmResults<T> toRealmResults(Realm realm);
}
