// Stand-in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.mediation.MediationInterstitialAd.
package com.google.android.gms.ads.mediation;

/** An interstitial ad that a mediation adapter loaded. */
public interface MediationInterstitialAd {
}
