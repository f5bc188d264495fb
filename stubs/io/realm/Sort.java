// Stand-in for Realm (io.realm): its native core cannot load on this JVM. An in-memory object
// store with only the members this app calls.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
