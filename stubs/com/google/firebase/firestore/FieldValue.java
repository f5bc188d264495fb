// Stand-in for Cloud Firestore: not served here; only the members this app calls.
// The sentinel that removes a field when written.
package com.google.firebase.firestore;

public class FieldValue {

    private static final FieldValue DELETE = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue delete() {
        return DELETE;
    }
}
