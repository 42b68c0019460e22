package unnamed;

import photovideo.gallery.hideit.Activity.PhotoShow;

/** The photo vault's native ad listener: without an ad the banner area is hidden (see NativeAdListener). */
public class AdListener extends NativeAdListener {

    public AdListener(PhotoShow activity) {
        // All behavior comes from NativeAdListener for this screen.
        super(activity);
    }
}
