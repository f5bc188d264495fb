// Stand-in for Realm (io.realm): its native core cannot load on this JVM. An in-memory object
// store with only the members this app calls.
// The matching objects of a class (or of a RealmList), found again whenever the store has changed
// since the last look.
// Listeners are told after each commitTransaction, on the Looper of the thread that added them.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Recomputes its filtered, sorted rows only when the store's version has changed, and calls its
 * listeners on the Looper of the latest addChangeListener call, or directly when that is the
 * current thread.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final MemoryStore store;
    private final Supplier<List<Object>> source;
    private final Predicate<Object> filter;
    private final List<String> sortFields;
    private final List<Sort> sortOrders;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private Looper looper;
    private List<Object> rows;
    private long version = -1;

    RealmResults(MemoryStore store, Supplier<List<Object>> source, Predicate<Object> filter, List<String> sortFields, List<Sort> sortOrders) {
        this.store = store;
        this.source = source;
        this.filter = filter;
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
    }

    private List<Object> rows() {
        if (store == null || version != store.version) {
            version = store == null ? 0 : store.version;
            rows = MemoryStore.find(source.get(), filter, sortFields, sortOrders);
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the objects found now, so deleting them on the way skips none. */
    @SuppressWarnings("unchecked")
    @Override
    public Iterator<E> iterator() {
        return (Iterator<E>) Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    /**
     * No transaction check here, while Realm throws IllegalStateException outside a write
     * transaction.
     */
    public boolean deleteAllFromRealm() {
        List<Object> found = new ArrayList<>(rows());
        store.delete(found);
        return !found.isEmpty();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<String> fields = new ArrayList<>(sortFields);
        List<Sort> orders = new ArrayList<>(sortOrders);
        fields.add(fieldName);
        orders.add(sortOrder);
        return new RealmResults<>(store, source, filter, fields, orders);
    }

    /**
     * A thread without a Looper is accepted here, while Realm throws IllegalStateException.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        looper = Looper.myLooper();
        synchronized (store) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            store.live.add(this);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (store) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                store.live.remove(this);
            }
        }
    }

    void notifyListeners() {
        if (looper != null && looper != Looper.myLooper()) {
            new Handler(looper).post(this::callListeners);
        } else {
            callListeners();
        }
    }

    private void callListeners() {
        List<RealmChangeListener<RealmResults<E>>> current;
        synchronized (store) {
            current = new ArrayList<>(listeners);
        }
        for (RealmChangeListener<RealmResults<E>> listener : current) {
            listener.onChange(this);
        }
    }
}
