// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import com.google.android.gms.internal.ads.zzbvp;
import com.google.android.gms.internal.ads.zzctb;
import com.google.android.gms.internal.ads.zzcti;
import com.google.android.gms.internal.ads.zzdzb;

/** What a mediated ad request needs, in one value. */
public final class AdRequestEnvelope<AdT, AdapterT, ListenerT extends zzbvp> {
    public final RequestContext context;
    public final zzdzb zzdzb;
    public final zzctb<AdapterT, ListenerT> ctb;
    public final zzcti<AdT, AdapterT, ListenerT> cti;

    public AdRequestEnvelope(RequestContext context, zzdzb zzdzb, zzctb<AdapterT, ListenerT> ctb,
            zzcti<AdT, AdapterT, ListenerT> cti) {
        this.context = context;
        this.zzdzb = zzdzb;
        this.ctb = ctb;
        this.cti = cti;
    }
}
