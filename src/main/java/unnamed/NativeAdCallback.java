package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

import photovideo.gallery.hideit.AppLock.Activity.Pin2;

/** Puts Pin2's native ad into its banner container once the ad arrives. */
public class NativeAdCallback extends NativeAdLoadedListener {

    /**
     * Pin2's finishing state decides whether a late ad is dropped; the activity inflates the ad
     * view.
     */
    public NativeAdCallback(Pin2 pin2, Activity activity, RelativeLayout container) {
        super(pin2, activity, container);
    }
}
