package unnamed;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;

import photovideo.gallery.hideit.Activity.PhotoShow;

/** The photo vault's native ad listener: with no ad to show, the banner container is hidden. */
public class AdListener extends com.google.android.gms.ads.AdListener {
    private final PhotoShow photoShow;

    public AdListener(PhotoShow photoShow) {
        this.photoShow = photoShow;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        photoShow.bannerLayout.setVisibility(View.GONE);
    }
}
