/*
 * BaseException subtype, created either bare or wrapping a cause passed to super.
 */
package unnamed;

public class WrappedException2 extends BaseException {
	public WrappedException2() {
	}

	public WrappedException2(Throwable throwable) {
		super(throwable);
	}
}
