/*
 * Provider that wraps the injected provider's value in a ValueWrapper built with
 * WrapperFactory.FACTORY, and makes a new wrapper on each get call. The ModuleType argument is not
 * kept.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

public final class ProvidesFactory implements zzeoy {
    public final zzeph<ProvidedValue> provider;
    
    public ProvidesFactory(ModuleType moduleType, zzeph<ProvidedValue> provider) {
        this.provider = provider;
    }
    
    @Override
    public final Object get() {
        ValueWrapper wrapper = new ValueWrapper<>(
                this.provider.get(),
                WrapperFactory.FACTORY
        );
        Preconditions.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return wrapper;
    }
}
