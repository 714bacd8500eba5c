// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by any registry):
// a failed read. The in-memory database never fails, so nothing creates one.
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
