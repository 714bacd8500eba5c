// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by any registry):
// a read of the data at a path, optionally ordered by one child's value.
package com.google.firebase.database;

import java.util.List;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    final String orderBy;

    Query(FirebaseDatabase database, List<String> path, String orderBy) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child);
    }

    /** Calls the listener (on the main thread) now with the current data and again after every change under the path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    /** Stops calling the listener. */
    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(listener);
    }
}
