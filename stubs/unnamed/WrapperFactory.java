// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** The factory of value wrappers. */
public final class WrapperFactory {
    public static final WrapperFactory FACTORY = new WrapperFactory();
}
