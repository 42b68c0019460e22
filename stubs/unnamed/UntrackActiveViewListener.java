// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import com.google.android.gms.internal.ads.zzahq;

import java.util.Map;

/** Handler of "/untrackActiveViewUnit" messages for a tracker; the stand-in tracks no views. */
public final class UntrackActiveViewListener implements zzahq<Object> {
    public UntrackActiveViewListener(ActiveViewTracker tracker) {
    }

    @Override
    public void zza(Object source, Map<String, String> params) {
    }
}
