package unnamed;

/** What a WrapperBase wraps. */
public class WrapperTarget {
}
