// Stands in for firebase-database's DatabaseReference (not served): one path of a RealtimeDatabase.
package unnamed;

import com.google.firebase.database.ValueEventListener;

public class DatabaseNode {
    private final RealtimeDatabase database;
    private final String path;

    DatabaseNode(RealtimeDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Hands the listener this path's value on the main thread, and again each time it changes. */
    public void addValueListener(ValueEventListener listener) {
        database.addListener(path, listener);
    }

    /** Writes the value (String, Number, Boolean, Map, List, or null to delete) at this path. */
    public void setValue(Object value) {
        // No Task comes back here, unlike Firebase's setValue.
        database.setValue(path, value);
    }
}
