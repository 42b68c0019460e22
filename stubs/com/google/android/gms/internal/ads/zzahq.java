// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

import java.util.Map;

/** Handler of a message that an ad web view sends, with its parameters. */
public interface zzahq<T> {
    void zza(T source, Map<String, String> params);
}
