// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** Wraps an ad component. */
public final class AdWrapper {
    public final AdComponent component;

    public AdWrapper(AdComponent component) {
        this.component = component;
    }
}
