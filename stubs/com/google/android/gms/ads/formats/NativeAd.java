// Stands in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.formats.NativeAd.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** Holds the image type of native ads. */
public abstract class NativeAd {

    /** An image of a native ad, such as its icon. */
    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
