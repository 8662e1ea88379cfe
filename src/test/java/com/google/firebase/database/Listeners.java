/*
 * Counts the registrations the database replacement holds whose query path equals the given path,
 * split into segments the database's own way, reading the list under the database's lock.
 */
package com.google.firebase.database;

import java.util.Collections;
import java.util.List;

/** How many value listeners the database replacement holds at a path, to see that a screen removes its own. */
public final class Listeners {
    private Listeners() {}

    public static int at(String path) {
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        List<String> segments = FirebaseDatabase.segments(Collections.emptyList(), path);
        int count = 0;
        synchronized (db) {
            for (FirebaseDatabase.Registration r : db.listeners) if (r.query.path.equals(segments)) count++;
        }
        return count;
    }
}
