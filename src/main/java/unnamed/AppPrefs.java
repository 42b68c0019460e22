/*
 * Wraps the context's default SharedPreferences with setters that each take one call. Every setter
 * writes through `apply`, so the new value is seen in memory at once and saved to disk in the
 * background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's settings (lock mode, PIN, pattern, security answer), kept in the default SharedPreferences. */
public class AppPrefs {
    /**
     * It is public so that readers call the getters on it directly.
     */
    public final SharedPreferences sharedPreferences;

    public AppPrefs(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
