// Stand-in for Firebase Realtime Database: not served here; only the members this app calls.
// Subclassed anonymously to carry the type T that a snapshot is read as.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
