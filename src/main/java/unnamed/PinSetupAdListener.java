package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import photovideo.gallery.hideit.Activity.PinSetup;

/** Hears PIN setup's native ad: without an ad the banner area is hidden. */
public class PinSetupAdListener extends AdListener {
    private final PinSetup activity;

    public PinSetupAdListener(PinSetup activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.bannerContainer.setVisibility(View.GONE);
    }
}
