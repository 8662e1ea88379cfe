// Stand-in for com.google.firebase.database.Query (part of the in-process Realtime Database replacement):
// a path with an optional key ordering and limit, and its value listeners, which can be removed again.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    private final int limitToLast;

    Query(FirebaseDatabase db, List<String> path, int limitToLast) {
        this.db = db;
        this.path = path;
        this.limitToLast = limitToLast;
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** What this query sees of the node at its path: with a limit, only the last children by key. */
    @SuppressWarnings("unchecked")
    Object view(Object node) {
        if (limitToLast <= 0 || !(node instanceof Map)) return node;
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        TreeMap<String, Object> last = new TreeMap<>();
        for (Map.Entry<String, Object> e : entries.subList(Math.max(0, entries.size() - limitToLast), entries.size())) {
            last.put(e.getKey(), e.getValue());
        }
        return Collections.unmodifiableMap(last);
    }

    /** Children are always kept in key order, so ordering by key changes nothing. */
    public Query orderByKey() {
        return new Query(db, path, limitToLast);
    }

    public Query limitToLast(int limit) {
        // A limit of zero or less means no limit here, while the library throws
        // IllegalArgumentException for it.
        return new Query(db, path, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addValueEventListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeEventListener(this, listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(key(), view(db.valueAt(path)));
        FirebaseDatabase.post(() -> listener.onDataChange(snapshot));
    }
}
