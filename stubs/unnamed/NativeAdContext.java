// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** The context a native ad view is bound in. */
public final class NativeAdContext {
}
