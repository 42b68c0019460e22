// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** A component of an ad. */
public final class AdComponent {
}
