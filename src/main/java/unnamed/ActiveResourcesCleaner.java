package unnamed;

import com.bumptech.glide.load.engine.ActiveResources;

public class ActiveResourcesCleaner implements Runnable {

    public final ActiveResources resources;

    public ActiveResourcesCleaner(final ActiveResources resources) {
        this.resources = resources;
    }

    @Override
    public void run() {
        // The loop has no exit. Each weak reference taken from the queue is handed back for
        // cleanup.
        while (true) {
            try {
                resources.cleanupActiveReference((ActiveResources.ResourceWeakReference) resources.resourceReferenceQueue.remove());
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
