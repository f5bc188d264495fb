// Stand-in for Cloud Firestore: not served here; only the members this app calls.
// Reads and writes one document of the in-memory store; each call returns an already completed Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(firestore, path + "/" + name);
    }

    /**
     * The only options are SetOptions.merge(): nested maps merge into the stored ones.
     */
    public Task<Void> set(Map<String, ?> data, SetOptions options) {
        // The options argument is ignored and nested maps are always merged, whereas the real set
        // with SetOptions.mergeFields touches only the named fields.
        synchronized (firestore.documents) {
            Map<String, Object> document = firestore.documents.get(path);
            if (document == null) {
                document = new HashMap<>();
                firestore.documents.put(path, document);
            }
            merge(document, data);
        }
        // The returned task is already complete, whereas the real write's task completes only once
        // the backend has acknowledged the write.
        return Tasks.forResult(null);
    }

    /**
     * Replaces the given fields; fails with NOT_FOUND when the document does not exist.
     */
    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore.documents) {
            Map<String, Object> document = firestore.documents.get(path);
            if (document == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                        FirebaseFirestoreException.Code.NOT_FOUND));
            }
            // Each key is taken as one top-level field name, whereas the real update reads a
            // dotted key such as "a.b" as a path into nested maps.
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                if (entry.getValue() == FieldValue.delete()) {
                    document.remove(entry.getKey());
                } else {
                    document.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore.documents) {
            Map<String, Object> document = firestore.documents.get(path);
            return Tasks.forResult(new DocumentSnapshot(document == null ? null : new HashMap<>(document)));
        }
    }

    public Task<Void> delete() {
        synchronized (firestore.documents) {
            firestore.documents.remove(path);
        }
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, ?> data) {
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            Object value = entry.getValue();
            if (value == FieldValue.delete()) {
                into.remove(entry.getKey());
            } else if (value instanceof Map) {
                Object old = into.get(entry.getKey());
                Map<String, Object> map = old instanceof Map ? (Map<String, Object>) old : new HashMap<>();
                merge(map, (Map<String, ?>) value);
                into.put(entry.getKey(), map);
            } else {
                into.put(entry.getKey(), value);
            }
        }
    }
}
