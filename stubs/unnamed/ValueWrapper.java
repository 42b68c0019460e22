// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** A provided value with the factory it came from. */
public final class ValueWrapper<T> {
    public final T value;
    public final WrapperFactory factory;

    public ValueWrapper(T value, WrapperFactory factory) {
        this.value = value;
        this.factory = factory;
    }
}
