// Stand-in for the Firebase Realtime Database client (com.google.firebase.database.FirebaseDatabase): a small
// working in-process database, one per process whatever URL is given. Inner nodes are maps ordered by key,
// leaves are String, Long, Double or Boolean, writing null removes a node. Value listeners fire once with the
// current value and again after every write at, below or above their path that changes what they see, until
// they are removed.
// Callbacks are posted to the main looper, as the real client delivers them. When the system property
// firebase.seed names a JSON file, the database starts with its content. Its start also starts the FCM stand-in
// (com.google.firebase.messaging.FcmServer).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /**
     * The whole tree lives only in this field and is lost when the process ends, unlike the
     * library, which syncs with a server.
     */
    private Object root;
    final List<Registration> listeners = new ArrayList<>();

    static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object seen;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private FirebaseDatabase() {
        com.google.firebase.messaging.FcmServer.start();
        String seed = System.getProperty("firebase.seed");
        if (seed != null && !seed.isEmpty()) {
            try {
                root = Values.toTree(new JSONObject(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot load the seed data " + seed, e);
            }
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public static FirebaseDatabase getInstance(String url) {
        return getInstance();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, segments(Collections.emptyList(), path));
    }

    static List<String> segments(List<String> base, String path) {
        List<String> out = new ArrayList<>(base);
        // Unlike the library, which throws DatabaseException for keys containing . # $ [ or ],
        // this stub accepts any characters and only drops empty segments, so "a//b" becomes [a,
        // b].
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return Collections.unmodifiableList(out);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The tree value at the path, or null. */
    @SuppressWarnings("unchecked")
    synchronized Object valueAt(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    /** Writes an app value at the path (null removes it) and tells the listeners that see a change. */
    synchronized void write(List<String> path, Object value) {
        root = replace(root, path, 0, Values.toTree(value));
        for (Registration r : listeners) deliverIfChanged(r);
    }

    @SuppressWarnings("unchecked")
    private static Object replace(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) return value;
        TreeMap<String, Object> children = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        Object child = replace(children.get(path.get(depth)), path, depth + 1, value);
        if (child == null) children.remove(path.get(depth));
        else children.put(path.get(depth), child);
        return children.isEmpty() ? null : Collections.unmodifiableMap(children);
    }

    synchronized void addValueEventListener(Query query, ValueEventListener listener) {
        Registration r = new Registration(query, listener);
        listeners.add(r);
        Object value = query.view(valueAt(query.path));
        r.seen = value;
        DataSnapshot snapshot = new DataSnapshot(query.key(), value);
        post(() -> deliver(r, snapshot));
    }

    /** Removes the listener's registrations at the query's path; it hears of no change after that. */
    synchronized void removeEventListener(Query query, ValueEventListener listener) {
        listeners.removeIf(r -> r.listener == listener && r.query.path.equals(query.path));
    }

    private void deliver(Registration r, DataSnapshot snapshot) {
        synchronized (this) {
            if (!listeners.contains(r)) return;
        }
        r.listener.onDataChange(snapshot);
    }

    private void deliverIfChanged(Registration r) {
        Object value = r.query.view(valueAt(r.query.path));
        if (Objects.equals(value, r.seen)) return;
        r.seen = value;
        DataSnapshot snapshot = new DataSnapshot(r.query.key(), value);
        post(() -> deliver(r, snapshot));
    }
}
