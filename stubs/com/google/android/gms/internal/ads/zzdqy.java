// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** A request step run on an executor, with an optional callback. */
public interface zzdqy {
    Executor getExecutor();

    zzdqj zzasx();

    zzdqy zzasy();
}
