/*
 * When a unified native ad loads, this inflates the native banner layout and fills its media or
 * icon view, then its headline, body and call-to-action views, through NativeAdBinder. It then
 * replaces everything in the container with the new ad view. Glide loads the ad's first image into
 * the icon view, tied to the lifecycle of the Pin.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

import photovideo.gallery.hideit.AppLock.Activity.Pin;
import photovideo.gallery.hideit.R;

public class NativeAdLoaderListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final RelativeLayout container;
    public final Activity activity;
    public final Pin pin;

    public NativeAdLoaderListener(final Pin pin, final Activity activity, final RelativeLayout container) {
        this.pin = pin;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(final UnifiedNativeAd unifiedNativeAd) {
        // Inflating with a null parent drops the root's XML layout params, so the container's
        // default params apply when the view is added.
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_banner, null);
        final MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        final ImageView iconView = (ImageView) adView.findViewById(R.id.imageView_icon);
        // The icon starts hidden before the media branch below runs.
        iconView.setVisibility(View.GONE);
        // The media content and the icon image are set only when bindMediaView returns null.
        if (NativeAdBinder.bindMediaView(mediaView, View.VISIBLE, adView, mediaView) == null) {
            mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
            // Casts to UnifiedNativeAdImpl to read its images list directly. An empty list makes
            // get(0) throw, and the catch below absorbs that.
            final List<NativeAd.Image> images = ((UnifiedNativeAdImpl) unifiedNativeAd).images;
            try {
                Glide.with(pin).load(images.get(0).getDrawable()).into(iconView);
            } catch (Exception e) {
                // the icon is optional; failures to load it are ignored
            }
            NativeAdBinder.bindIconView(adView, iconView, View.VISIBLE, mediaView, View.GONE);
        }
        final TextView headlineView = (TextView) adView.findViewById(R.id.ad_headline);
        final TextView notificationView = (TextView) adView.findViewById(R.id.ad_notification_view);
        // The nested calls run from the inside out: registerViews first, then bindHeadline,
        // bindBody and bindCallToAction. Each takes the previous call's result, cast to TextView
        // or Button, as its view argument.
        NativeAdBinder.bindCallToAction(unifiedNativeAd, (Button) NativeAdBinder.bindBody(unifiedNativeAd,
                (TextView) NativeAdBinder.bindHeadline(unifiedNativeAd,
                (TextView) NativeAdBinder.registerViews(adView, headlineView, (TextView) adView.findViewById(R.id.ad_body),
                (Button) adView.findViewById(R.id.ad_call_to_action)), adView), adView), adView, unifiedNativeAd);
        // Removing the old views first leaves only this ad in the container.
        container.removeAllViews();
        container.addView(adView);
    }
}
