/*
 * Builds a native banner from a loaded ad and puts it into a screen's container, unless that
 * screen is already finishing. The view is inflated from google_native_banner, and its media view
 * gets the ad's media. NativeAdBinder's chained steps then register and fill the headline, body
 * and call-to-action views, ending with setNativeAd. The container is emptied first, so it holds
 * one banner at a time.
 */
package unnamed;

import android.app.Activity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import photovideo.gallery.hideit.R;

/** Puts a screen's native ad into its banner container once the ad arrives. */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * Only this screen's finishing state decides whether the ad is still wanted; activity is used
     * just for its inflater.
     */
    private final Activity screen;
    private final Activity activity;
    private final RelativeLayout container;

    public NativeAdLoadedListener(Activity screen, Activity activity, RelativeLayout container) {
        this.screen = screen;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // the screen may be gone before the ad arrives
        if (screen.isFinishing()) {
            // The ad is dropped: nothing is inflated, bound or added.
            return;
        }
        // With a null parent, the layout params come from the container when addView runs.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_banner, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media view is registered with the ad view before it gets the ad's media content.
        adView.setMediaView(mediaView);
        mediaView.setMediaContent(ad.getMediaContent());
        // registerViews hands back the headline view it was given, so the cast to TextView holds
        // as long as ad_headline is a TextView.
        TextView headline = (TextView) NativeAdBinder.registerViews(adView, adView.findViewById(R.id.ad_headline),
                adView.findViewById(R.id.ad_body), adView.findViewById(R.id.ad_call_to_action));
        TextView body = (TextView) NativeAdBinder.bindHeadline(ad, headline, adView);
        // bindBody returns the call-to-action view that registerViews set. The ad is passed twice:
        // once for its text and once as the ad bound to the view.
        NativeAdBinder.bindCallToAction(ad, (Button) NativeAdBinder.bindBody(ad, body, adView), adView, ad);
        // Without this, a second loaded ad would add another banner beside the first.
        container.removeAllViews();
        container.addView(adView);
    }
}
