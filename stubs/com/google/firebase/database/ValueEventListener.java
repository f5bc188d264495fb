// Stand-in for Firebase Realtime Database: not served here; only the members this app calls.
// Told the value at a path, at once and on each change.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
