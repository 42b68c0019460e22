package unnamed;

import android.app.Activity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import photovideo.gallery.hideit.Activity.IntruderPhotos;
import photovideo.gallery.hideit.R;

/** Puts the intruder screen's native ad into its banner container once the ad arrives. */
public class NativeAdViewBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final IntruderPhotos screen;
    private final Activity activity;
    private final RelativeLayout container;

    public NativeAdViewBinder(IntruderPhotos screen, Activity activity, RelativeLayout container) {
        this.screen = screen;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // the screen may be gone before the ad arrives
        if (screen.isFinishing()) {
            return;
        }
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_banner, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        mediaView.setMediaContent(ad.getMediaContent());
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        adView.setNativeAd(ad);
        container.removeAllViews();
        container.addView(adView);
    }
}
