// Stand-in for Firebase Realtime Database: not served here; only the members this app calls.
// Why a read was cancelled; the in-memory tree has no access rules, so it never cancels one.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
