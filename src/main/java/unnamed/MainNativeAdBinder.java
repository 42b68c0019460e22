package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

import photovideo.gallery.hideit.Activity.MainActivity;

/** Puts the lock screen's native ad into its banner container once the ad arrives. */
public class MainNativeAdBinder extends NativeAdLoadedListener {

    public MainNativeAdBinder(MainActivity mainActivity, Activity activity, RelativeLayout container) {
        // Passes the lock screen, its activity and the banner container up unchanged.
        super(mainActivity, activity, container);
    }
}
