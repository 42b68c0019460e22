/*
 * Returns the SetModule it was built with, after checking that it is not null and giving the
 * standard message for a non-nullable Provides method.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeoy;

public final class NonNullProviderWrapper implements zzeoy {
    public final SetModule source;

    public NonNullProviderWrapper(SetModule setModule) {
        this.source = setModule;
    }

    @Override
    public final Object get() {
        SetModule setModule = this.source;
        SharedUtils.checkNotNull(setModule, "Cannot return null from a non-@Nullable @Provides method");
        return setModule;
    }
}
