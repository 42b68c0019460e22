package unnamed;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * <p>A class for managing multiple {@link LifecycleListener}s for instances of
 * {@link Lifecycle}.
 */
public class ListenerLifecycle implements Lifecycle {
    /**
     * Backed by a WeakHashMap, so the set does not keep listeners alive. Collected listeners drop
     * out without removeListener.
     */
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    public boolean isStarted;
    public boolean isDestroyed;
    
    /**
     * Notifies all listeners that the lifecycle has been started.
     *
     * <p>Any listeners added after {@link #start()} is called will have {@link LifecycleListener
     * #onStart()} called immediately.
     */
    public void start() {
        isStarted = true;
        // Iterating over a copy lets listeners add or remove themselves during the callback
        // without a ConcurrentModificationException.
        for (LifecycleListener lifecycleListener : Util
                .getSnapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }
    
    /**
     * Notifies all listeners that the lifecycle has been stopped.
     *
     * <p>Any listeners added after {@link #stop()} is called will have {@link LifecycleListener
     * #onStop()} called immediately.
     */
    public void stop() {
        isStarted = false;
        for (LifecycleListener lifecycleListener : Util
                .getSnapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }
    
    /**
     * Notifies all listeners that the lifecycle has been destroyed.
     */
    public void destroy() {
        // destroy leaves isStarted as it was. This is why addListener checks isDestroyed first.
        isDestroyed = true;
        for (LifecycleListener lifecycleListener : Util
                .getSnapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
    }
    
    @Override
    public void addListener(LifecycleListener listener) {
        this.listeners.add(listener);
        // A new listener is brought straight to the current state: destroyed wins over started,
        // and a lifecycle never started gives onStop.
        if (this.isDestroyed) {
            listener.onDestroy();
        } else if (this.isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }
    
    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }
}
