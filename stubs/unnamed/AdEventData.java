// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** The data of an app event. */
public final class AdEventData {
}
