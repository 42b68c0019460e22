package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Int values in the default SharedPreferences (the time of the last interstitial). */
public class PreferenceHelper {
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The stored value, 0 when the key is unset. */
    public int getInt(String key) {
        // An unset key reads as 0, the same as a stored 0.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background; reads through this object see the new value at
        // once.
        preferences.edit().putInt(key, value).apply();
    }
}
