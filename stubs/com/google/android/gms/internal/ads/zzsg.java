// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

/** An app open ad. */
public interface zzsg {
    zzxc zzdw();

    void zza(zzsm listener);

    void zza(IObjectWrapper wrapper, zzsq listener);

    zzyn zzki();
}
