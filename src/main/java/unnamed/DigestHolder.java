package unnamed;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/** The MD5 digest shared by its users, and the latch released once the lookup is done. */
public final class DigestHolder {
    public static volatile MessageDigest md5;
    /**
     * A count of one, so a single countDown releases every user waiting on it.
     */
    public static final CountDownLatch readyLatch = new CountDownLatch(1);
}
