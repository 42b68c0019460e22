package unnamed;

import com.google.android.gms.internal.ads.zzahq;
import com.google.android.gms.internal.ads.zzalp;
import com.google.android.gms.internal.ads.zzdvu;

/**
 * Passes {@code name} and {@code payload} to the given {@code holder} and returns the holder.
 */
public final class ParamApplyFunction implements zzdvu {
    public final String name;
    public final zzahq payload;
    public ParamApplyFunction(String name, zzahq payload) {
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object input) {
        zzalp holder = (zzalp) input;
        holder.zzb(this.name, this.payload);
        return holder;
    }
}
