// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import com.google.android.gms.ads.mediation.MediationInterstitialAd;

/** Holds the interstitial ad that a mediation adapter loaded. */
public final class AdOwner {
    public MediationInterstitialAd interstitialAd;
}
