// Stand-in for com.google.firebase.database.ValueEventListener (part of the in-process Realtime Database
// replacement).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
