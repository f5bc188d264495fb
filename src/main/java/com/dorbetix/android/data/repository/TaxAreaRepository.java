/*
 * Looks up TaxArea objects on the shared Realm, either one by its numeric id or all of them
 * ordered by name.
 */
package com.dorbetix.android.data.repository;

import com.dorbetix.android.data.entities.TaxArea;
import com.dorbetix.android.data.repository.base.RealmRepository;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

public class TaxAreaRepository extends RealmRepository<TaxArea> {

    public TaxAreaRepository(Realm realm) {
        super(realm);
    }

    public TaxArea loadTaxAreaById(int id) {
        return realm.where(TaxArea.class)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * The sort is applied to the results after findAll and is ascending by default, so callers get
     * the areas in alphabetical order of name.
     */
    public OrderedRealmCollection<TaxArea> loadAllTaxAreas() {
        return realm.where(TaxArea.class)
                .findAll()
                .sort("name");
    }
}
