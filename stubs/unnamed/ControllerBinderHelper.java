// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzyn;

/** Turns a binder into a zzyn; the stand-in knows only binders in this process that are one. */
public final class ControllerBinderHelper {
    public static zzyn asInterface(IBinder binder) {
        return binder instanceof zzyn ? (zzyn) binder : null;
    }
}
