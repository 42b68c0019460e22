package unnamed;

import photovideo.gallery.hideit.Activity.IntruderPhotos;

/** Hears the intruder screen's native ad: without an ad the banner area is hidden (see NativeAdListener). */
public class AdLoadListener extends NativeAdListener {

    public AdLoadListener(IntruderPhotos activity) {
        // All behavior comes from NativeAdListener for this screen.
        super(activity);
    }
}
