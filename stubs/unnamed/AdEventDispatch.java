// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import com.google.android.gms.internal.ads.zzaia;

/** Hands app event data to a listener. */
public final class AdEventDispatch implements ListenerSetDispatcher.Call<zzaia> {
    private final AdEventData data;

    public AdEventDispatch(AdEventData data) {
        this.data = data;
    }

    @Override
    public void on(zzaia listener) {
        listener.zza(data);
    }
}
