// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaee;

/** Turns a binder into a zzaee; the stand-in knows only binders in this process that are one. */
public final class AdMetadataHelper {
    public static zzaee asInterface(IBinder binder) {
        return binder instanceof zzaee ? (zzaee) binder : null;
    }
}
