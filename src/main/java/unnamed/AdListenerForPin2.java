package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import photovideo.gallery.hideit.AppLock.Activity.Pin2;

/** Hears Pin2's native ad: without an ad the banner area is hidden. */
public class AdListenerForPin2 extends AdListener {
    private final Pin2 pin2;

    public AdListenerForPin2(Pin2 pin2) {
        this.pin2 = pin2;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        pin2.bannerContainer.setVisibility(View.GONE);
    }
}
