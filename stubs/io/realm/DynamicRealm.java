// Stand-in for Realm (io.realm): its native core cannot load on this JVM. An in-memory object
// store with only the members this app calls.
// Handed to RealmMigration.migrate; it acts on the objects already stored.
package io.realm;

public class DynamicRealm {
    private final MemoryStore store;

    DynamicRealm(MemoryStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, store.classNamed(className), true);
    }
}
