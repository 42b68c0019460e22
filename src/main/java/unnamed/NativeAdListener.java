package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import photovideo.gallery.hideit.R;

/**
 * A screen's native banner ad. As the AdLoader's ad listener it hides the screen's banner container
 * when no ad comes; made with a container, it also puts the loaded ad there (as NativeAdLoadedListener).
 */
public class NativeAdListener extends AdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final Activity activity;
    private final NativeAdLoadedListener binder;

    public NativeAdListener(Activity activity) {
        this.activity = activity;
        // With no container, binder stays null, so this listener serves only as the ad listener
        // and must not also be registered for loaded ads.
        this.binder = null;
    }

    public NativeAdListener(Activity screen, Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.binder = new NativeAdLoadedListener(screen, activity, container);
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The whole loaded-ad step is handed to the binder made with the container.
        binder.onUnifiedNativeAdLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A screen whose layout has no banner container gets null here and is left as it is.
        View banner = activity.findViewById(R.id.banner_container);
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }
}
