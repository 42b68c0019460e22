// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** The session a request belongs to. */
public final class RequestSession {
}
