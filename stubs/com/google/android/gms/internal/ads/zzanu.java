// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/** The mapper of a mediated unified native ad. */
public interface zzanu {
    String getHeadline();

    List getImages();

    String getBody();

    zzaee zzsl();

    String getCallToAction();

    String getAdvertiser();

    double getStarRating();

    String getStore();

    String getPrice();

    zzyo getVideoController();

    zzadw zzsm();

    IObjectWrapper zzue();

    IObjectWrapper zzuf();

    IObjectWrapper zzsn();

    Bundle getExtras();

    boolean getOverrideImpressionRecording();

    boolean getOverrideClickHandling();

    void recordImpression();

    void zzu(IObjectWrapper view);

    void zzc(IObjectWrapper view, IObjectWrapper clickables, IObjectWrapper nonClickables);

    void zzw(IObjectWrapper view);

    float getMediaContentAspectRatio();

    float getVideoCurrentTime();

    float getVideoDuration();
}
