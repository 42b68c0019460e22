package unnamed;

import photovideo.gallery.hideit.Activity.MainActivity;

/** Hears the lock screen's native ad: without an ad the banner area is hidden (see NativeAdListener). */
public class MainAdLoadListener extends NativeAdListener {

    public MainAdLoadListener(MainActivity activity) {
        // Adds nothing to NativeAdListener; the lock screen is passed through.
        super(activity);
    }
}
