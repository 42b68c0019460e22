package unnamed;

/** A load request whose response a ResponseFactory parses into a result of type T. */
public class LoadRequest<T> {
}
