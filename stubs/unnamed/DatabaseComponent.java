// Stands in for firebase-database's FirebaseDatabaseComponent (not served): the database component
// of one FirebaseApp, registered through firebase-common's component discovery by
// com.google.firebase.database.DatabaseRegistrar; it keeps one RealtimeDatabase per database root.
package unnamed;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class DatabaseComponent {
    private final FirebaseApp app;
    private final Map<String, RealtimeDatabase> instances = new HashMap<>();

    public DatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized RealtimeDatabase getDatabase(String repoInfo) {
        RealtimeDatabase database = instances.get(repoInfo);
        if (database == null) {
            // The root isn't passed on here, unlike Firebase.
            database = new RealtimeDatabase(app.getApplicationContext());
            instances.put(repoInfo, database);
        }
        return database;
    }
}
