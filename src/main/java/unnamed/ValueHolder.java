/*
 * Holder for one WrappedValue, set once in the constructor.
 */
package unnamed;

public final class ValueHolder {
    public final WrappedValue wrapped;
    
    public ValueHolder(WrappedValue wrapped) {
        this.wrapped = wrapped;
    }
}
