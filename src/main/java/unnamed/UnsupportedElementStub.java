/*
 * Implements zzelh only to satisfy the type. Any call fails with NoSuchMethodError, an Error
 * rather than an Exception, so catch blocks for Exception do not stop it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzelh;
import com.google.android.gms.internal.ads.zzelj;

/**
 * Stub whose methods all throw {@link NoSuchMethodError}.
 */
public final class UnsupportedElementStub implements zzelh
{
    @Override
    public final zzelj zzbhu()
    {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean zzbht()
    {
        throw new NoSuchMethodError();
    }

    @Override
    public final int zzbhs()
    {
        throw new NoSuchMethodError();
    }
}
