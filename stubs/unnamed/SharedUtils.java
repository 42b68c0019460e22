// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** The SDK's null check and logging. */
public class SharedUtils {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Logs a message that a release build strips: nothing is left to log. */
    public static void log() {
    }
}
