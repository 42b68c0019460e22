// Stands in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.InterstitialAd.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. A load answers as MobileAds describes; show() of a loaded ad runs onAdOpened,
 * and the ad is dismissed at once after it (posted on the main looper), which runs onAdClosed.
 */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The listener at the time of an answer hears it; one set after the answer hears nothing. */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            loaded = MobileAds.testAd != null;
            if (adListener == null) {
                return;
            }
            if (loaded) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        }, MobileAds.LOAD_MILLIS);
    }

    /** Shows a loaded ad once; without a loaded ad it does nothing. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        MobileAds.post(() -> {
            adListener.onAdOpened();
            // Closes at once after opening; in the SDK the ad stays until the user closes it.
            MobileAds.post(adListener::onAdClosed, 0);
        }, 0);
    }
}
