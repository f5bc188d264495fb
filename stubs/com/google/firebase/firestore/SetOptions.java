// Stand-in for Cloud Firestore: not served here; only the members this app calls.
// The merge option of a set; DocumentReference.set always merges.
package com.google.firebase.firestore;

public class SetOptions {

    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
