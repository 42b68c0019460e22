// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import android.util.Log;

/** The SDK's checks and logging. */
public final class Preconditions {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Logs a failure whose message a release build strips: nothing is left to log. */
    public static void reportFailure() {
    }
}
