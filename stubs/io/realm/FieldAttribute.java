// Stand-in for Realm (io.realm): its native core cannot load on this JVM. An in-memory object
// store with only the members this app calls.
// The app only ever passes no attributes.
package io.realm;

public enum FieldAttribute {
}
