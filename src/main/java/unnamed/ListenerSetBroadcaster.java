/*
 * Implements zzaia by passing each call to the listener set through the base class's dispatch
 * method. For zza, it wraps the event data in an AdEventDispatch first.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaia;

import java.util.Set;

public final class ListenerSetBroadcaster extends ListenerSetDispatcher<zzaia> implements zzaia {
    public ListenerSetBroadcaster(Set<ListenerWithExecutor<zzaia>> set) {
        super(set);
    }

    public final void zza(final AdEventData data) {
        dispatch(new AdEventDispatch(data));
    }

    public final synchronized void zzta() {
        dispatch(zzaia::zzta);
    }

    public final void zztb() {
        dispatch(zzaia::zztb);
    }
}
