// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import android.util.Log;

/** The SDK's checks and logging; its null check is {@link SharedUtils#checkNotNull}. */
public final class Preconditions extends SharedUtils {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /** Logs a failure whose message a release build strips: nothing is left to log. */
    public static void reportFailure() {
    }
}
