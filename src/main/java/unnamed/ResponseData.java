package unnamed;

/** A response that a ResponseFactory builds. */
public class ResponseData {
}
