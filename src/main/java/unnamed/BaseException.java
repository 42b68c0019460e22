package unnamed;

/** Base of the library's checked exceptions, with or without a cause. */
public class BaseException extends Exception {
    public BaseException() {
    }

    /**
     * Wraps the failure that led to this one and keeps it as the cause.
     */
    public BaseException(Throwable cause) {
        super(cause);
    }
}
