package unnamed;

/** Owner of the shared MD5 digest that Md5Initializer looks up. */
public class DigestOwner {
}
