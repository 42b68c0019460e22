/*
 * Supplies a new AdWrapper on each get call, built around whatever AdComponent the held provider
 * returns at that moment.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

public final class AdWrapperProvider implements zzeoy {
    public final zzeph<AdComponent> provider;

    public AdWrapperProvider(zzeph<AdComponent> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdComponent component = this.provider.get();

        return new AdWrapper(component);
    }

}
