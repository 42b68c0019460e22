// Stands in for firebase-database's ValueEventListener (not served).
package com.google.firebase.database;

import unnamed.DatabaseAccessException;

public interface ValueEventListener {

    /** The value at the listened path, first when added and then after each change. */
    void onDataChange(DataSnapshot snapshot);

    /** The database could not be read; the listener gets no more values. */
    void onCancelled(DatabaseAccessException error);
}
