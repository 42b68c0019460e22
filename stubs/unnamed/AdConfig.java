// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** The configuration of an ad request; banner is its banner size, if any. */
public final class AdConfig {
    public Object banner;
}
