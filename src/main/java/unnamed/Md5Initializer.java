/*
 * Runnable that creates the MD5 MessageDigest into a static holder and then releases the threads
 * waiting on its latch.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Initializer implements Runnable
{
    public Md5Initializer(DigestOwner owner)
    {

    }

    @Override
    public final void run()
    {
        try
        {
            DigestHolder.md5 = MessageDigest.getInstance("MD5");
        }
        catch (NoSuchAlgorithmException e)
        {
            // Ignored; the digest stays unset.
        }
        finally
        {
            // Counting down in finally releases waiters even when MD5 is unavailable, and md5 is
            // then left unset.
            DigestHolder.readyLatch.countDown();
        }
    }
}
