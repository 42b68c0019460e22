// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** An ad web view engine, with the lock that guards its state. */
public final class WebViewEngine {
    public final Object lock = new Object();
}
