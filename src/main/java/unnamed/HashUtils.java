package unnamed;

/** Hash of one token for RollingHash. */
public final class HashUtils {
    public static int hashString(String token) {
        // With String.hashCode, equal tokens always give equal hashes, but different tokens may
        // collide.
        return token.hashCode();
    }
}
