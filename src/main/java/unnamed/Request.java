package unnamed;

/** A request that a Dispatcher hands to its handler. */
public class Request {
}
