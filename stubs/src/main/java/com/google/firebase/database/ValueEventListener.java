// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by any registry):
// listener for the data at a path.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
