// Stand-in for Realm (io.realm): its native core cannot load on this JVM. An in-memory object
// store with only the members this app calls.
// A RealmList held by a stored object is managed: objects added to it are stored as well.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> items = new ArrayList<>();
    MemoryStore store;

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, stored(element));
    }

    @Override
    public void add(int index, E element) {
        items.add(index, stored(element));
        modCount++;
    }

    @Override
    public E remove(int index) {
        modCount++;
        if (store != null) {
            store.version++;
        }
        return items.remove(index);
    }

    @SuppressWarnings("unchecked")
    private E stored(E element) {
        return store == null ? element : (E) store.copyIn(element, true, new IdentityHashMap<>());
    }

    /** The list's objects sorted by a field, as live results. */
    public RealmResults<E> sort(String fieldName) {
        return new RealmResults<>(store, () -> new ArrayList<Object>(items), row -> true,
                Collections.singletonList(fieldName), Collections.singletonList(Sort.ASCENDING));
    }

    @Override
    public boolean isValid() {
        return true;
    }

    /** Removes the listed objects from the store, and so from this list. */
    public boolean deleteAllFromRealm() {
        boolean hadItems = !items.isEmpty();
        if (store != null) {
            store.delete(new ArrayList<>(items));
        }
        items.clear();
        return hadItems;
    }
}
