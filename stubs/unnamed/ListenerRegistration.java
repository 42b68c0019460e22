// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import com.google.android.gms.internal.ads.zzahq;
import com.google.android.gms.internal.ads.zzalp;
import com.google.android.gms.internal.ads.zzdvu;

/** Registers a message handler under a name on the engine it is applied to. */
public final class ListenerRegistration implements zzdvu<Object, Object> {
    private final String name;
    private final zzahq<?> handler;

    public ListenerRegistration(String name, zzahq<?> handler) {
        this.name = name;
        this.handler = handler;
    }

    @Override
    public Object apply(Object engine) {
        ((zzalp) engine).zzb(name, handler);
        return engine;
    }
}
