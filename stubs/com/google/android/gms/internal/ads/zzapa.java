// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import unnamed.AdErrorParcel;

/** The callback of a bidding interstitial load. */
public interface zzapa {
    void zzul() throws RemoteException;

    void zzdq(String error) throws RemoteException;

    void zzf(AdErrorParcel error) throws RemoteException;
}
