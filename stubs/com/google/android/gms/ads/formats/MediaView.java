// Stands in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.formats.MediaView.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/** Shows the main image of a native ad's media content. */
public class MediaView extends FrameLayout {
    private final ImageView imageView;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    public void setMediaContent(MediaContent mediaContent) {
        // Shows only the still main image; the SDK's MediaView also plays video content.
        imageView.setImageDrawable(mediaContent == null ? null : mediaContent.getMainImage());
    }
}
