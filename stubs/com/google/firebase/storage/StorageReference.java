// Stand-in for com.google.firebase.storage.StorageReference (part of the in-process Firebase Storage
// replacement): a path; putFile reads a file:// Uri and keeps its bytes under the path.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    /** Completes on the main looper; an unreadable file fails the task. */
    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask();
        task.run(() -> {
            // Content Uris fail here, though Firebase Storage uploads them through the
            // ContentResolver.
            if (!"file".equals(uri.getScheme())) throw new IOException("Only file:// Uris can be uploaded: " + uri);
            byte[] bytes = Files.readAllBytes(new File(uri.getPath()).toPath());
            synchronized (FirebaseStorage.stored) {
                FirebaseStorage.stored.put(path, bytes);
            }
        });
        return task;
    }
}
