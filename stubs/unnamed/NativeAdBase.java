// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** A loaded native ad, with its content. */
public abstract class NativeAdBase {
    public Object content;

    public NativeAdBase(NativeAdBuilder builder) {
    }

    public abstract void onLoaded();
}
