/*
 * Abstract native-ad base on top of NativeAdBase that subclasses fill in to expose a view, assets
 * and a video controller, bind into a container, and release their resources.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzyo;

public abstract class AdViewHolder extends NativeAdBase {

    /**
     * The builder goes straight to NativeAdBase.
     */
    public AdViewHolder(NativeAdBuilder nativeAdBuilder) {
        super(nativeAdBuilder);

    }

    public abstract View getView();

    public abstract int getViewType();

    public abstract zzyo getVideoController();

    public abstract AdAsset getPrimaryAsset();

    public abstract AdAsset getSecondaryAsset();

    public abstract void bindView(ViewGroup viewGroup, NativeAdContext nativeAd);

    public abstract void release();

}
