// Stands in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.MobileAds.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * No ad service is rebuilt. Every load of InterstitialAd and AdLoader answers on the main looper,
 * LOAD_MILLIS after loadAd (a network round trip), with onAdFailedToLoad and a no-fill
 * LoadAdError (code 3) - unless a test has called {@link #setTestAd}, the stand-in's single test
 * hook, which app code never calls. Then loads answer onAdLoaded, and AdLoader hands that ad over.
 */
public final class MobileAds {
    static final long LOAD_MILLIS = 500;
    static UnifiedNativeAd testAd;

    private MobileAds() {
    }

    /** Test hook: the ad that later loads are filled with; null (the default) means no fill. */
    public static void setTestAd(UnifiedNativeAd ad) {
        testAd = ad;
    }

    static void post(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
