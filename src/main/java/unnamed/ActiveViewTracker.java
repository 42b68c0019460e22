/*
 * Ties an active-view unit to two message listeners on a ListenerHub, keyed by a hash code.
 * registerListeners chains one registration for "/updateActiveView" and one for
 * "/untrackActiveViewUnit" onto the hub's current task, so each runs after whatever the hub
 * already had queued, and then records the unit. matchesHashCode lets a listener check whether an
 * incoming message's "hashCode" entry names this tracker.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzahq;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ActiveViewTracker
{
    /**
     * Listener registered for "/updateActiveView" messages.
     */
    public final zzahq<Object> updateActiveViewListener;

    /**
     * Listener registered for "/untrackActiveViewUnit" messages.
     */
    public final zzahq<Object> untrackActiveViewListener;

    /**
     * Matched against the "hashCode" entry of incoming messages.
     */
    public final String activeViewHashCode;

    /**
     * Hub the listeners are registered with.
     */
    public final ListenerHub messageChannel;

    public final Executor executor;

    /**
     * The unit passed to {@link #registerListeners(ActiveViewUnit)}.
     */
    public ActiveViewUnit activeViewUnit;

    public ActiveViewTracker(final String activeViewHashCode, final ListenerHub messageChannel,
            final Executor executor)
    {
        // Both listeners get this tracker, so their callbacks can read its hash code and unit.
        this.updateActiveViewListener = new UpdateActiveViewListener(this);

        this.untrackActiveViewListener = new UntrackActiveViewListener(this);

        this.activeViewHashCode = activeViewHashCode;
        this.messageChannel = messageChannel;
        this.executor = executor;
    }

    public static boolean matchesHashCode(final ActiveViewTracker tracker, final Map map)
    {
        if (tracker == null)
        {
            throw null;  // Intentionally trigger NPE.
        }

        if (map == null)
        {
            return false;
        }

        final String hashCode = (String) map.get("hashCode");
        // A missing or empty entry never matches; otherwise the comparison is exact string
        // equality.
        return !TextUtils.isEmpty(hashCode) && hashCode.equals(tracker.activeViewHashCode);
    }

    public final void registerListeners(final ActiveViewUnit activeViewUnit)
    {
        // Prepare is called before each chaining step, not once for both.
        this.messageChannel.prepare();
        // Replacing task with the chained result makes the second registration wait for the first.
        this.messageChannel.task = TaskUtils.chain(this.messageChannel.task, new ListenerRegistration("/updateActiveView",
                        this.updateActiveViewListener), AdExecutors.defaultExecutor);
        this.messageChannel.prepare();
        this.messageChannel.task = TaskUtils.chain(this.messageChannel.task, new ListenerRegistration("/untrackActiveViewUnit",
                        this.untrackActiveViewListener), AdExecutors.defaultExecutor);
        this.activeViewUnit = activeViewUnit;
    }
}
