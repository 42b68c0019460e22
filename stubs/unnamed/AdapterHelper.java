// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzxc;

/** Turns a binder into a zzxc; the stand-in knows only binders in this process that are one. */
public final class AdapterHelper {
    public static zzxc asInterface(IBinder binder) {
        return binder instanceof zzxc ? (zzxc) binder : null;
    }
}
