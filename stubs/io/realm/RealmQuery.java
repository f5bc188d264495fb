// Stand-in for Realm (io.realm): its native core cannot load on this JVM. An in-memory object
// store with only the members this app calls.
// Conditions are joined by AND; or() starts a new AND-chain, so AND binds tighter than OR.
// beginGroup/endGroup nest, and not() negates the next condition or group.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Collects each condition as a predicate on a row and appends it to the last AND-chain of the
 * innermost open group. endGroup folds that group into a single predicate of its parent group.
 * findAll compiles the outermost group and hands it, with copies of the sort lists, to results
 * that read the store's rows of the class.
 */
public class RealmQuery<E> {
    private final MemoryStore store;
    private final Class<?> clazz;
    private final boolean dynamic;
    // Open groups, innermost first; each is a list of AND-chains joined by OR.
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    // Whether each open group was preceded by not().
    private final Deque<Boolean> negatedGroups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private boolean not;

    RealmQuery(MemoryStore store, Class<?> clazz, boolean dynamic) {
        this.store = store;
        this.clazz = clazz;
        this.dynamic = dynamic;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    /** A group matches when one of its non-empty AND-chains does; with no condition, all match. */
    private static Predicate<Object> compile(List<List<Predicate<Object>>> group) {
        List<List<Predicate<Object>>> chains = new ArrayList<>();
        for (List<Predicate<Object>> chain : group) {
            if (!chain.isEmpty()) {
                chains.add(new ArrayList<>(chain));
            }
        }
        return row -> {
            for (List<Predicate<Object>> chain : chains) {
                boolean all = true;
                for (Predicate<Object> p : chain) {
                    if (!p.test(row)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return chains.isEmpty();
        };
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(not ? condition.negate() : condition);
        not = false;
        return this;
    }

    private RealmQuery<E> test(String fieldName, Predicate<Object> test) {
        return add(row -> test.test(MemoryStore.value(row, fieldName)));
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : b != null && MemoryStore.compare(a, b) == 0;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        return test(fieldName, v -> equal(v, value));
    }

    private RealmQuery<E> compareTo(String fieldName, Object value, Predicate<Integer> wanted) {
        return test(fieldName, v -> v != null && wanted.test(MemoryStore.compare(v, value)));
    }

    private RealmQuery<E> in(String fieldName, Object[] values) {
        return test(fieldName, v -> {
            for (Object value : values) {
                if (equal(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        negatedGroups.push(not);
        not = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        Predicate<Object> group = compile(groups.pop());
        not = negatedGroups.pop();
        return add(group);
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        not = true;
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        // The Case argument is ignored, so this match is always case-insensitive, unlike Realm,
        // which compares case-sensitively when given Case.SENSITIVE.
        return test(fieldName, v -> v == null ? value == null : ((String) v).equalsIgnoreCase(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return test(fieldName, v -> !equal(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return test(fieldName, v -> !equal(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        // Casing is ignored here too: value and field are both lower-cased, so the match is always
        // case-insensitive, unlike Realm, which honours Case.SENSITIVE.
        String part = value.toLowerCase(Locale.ROOT);
        return test(fieldName, v -> v != null && ((String) v).toLowerCase(Locale.ROOT).contains(part));
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compareTo(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compareTo(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compareTo(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compareTo(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compareTo(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compareTo(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return test(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return test(fieldName, v -> v != null);
    }

    /** For strings and lists. */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        return test(fieldName, v -> v instanceof String ? !((String) v).isEmpty()
                : v != null && !((Collection<?>) v).isEmpty());
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    /** Holds the conditions as they are now; later changes to this query do not reach it. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(store, () -> store.rows(clazz), compile(groups.getLast()),
                new ArrayList<>(sortFields), new ArrayList<>(sortOrders));
    }

    /** Runs at once: the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        RealmResults<E> results = findAll();
        if (results.isEmpty()) {
            return null;
        }
        Object row = results.get(0);
        return (E) (dynamic ? new DynamicRealmObject(store, row) : row);
    }

    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    public Number min(String fieldName) {
        return extreme(fieldName, -1);
    }

    private Number extreme(String fieldName, int sign) {
        Number found = null;
        for (Object row : findAll()) {
            Number v = (Number) MemoryStore.value(row, fieldName);
            if (v != null && (found == null || sign * MemoryStore.compare(v, found) > 0)) {
                found = v;
            }
        }
        return found;
    }
}
