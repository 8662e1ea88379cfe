// Stand-in for Firebase Storage (com.google.firebase.storage.FirebaseStorage): a small in-process replacement,
// one per process. An upload keeps the file's bytes in memory under its path (the map "stored", which a test in
// this package can read; the app itself never reads an upload back).
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    static final Map<String, byte[]> stored = new HashMap<>();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
