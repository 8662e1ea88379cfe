// Stand-in for com.google.firebase.database.DatabaseError (part of the in-process Realtime Database
// replacement): what onCancelled and onComplete take. The in-process database has no permission or network
// failures, so it never makes one.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {}
}
