// Stands in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.AdLoader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Loads native ads. A load answers as MobileAds describes: with an ad it hands the ad to the
 * OnUnifiedNativeAdLoadedListener, then calls onAdLoaded; clicks on the ad's views reach the
 * AdListener.
 */
public final class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            UnifiedNativeAd ad = MobileAds.testAd;
            if (ad == null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
                return;
            }
            ad.setLoaderListener(adListener);
            nativeAdListener.onUnifiedNativeAdLoaded(ad);
            adListener.onAdLoaded();
        }, MobileAds.LOAD_MILLIS);
    }

    public static final class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * Context and ad unit ID are ignored; unlike the SDK, no request reaches an ad service.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
