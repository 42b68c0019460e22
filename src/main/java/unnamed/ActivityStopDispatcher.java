package unnamed;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.internal.ads.zzer;

/** Reports the stored activity as stopped to the given lifecycle callbacks. */
public final class ActivityStopDispatcher implements zzer
{
    public final Activity activity;

    public ActivityStopDispatcher(final Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Each call reports the same stored activity, so one dispatcher can be applied to many
     * callbacks.
     */
    @Override
    public final void zza(final Application.ActivityLifecycleCallbacks callbacks)
    {
        callbacks.onActivityStopped(this.activity);
    }
}
