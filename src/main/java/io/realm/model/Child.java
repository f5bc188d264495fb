package io.realm.model;

import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * A child row of RealmExpandableRecyclerAdapter; it adds its own primary-key condition to the
 * query that re-reads the expanded children.
 */
public interface Child extends RealmModel {
    RealmQuery<? extends Child> queryByPrimaryKey(RealmQuery<? extends Child> query);
}
