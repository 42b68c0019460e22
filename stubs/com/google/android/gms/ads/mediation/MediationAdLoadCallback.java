// Stand-in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.mediation.MediationAdLoadCallback.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** Told by a mediation adapter whether its ad loaded. */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT ad);

    void onFailure(AdError adError);

    void onFailure(String error);
}
