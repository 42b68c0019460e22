// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzyo;

/** Turns a binder into a zzyo; the stand-in knows only binders in this process that are one. */
public final class VideoControllerHelper {
    public static zzyo asInterface(IBinder binder) {
        return binder instanceof zzyo ? (zzyo) binder : null;
    }
}
