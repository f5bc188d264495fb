// Stand-in for Firebase Realtime Database: not served here; only the members this app calls.
// One process-wide in-memory tree of maps; a write tells the listeners on related paths.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> root = new HashMap<>();
    /**
     * Listener to the path it listens on ("" is the root, else "/a/b").
     */
    final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        String[] keys = path.substring(1).split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = node.get(keys[i]);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                node.put(keys[i], next);
            }
            node = (Map<String, Object>) next;
        }
        node.put(keys[keys.length - 1], DataSnapshot.toPlain(value));
        // Listeners at, above or below the written path see a changed value.
        for (Map.Entry<ValueEventListener, String> entry : new ArrayList<>(listeners.entrySet())) {
            String at = entry.getValue();
            if (at.equals(path) || path.startsWith(at + "/") || at.startsWith(path + "/")) {
                entry.getKey().onDataChange(snapshot(at));
            }
        }
    }

    void listen(String path, ValueEventListener listener) {
        listeners.put(listener, path);
        listener.onDataChange(snapshot(path));
    }

    private DataSnapshot snapshot(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
        }
        return new DataSnapshot(DataSnapshot.toPlain(node));
    }
}
