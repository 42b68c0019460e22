// Stands in for firebase-database's DataSnapshot (not served): a value of the database as plain
// Java values (Map, List, String, Long, Double, Boolean, or null where nothing is stored).
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public DataSnapshot child(String key) {
        // Slashes don't nest here, unlike Firebase.
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
    }
}
