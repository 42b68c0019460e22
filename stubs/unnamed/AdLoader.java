// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** Loads a native ad; guards its state with its own lock. */
public final class AdLoader {
    public boolean isLoading;
    public Object loadedContent;
}
