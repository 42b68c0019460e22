package unnamed;

import photovideo.gallery.hideit.Activity.PinSetup;

/** Hears PIN setup's native ad: without an ad the banner area is hidden (see NativeAdListener). */
public class PinSetupAdListener extends NativeAdListener {

    public PinSetupAdListener(PinSetup activity) {
        // There is no container, so this listener takes only the failed-load callback.
        super(activity);
    }
}
