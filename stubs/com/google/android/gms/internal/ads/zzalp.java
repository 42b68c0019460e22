// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

/** An ad JavaScript engine that takes message handlers. */
public interface zzalp {
    void zzb(String name, zzahq handler);
}
