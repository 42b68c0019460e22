// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** Holds an ad's content. */
public final class ContentHolder {
}
