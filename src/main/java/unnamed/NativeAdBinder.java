package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The steps that open a screen and fill a native ad view. Each bind step fills one view from the
 * ad and returns the view that the next step fills: assets, headline, body, call to action.
 */
public final class NativeAdBinder {

    /**
     * No instances are made; every step is static.
     */
    private NativeAdBinder() {
    }

    /** Opens the screen of the given class. */
    public static void launch(Activity activity, Class<?> screen) {
        // The intent names the screen's class directly, so only a screen of this app can be opened
        // this way.
        activity.startActivity(new Intent(activity, screen));
    }

    /**
     * Appends to the given builder, so any text already in it comes first and the builder keeps
     * the result. For example, a builder holding "ab" with "c" and "d" gives "abcd".
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** The prefix followed by the number, in a builder of the given capacity. */
    public static String threadName(int capacity, String prefix, int number) {
        // The capacity only sizes the first buffer, and a longer result still fits. For example,
        // "Thread-" and 3 give "Thread-3".
        return new StringBuilder(capacity).append(prefix).append(number).toString();
    }

    /** Reads an object wrapper from the reply, then recycles the reply. */
    public static IObjectWrapper readWrapper(Parcel reply) {
        // The binder must be read before the reply is recycled, since a recycled parcel must not
        // be read again.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    /** Tells the ad view its headline, body and call-to-action views; returns the headline view. */
    public static View registerViews(UnifiedNativeAdView adView, TextView headline, TextView body, Button callToAction) {
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        // The headline view is returned so the caller can pass it straight to bindHeadline.
        return headline;
    }

    /** Fills the headline; returns the body view. */
    public static View bindHeadline(UnifiedNativeAd ad, TextView headline, UnifiedNativeAdView adView) {
        headline.setText(ad.getHeadline());
        // This returns whatever body view the ad view holds, so registerViews must have run first.
        return adView.getBodyView();
    }

    /** Fills the body; returns the call-to-action view. */
    public static View bindBody(UnifiedNativeAd ad, TextView body, UnifiedNativeAdView adView) {
        body.setText(ad.getBody());
        return adView.getCallToActionView();
    }

    /** Fills the call to action and binds the ad to its view. */
    public static void bindCallToAction(UnifiedNativeAd ad, Button callToAction, UnifiedNativeAdView adView, UnifiedNativeAd boundAd) {
        callToAction.setText(ad.getCallToAction());
        // The ad is bound last, once every asset view is registered and filled.
        adView.setNativeAd(boundAd);
    }

    /**
     * Shows the media view with the given visibility and hands the other to the ad view; returns
     * the media view the ad view did not take, null when it took it.
     */
    public static MediaView bindMediaView(MediaView shown, int visibility, UnifiedNativeAdView adView, MediaView media) {
        shown.setVisibility(visibility);
        adView.setMediaView(media);
        // When the ad view still reports no media view after the set, the given media view comes
        // back to the caller.
        return adView.getMediaView() == null ? media : null;
    }

    /** Tells the ad view its icon view and sets the icon's and the media view's visibility. */
    public static void bindIconView(UnifiedNativeAdView adView, ImageView icon, int iconVisibility, MediaView media, int mediaVisibility) {
        adView.setIconView(icon);
        icon.setVisibility(iconVisibility);
        media.setVisibility(mediaVisibility);
    }
}
