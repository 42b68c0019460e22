/*
 * Concrete WrapperBase subclass that only forwards its target to the base constructor.
 */
package unnamed;

public class WrapperAdapter extends WrapperBase
{
    public WrapperAdapter(WrapperTarget target) {
        super(target);
    }
}
