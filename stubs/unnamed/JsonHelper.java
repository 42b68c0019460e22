// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers. */
public final class JsonHelper {
    /** The child object under name, put there first when missing. */
    public static JSONObject childObject(JSONObject parent, String name) throws JSONException {
        JSONObject child = parent.optJSONObject(name);
        if (child == null) {
            child = new JSONObject();
            parent.put(name, child);
        }
        return child;
    }
}
