package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

import photovideo.gallery.hideit.Activity.IntruderPhotos;

/** Puts the intruder screen's native ad into its banner container once the ad arrives. */
public class NativeAdViewBinder extends NativeAdLoadedListener {

    /**
     * The ad is dropped when the intruder screen is finishing; the activity inflates the ad view.
     */
    public NativeAdViewBinder(IntruderPhotos screen, Activity activity, RelativeLayout container) {
        super(screen, activity, container);
    }
}
