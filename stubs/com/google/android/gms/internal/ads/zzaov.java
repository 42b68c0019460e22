// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

import unnamed.AdErrorParcel;

/** The callback of a bidding banner load. */
public interface zzaov {
    void zzx(IObjectWrapper view);

    void zzdq(String error);

    void zzf(AdErrorParcel error);
}
