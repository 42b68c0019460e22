// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

public interface zzadw {
}
