package unnamed;

import photovideo.gallery.hideit.AppLock.Activity.Pin2;

/** Hears Pin2's native ad: without an ad the banner area is hidden (see NativeAdListener). */
public class AdListenerForPin2 extends NativeAdListener {

    public AdListenerForPin2(Pin2 activity) {
        // All behavior comes from NativeAdListener for this screen.
        super(activity);
    }
}
