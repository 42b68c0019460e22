// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import com.google.android.gms.internal.ads.zzanh;

/** Wraps the listener of a mediated interstitial ad. */
public final class InterstitialAdWrapper {
    public final zzanh listener;

    public InterstitialAdWrapper(zzanh listener) {
        this.listener = listener;
    }
}
