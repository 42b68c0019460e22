// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** Where the SDK stores its data. */
public final class StorageMode {
    public enum Mode {
        UNSPECIFIED, IN_MEMORY
    }
}
