// Stands in for Google Mobile Ads (play-services-ads, not served): the SDK's implementation class of UnifiedNativeAd.
package unnamed;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

/** A loaded native ad together with its images. */
public class UnifiedNativeAdImpl extends UnifiedNativeAd {
    public final List<NativeAd.Image> images;

    public UnifiedNativeAdImpl(String headline, String body, String callToAction, NativeAd.Image icon,
            MediaContent mediaContent, List<NativeAd.Image> images) {
        super(headline, body, callToAction, icon, mediaContent);
        this.images = images;
    }
}
