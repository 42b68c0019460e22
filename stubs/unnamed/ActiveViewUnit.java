// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** An ad view whose visibility is tracked. */
public final class ActiveViewUnit {
}
