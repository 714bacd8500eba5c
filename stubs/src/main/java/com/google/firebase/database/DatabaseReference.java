// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by any registry):
// a path in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(database, childPath);
    }

    /**
     * Replaces the data at this path. Maps, lists and objects (their fields, as Gson writes them) become nodes,
     * whole numbers are kept as Long; null or an empty map removes the data.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }
}
