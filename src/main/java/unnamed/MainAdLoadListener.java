package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import photovideo.gallery.hideit.Activity.MainActivity;

/** Hears the lock screen's native ad: without an ad the banner area is hidden. */
public class MainAdLoadListener extends AdListener {
    private final MainActivity activity;

    public MainAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.bannerContainer.setVisibility(View.GONE);
    }
}
