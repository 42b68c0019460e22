// Stands in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.formats.UnifiedNativeAd.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

/** A native ad: the texts and images a test's ad gives (see MobileAds.setTestAd). */
public class UnifiedNativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final NativeAd.Image icon;
    private final MediaContent mediaContent;
    private AdListener loaderListener;

    public UnifiedNativeAd(String headline, String body, String callToAction, NativeAd.Image icon,
            MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.mediaContent = mediaContent;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /** Called by AdLoader as it hands the ad over: the listener that hears the ad's clicks. */
    public void setLoaderListener(AdListener listener) {
        loaderListener = listener;
    }

    /** A click on one of the ad's views: it opens the advertiser's page outside the app. */
    void performClick() {
        // Only runs the listener; the SDK would also open the advertiser's page.
        if (loaderListener != null) {
            loaderListener.onAdClicked();
            loaderListener.onAdLeftApplication();
        }
    }

    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
