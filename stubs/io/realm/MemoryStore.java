// Stand-in for Realm (io.realm): its native core cannot load on this JVM. An in-memory object
// store with only the members this app calls.
// The store of one Realm file path: per entity class, primary key (or an internal row id) to the
// stored instance. Stored instances are what queries return, so editing them edits the store.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

class MemoryStore {
    /**
     * Stores are kept per path only in this process's memory and are gone when it ends, where
     * Realm keeps each one in a file that a later run opens again.
     */
    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<>();

    final ReentrantLock lock = new ReentrantLock();
    final Set<RealmResults<?>> live = Collections.newSetFromMap(new IdentityHashMap<>());
    volatile long version;
    private long schemaVersion;
    private long rowId;
    private Map<Class<?>, LinkedHashMap<Object, Object>> tables = new LinkedHashMap<>();
    // Values of fields the entity class does not declare, written by a migration step.
    private final Map<Object, Map<String, Object>> extras = new IdentityHashMap<>();
    // State at beginTransaction, put back by cancelTransaction.
    private Map<Class<?>, LinkedHashMap<Object, Object>> savedTables;
    private Map<Object, Object[]> savedRows;
    private Map<RealmList<?>, List<?>> savedLists;

    /**
     * A new store starts at the configuration's schema version. Reopening one with a higher
     * version runs the migration on what is stored.
     */
    static synchronized MemoryStore open(RealmConfiguration config) {
        MemoryStore store = STORES.get(config.path);
        if (store == null) {
            store = new MemoryStore();
            store.schemaVersion = config.schemaVersion;
            STORES.put(config.path, store);
        } else if (config.schemaVersion > store.schemaVersion) {
            if (config.migration != null) {
                config.migration.migrate(new DynamicRealm(store), store.schemaVersion, config.schemaVersion);
            }
            store.schemaVersion = config.schemaVersion;
        }
        // A configuration whose schema version is lower than the stored one falls through to here
        // and opens the store unchanged, whereas Realm refuses to open a file with a schema
        // version lower than the one it last used.
        return store;
    }

    // ---- reflection over the persisted fields: non-static, non-transient, up to RealmObject

    static synchronized Map<String, Field> fields(Class<?> cls) {
        Map<String, Field> map = FIELDS.get(cls);
        if (map == null) {
            map = new LinkedHashMap<>();
            for (Class<?> c = cls; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !map.containsKey(f.getName())) {
                        f.setAccessible(true);
                        map.put(f.getName(), f);
                    }
                }
            }
            FIELDS.put(cls, map);
        }
        return map;
    }

    private static Field primaryKey(Class<?> cls) {
        for (Field f : fields(cls).values()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, coerce(f.getType(), value));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object coerce(Class<?> type, Object value) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number n = (Number) value;
        if (type == int.class || type == Integer.class) {
            return n.intValue();
        } else if (type == long.class || type == Long.class) {
            return n.longValue();
        } else if (type == double.class || type == Double.class) {
            return n.doubleValue();
        } else if (type == float.class || type == Float.class) {
            return n.floatValue();
        }
        return value;
    }

    private static Object newInstance(Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Follows a field path such as "sale.saleDate"; a null link gives null. */
    static Object value(Object o, String path) {
        for (String name : path.split("\\.")) {
            if (o == null) {
                return null;
            }
            Field f = fields(o.getClass()).get(name);
            if (f == null) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + o.getClass().getSimpleName());
            }
            o = get(f, o);
        }
        return o;
    }

    /** Nulls first; strings ignore case first, then capitals before small letters. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof String) {
            int c = ((String) a).compareToIgnoreCase((String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    // ---- reads

    synchronized List<Object> rows(Class<?> cls) {
        LinkedHashMap<Object, Object> table = tables.get(cls);
        return table == null ? new ArrayList<>() : new ArrayList<>(table.values());
    }

    synchronized Class<?> classNamed(String simpleName) {
        for (Class<?> cls : tables.keySet()) {
            if (cls.getSimpleName().equals(simpleName)) {
                return cls;
            }
        }
        return null;
    }

    /** Stable sorts in call order, so the last sort field decides first. */
    static List<Object> find(List<Object> rows, Predicate<Object> filter, List<String> sortFields, List<Sort> orders) {
        List<Object> found = new ArrayList<>();
        for (Object row : rows) {
            if (filter.test(row)) {
                found.add(row);
            }
        }
        for (int i = 0; i < sortFields.size(); i++) {
            String field = sortFields.get(i);
            int sign = orders.get(i) == Sort.DESCENDING ? -1 : 1;
            found.sort((a, b) -> sign * compare(value(a, field), value(b, field)));
        }
        return found;
    }

    synchronized Map<String, List<Object>> dump() {
        Map<String, List<Object>> dump = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> e : tables.entrySet()) {
            dump.put(e.getKey().getSimpleName(), new ArrayList<>(e.getValue().values()));
        }
        return dump;
    }

    // ---- writes (inside a transaction, as Realm requires)

    private void checkWrite() {
        if (!lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private LinkedHashMap<Object, Object> table(Class<?> cls) {
        LinkedHashMap<Object, Object> table = tables.get(cls);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(cls, table);
        }
        return table;
    }

    private void insert(Object row, Object key) {
        RealmObject object = (RealmObject) row;
        object.realmStore = this;
        object.realmKey = key;
        table(row.getClass()).put(key, row);
    }

    synchronized Object copyIn(Object object, boolean update, Map<Object, Object> done) {
        checkWrite();
        version++;
        return copy(object, done, true, update);
    }

    synchronized Object copyOut(Object object, Map<Object, Object> done) {
        return copy(object, done, false, false);
    }

    /**
     * Deep copy of an entity, a RealmList or a plain value. Into the store (managed): linked
     * objects become stored rows too, merged by primary key when update is set, and an object
     * already stored here is kept as it is. Out of the store: every object is a new instance.
     */
    @SuppressWarnings("unchecked")
    private Object copy(Object src, Map<Object, Object> done, boolean managed, boolean update) {
        if (src instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            list.store = managed ? this : null;
            for (Object item : ((RealmList<Object>) src).items) {
                list.items.add(copy(item, done, managed, update));
            }
            return list;
        }
        if (!(src instanceof RealmObject) || managed && ((RealmObject) src).realmStore == this) {
            return src;
        }
        Object target = done.get(src);
        if (target != null) {
            return target;
        }
        Class<?> cls = src.getClass();
        Field pk = managed ? primaryKey(cls) : null;
        Object key = pk == null ? null : get(pk, src);
        target = pk == null ? null : table(cls).get(key);
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(cls);
        }
        done.put(src, target);
        for (Field f : fields(cls).values()) {
            set(f, target, copy(get(f, src), done, managed, update));
        }
        if (managed && isNew) {
            insert(target, pk == null ? Long.valueOf(++rowId) : key);
        }
        return target;
    }

    synchronized Object create(Class<?> cls, Object primaryKeyValue) {
        checkWrite();
        Object row = newInstance(cls);
        Field pk = primaryKey(cls);
        set(pk, row, primaryKeyValue);
        Object key = get(pk, row);
        if (table(cls).containsKey(key)) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        insert(row, key);
        version++;
        return row;
    }

    synchronized void delete(Collection<?> rows) {
        checkWrite();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object row : rows) {
            RealmObject object = (RealmObject) row;
            if (object.realmStore == this && !object.realmDeleted) {
                tables.get(row.getClass()).remove(object.realmKey);
                object.realmDeleted = true;
                gone.add(row);
            }
        }
        relink(gone);
        version++;
    }

    synchronized void deleteAll() {
        List<Object> all = new ArrayList<>();
        for (LinkedHashMap<Object, Object> table : tables.values()) {
            all.addAll(table.values());
        }
        delete(all);
    }

    /**
     * With gone set: drops links and list entries to deleted objects, as Realm does. Without:
     * stores the unmanaged objects that stored rows link to or list (set by field at commit).
     */
    @SuppressWarnings("unchecked")
    private void relink(Set<Object> gone) {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (LinkedHashMap<Object, Object> table : new ArrayList<>(tables.values())) {
            for (Object row : new ArrayList<>(table.values())) {
                for (Field f : fields(row.getClass()).values()) {
                    Object v = get(f, row);
                    if (v instanceof RealmList) {
                        RealmList<Object> list = (RealmList<Object>) v;
                        if (gone != null) {
                            list.items.removeIf(gone::contains);
                        } else {
                            list.store = this;
                            list.items.replaceAll(item -> copy(item, done, true, true));
                        }
                    } else if (v instanceof RealmObject && (gone == null || gone.contains(v))) {
                        set(f, row, gone == null ? copy(v, done, true, true) : null);
                    }
                }
            }
        }
    }

    // ---- transactions: one writer at a time, as with Realm

    void begin() {
        if (lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        lock.lock();
        synchronized (this) {
            savedTables = new LinkedHashMap<>();
            savedRows = new IdentityHashMap<>();
            savedLists = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> e : tables.entrySet()) {
                savedTables.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
                for (Object row : e.getValue().values()) {
                    Collection<Field> fields = fields(row.getClass()).values();
                    Object[] values = new Object[fields.size()];
                    int i = 0;
                    for (Field f : fields) {
                        Object v = values[i++] = get(f, row);
                        if (v instanceof RealmList) {
                            savedLists.put((RealmList<?>) v, new ArrayList<>(((RealmList<?>) v).items));
                        }
                    }
                    savedRows.put(row, values);
                }
            }
        }
    }

    void commit() {
        checkWrite();
        synchronized (this) {
            // Unmanaged objects that were set into fields of stored rows, or put in their lists,
            // become stored rows only at this point, while Realm copies such an object in as soon
            // as it is assigned or added to a managed object.
            relink(null);
            endTransaction();
        }
        notifyLive();
    }

    @SuppressWarnings("unchecked")
    void cancel() {
        checkWrite();
        synchronized (this) {
            for (LinkedHashMap<Object, Object> table : tables.values()) {
                for (Object row : table.values()) {
                    ((RealmObject) row).realmDeleted = !savedRows.containsKey(row);
                }
            }
            tables = savedTables;
            for (Map.Entry<Object, Object[]> e : savedRows.entrySet()) {
                int i = 0;
                for (Field f : fields(e.getKey().getClass()).values()) {
                    set(f, e.getKey(), e.getValue()[i++]);
                }
                ((RealmObject) e.getKey()).realmDeleted = false;
            }
            for (Map.Entry<RealmList<?>, List<?>> e : savedLists.entrySet()) {
                RealmList<Object> list = (RealmList<Object>) e.getKey();
                list.items.clear();
                list.items.addAll(e.getValue());
            }
            endTransaction();
        }
        notifyLive();
    }

    private void endTransaction() {
        savedTables = null;
        savedRows = null;
        savedLists = null;
        version++;
        lock.unlock();
    }

    private void notifyLive() {
        List<RealmResults<?>> results;
        synchronized (this) {
            results = new ArrayList<>(live);
        }
        for (RealmResults<?> r : results) {
            r.notifyListeners();
        }
    }

    // ---- migration: values of fields by name, declared or not

    synchronized Object getDynamic(Object row, String name) {
        Field f = fields(row.getClass()).get(name);
        if (f != null) {
            return get(f, row);
        }
        Map<String, Object> values = extras.get(row);
        return values == null ? null : values.get(name);
    }

    synchronized void setDynamic(Object row, String name, Object value) {
        Field f = fields(row.getClass()).get(name);
        if (f != null) {
            set(f, row, value);
        } else {
            extras.computeIfAbsent(row, k -> new HashMap<>()).put(name, value);
        }
    }

    /** Moves undeclared values from one name to another; a null newName drops them. */
    synchronized void renameDynamic(Class<?> cls, String name, String newName) {
        for (Object row : rows(cls)) {
            Map<String, Object> values = extras.get(row);
            if (values != null && values.containsKey(name)) {
                Object value = values.remove(name);
                if (newName != null) {
                    setDynamic(row, newName, value);
                }
            }
        }
    }
}
