// Stand-in for Realm (io.realm): its native core cannot load on this JVM. An in-memory object
// store with only the members this app calls.
// A stored ("managed") object is the instance kept in the store; the fields below say where.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    transient MemoryStore realmStore;
    transient Object realmKey;
    transient boolean realmDeleted;

    public boolean isValid() {
        return !realmDeleted;
    }

    public void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.delete(Collections.singletonList(this));
    }
}
