// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

/** The callback of a load. */
public interface zzdag {
    void onSuccess(Object result);

    void zzaqv();
}
