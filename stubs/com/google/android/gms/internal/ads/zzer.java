// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

import android.app.Application;

/** An action applied to activity lifecycle callbacks. */
public interface zzer {
    void zza(Application.ActivityLifecycleCallbacks callbacks);
}
