/*
 * Provider-style factory that wraps one listener, paired with the default executor, in an
 * immutable one-element set. The listener comes from the injected provider on every get call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

import java.util.Collections;
import java.util.Set;

/**
 * Factory for {@link Set} types using {@link Collections#singleton(Object element)}.
 */
public final class SingletonSetFactory implements zzeoy
{
    public final zzeph<AdEventListener> provider;

    public SingletonSetFactory(final ListenerModule module,
            final zzeph<AdEventListener> provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        final Object element = this.provider.get();
        // Collections.singleton gives an immutable set. Each call builds a new ListenerPair around
        // the provider's current value.
        final Set set = Collections.singleton(new ListenerPair<>((AdEventListener) element, AdExecutors.defaultExecutor));
        // The set is never null here, so this check always passes.
        NullChecks.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
