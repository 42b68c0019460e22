package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import photovideo.gallery.hideit.Activity.IntruderPhotos;

/** Hears the intruder screen's native ad: without an ad the banner area is hidden. */
public class AdLoadListener extends AdListener {
    private final IntruderPhotos activity;

    public AdLoadListener(IntruderPhotos activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.bannerContainer.setVisibility(View.GONE);
    }
}
