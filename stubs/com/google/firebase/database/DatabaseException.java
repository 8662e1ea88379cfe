// Stand-in for com.google.firebase.database.DatabaseException (part of the in-process Realtime Database
// replacement): thrown when a value cannot be written or read as the asked class.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
