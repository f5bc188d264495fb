// Stand-in for Cloud Firestore: not served here; only the members this app calls.
// A failed store call with its code.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    public enum Code {
        NOT_FOUND
    }
}
