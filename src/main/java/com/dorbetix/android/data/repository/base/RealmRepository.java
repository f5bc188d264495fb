package com.dorbetix.android.data.repository.base;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Repository over one Realm instance. Every write runs in its own transaction, so callers must not
 * have one open.
 */
public class RealmRepository<T extends RealmObject> implements Repository<T, RealmSpecification<T>> {

    protected Realm realm;

    public RealmRepository(Realm realm) {
        this.realm = realm;
    }

    @Override
    public RealmResults<T> query(RealmSpecification<T> specification) {
        return specification.toRealmResults(realm);
    }

    @Override
    public void addOrUpdate(T entity) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(entity);
        realm.commitTransaction();
    }

    @Override
    public void addOrUpdate(List<T> entities) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(entities);
        realm.commitTransaction();
    }

    /**
     * The entity must be managed by this repository's Realm.
     */
    @Override
    public void remove(T entity) {
        removeList(Collections.singletonList(entity));
    }

    /**
     * Works on a copy of the list, so live results can be passed in while their rows are deleted.
     */
    @Override
    public void removeList(List<T> entities) {
        realm.beginTransaction();
        try {
            for (T entity : new ArrayList<>(entities)) {
                entity.deleteFromRealm();
            }
            realm.commitTransaction();
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw e;
        }
    }
}
