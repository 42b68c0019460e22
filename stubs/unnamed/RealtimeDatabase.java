// Stands in for firebase-database's FirebaseDatabase (not served), with a local stand-in of the
// server: the JSON tree of the asset file that the string resource "firebase_database_file" names,
// read on first use. Listeners get their path's value on the main thread, and again when it changes.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.StringResourceValueReader;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealtimeDatabase {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private JSONObject tree;

    RealtimeDatabase(Context context) {
        this.context = context;
    }

    public DatabaseNode getReference(String path) {
        // Only leading and trailing slashes are stripped here, so this stub accepts any path,
        // unlike FirebaseDatabase, which throws DatabaseException for a path holding characters
        // such as ".", "#", "$", "[" or "]".
        return new DatabaseNode(this, path.replaceAll("^/+|/+$", ""));
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        registrations.add(registration);
        deliver(registration);
    }

    /**
     * Writes change only the in-memory tree and never the asset file, so they last only as long as
     * this object, unlike Firebase, which sends them to the server.
     */
    synchronized void setValue(String path, Object value) {
        try {
            JSONObject node = tree();
            if (path.isEmpty()) {
                // At the root only a Map is kept, and any other value empties the tree, whereas
                // Firebase stores that value at the root.
                tree = value instanceof Map ? new JSONObject((Map<?, ?>) value) : new JSONObject();
            } else {
                String[] keys = path.split("/");
                for (int i = 0; i < keys.length - 1; i++) {
                    JSONObject next = node.optJSONObject(keys[i]);
                    if (next == null) {
                        next = new JSONObject();
                        node.put(keys[i], next);
                    }
                    node = next;
                }
                if (value == null) {
                    node.remove(keys[keys.length - 1]);
                } else {
                    node.put(keys[keys.length - 1], JSONObject.wrap(value));
                }
            }
        } catch (IOException | JSONException e) {
            throw new DatabaseAccessException("Could not write " + path, e);
        }
        for (Registration registration : registrations) {
            deliver(registration);
        }
    }

    /** Posts the registration's value to its listener unless the listener already has that value. */
    private void deliver(Registration registration) {
        if (registration.cancelled) {
            return;
        }
        Object value;
        try {
            value = tree();
            for (String key : registration.path.isEmpty() ? new String[0] : registration.path.split("/")) {
                value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
            }
        } catch (IOException | JSONException e) {
            registration.cancelled = true;
            DatabaseAccessException error = new DatabaseAccessException("Could not read the database file", e);
            mainHandler.post(() -> registration.listener.onCancelled(error));
            return;
        }
        String json = value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
        if (json.equals(registration.lastJson)) {
            return;
        }
        registration.lastJson = json;
        DataSnapshot snapshot = new DataSnapshot(toPlain(value));
        mainHandler.post(() -> registration.listener.onDataChange(snapshot));
    }

    private JSONObject tree() throws IOException, JSONException {
        if (tree == null) {
            String file = new StringResourceValueReader(context).getString("firebase_database_file");
            if (file == null) {
                throw new IOException("No string resource firebase_database_file names the database file");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = context.getAssets().open(file)) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            tree = new JSONObject(bytes.toString("UTF-8"));
        }
        return tree;
    }

    /** A JSON value as Map, List, String, Long, Double, Boolean, or null. */
    private static Object toPlain(Object value) {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toPlain(((JSONObject) value).opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(toPlain(((JSONArray) value).opt(i)));
            }
            return list;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        return value == JSONObject.NULL ? null : value;
    }

    private static class Registration {
        final String path;
        final ValueEventListener listener;
        String lastJson;
        boolean cancelled;

        Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
