// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzadw;

/** Turns a binder into a zzadw; the stand-in knows only binders in this process that are one. */
public final class NativeAdHelper {
    public static zzadw asInterface(IBinder binder) {
        return binder instanceof zzadw ? (zzadw) binder : null;
    }
}
