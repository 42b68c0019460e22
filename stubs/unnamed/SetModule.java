// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** A dagger module that provides sets. */
public final class SetModule {
}
