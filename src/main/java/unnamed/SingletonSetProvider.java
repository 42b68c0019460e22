/*
 * Wraps the listener from the injected provider in a ListenerWithExecutor that uses the shared
 * listening executor, and returns it as a set with one element.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements zzeoy {
    public final zzeph<AdEventListener> provider;

    public SingletonSetProvider(ListenerModule module, zzeph<AdEventListener> listenerProvider) {
        this.provider = listenerProvider;
    }

    @Override
    public final Object get() {
        // A new wrapper and a new set are built on each get call.
        Set singleton = Collections.singleton(new ListenerWithExecutor<>(this.provider.get(), AdExecutors.listeningExecutor));
        SharedUtils.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }
}
