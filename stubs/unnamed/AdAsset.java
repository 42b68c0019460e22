// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** An asset of a native ad. */
public final class AdAsset {
}
