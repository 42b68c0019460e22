// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** A value that a dagger provider gives. */
public final class ProvidedValue {
}
