// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

import unnamed.AdEventData;

/** A listener of the ad's app events. */
public interface zzaia {
    void zza(AdEventData data);

    void zzta();

    void zztb();
}
