// Stands in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.MediaContent.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** The main media of a native ad, shown by a MediaView. */
public interface MediaContent {

    Drawable getMainImage();
}
