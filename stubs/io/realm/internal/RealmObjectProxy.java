// Stand-in for Realm (io.realm): its native core cannot load on this JVM. An in-memory object
// store with only the members this app calls.
// No class implements it here: stored objects are plain instances of the entity classes.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
