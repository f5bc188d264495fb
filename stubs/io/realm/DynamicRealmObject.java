// Stand-in for Realm (io.realm): its native core cannot load on this JVM. An in-memory object
// store with only the members this app calls.
package io.realm;

import java.util.Date;

public class DynamicRealmObject {
    private final MemoryStore store;
    private final Object row;

    DynamicRealmObject(MemoryStore store, Object row) {
        this.store = store;
        this.row = row;
    }

    public String getString(String fieldName) {
        return (String) store.getDynamic(row, fieldName);
    }

    public int getInt(String fieldName) {
        return ((Number) store.getDynamic(row, fieldName)).intValue();
    }

    public double getDouble(String fieldName) {
        return ((Number) store.getDynamic(row, fieldName)).doubleValue();
    }

    public Date getDate(String fieldName) {
        return (Date) store.getDynamic(row, fieldName);
    }

    public void setString(String fieldName, String value) {
        store.setDynamic(row, fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        store.setDynamic(row, fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        store.setDynamic(row, fieldName, value);
    }
}
