/*
 * A provider-style factory that assembles an AdRequestEnvelope from four injected providers. Each
 * get call asks each provider for its current value and passes the four results to a new envelope.
 * Whether those values are shared between calls depends on the providers, not on this class.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvp;
import com.google.android.gms.internal.ads.zzctb;
import com.google.android.gms.internal.ads.zzcti;
import com.google.android.gms.internal.ads.zzdzb;
import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

/**
 * Factory for creation of {@link AdRequestEnvelope}.
 */
public final class AdComponentFactory<AdT, AdapterT, ListenerT extends zzbvp> implements
        zzeoy
{
    public final zzeph<RequestContext> requestContextProvider;

    public final zzeph<zzdzb> zzdzbProvider;

    public final zzeph<zzctb<AdapterT, ListenerT>> ctbProvider;

    public final zzeph<zzcti<AdT, AdapterT, ListenerT>> ctiProvider;

    public AdComponentFactory(final zzeph<RequestContext> requestContextProvider,
            final zzeph<zzdzb> zzdzbProvider,
            final zzeph<zzctb<AdapterT, ListenerT>> ctbProvider,
            final zzeph<zzcti<AdT, AdapterT, ListenerT>> ctiProvider)
    {
        this.requestContextProvider = requestContextProvider;
        this.zzdzbProvider = zzdzbProvider;
        this.ctbProvider = ctbProvider;
        this.ctiProvider = ctiProvider;
    }

    @Override
    public final Object get()
    {
        // Providers are queried in constructor order, and a new envelope is built on every call.
        return new AdRequestEnvelope<>(this.requestContextProvider.get(), this.zzdzbProvider.get(),
                this.ctbProvider.get(), this.ctiProvider.get());
    }
}
