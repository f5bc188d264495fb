// Stand-in for Realm (io.realm): its native core cannot load on this JVM. An in-memory object
// store with only the members this app calls.
// Stored objects always have the shape of the current entity class, so a schema step only moves
// values: fields the class does not declare live in a per-object side map until renamed onto a
// declared field (see MemoryStore.setDynamic). Adding fields, keys and links needs no work.
package io.realm;

public class RealmObjectSchema {
    private final MemoryStore store;
    private final String className;

    RealmObjectSchema(MemoryStore store, String className) {
        this.store = store;
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        store.renameDynamic(store.classNamed(className), fieldName, null);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        store.renameDynamic(store.classNamed(className), currentFieldName, newFieldName);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (Object row : store.rows(store.classNamed(className))) {
            function.apply(new DynamicRealmObject(store, row));
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
