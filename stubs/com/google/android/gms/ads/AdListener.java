// Stands in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.AdListener.
package com.google.android.gms.ads;

/** Hears the life of an ad; each callback does nothing unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
