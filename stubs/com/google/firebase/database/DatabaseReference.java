// Stand-in for com.google.firebase.database.DatabaseReference (part of the in-process Realtime Database
// replacement): writes apply at once and their Tasks complete on the main looper; transactions run on the
// main looper against the current value.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path, 0);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, FirebaseDatabase.segments(path, pathString));
    }

    public String getKey() {
        return key();
    }

    public Task<Void> setValue(Object value) {
        db.write(path, value);
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        FirebaseDatabase.post(() -> done.setResult(null));
        return done.getTask();
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<DataSnapshot> get() {
        DataSnapshot snapshot = new DataSnapshot(key(), db.valueAt(path));
        TaskCompletionSource<DataSnapshot> done = new TaskCompletionSource<>();
        FirebaseDatabase.post(() -> done.setResult(snapshot));
        return done.getTask();
    }

    public void runTransaction(Transaction.Handler handler) {
        FirebaseDatabase.post(() -> {
            boolean committed;
            synchronized (db) {
                MutableData data = new MutableData(db.valueAt(path));
                // The handler runs exactly once here, against the current in-process value; the
                // library may call doTransaction several times, first with a cached or null value,
                // until it matches the server.
                Transaction.Result result = handler.doTransaction(data);
                committed = result.data != null;
                if (committed) db.write(path, result.data.value);
            }
            handler.onComplete(null, committed, new DataSnapshot(key(), db.valueAt(path)));
        });
    }
}
