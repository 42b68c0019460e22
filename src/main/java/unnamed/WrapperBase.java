package unnamed;

/** Base of wrappers that hold one target. */
public class WrapperBase {
    /**
     * The target is fixed at construction.
     */
    public final WrapperTarget target;

    public WrapperBase(WrapperTarget target) {
        this.target = target;
    }
}
