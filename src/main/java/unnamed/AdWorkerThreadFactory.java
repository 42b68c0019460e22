/*
 * Makes threads whose names come from NativeAdBinder.threadName, the label "AdWorker(NG) #" and a
 * counter, so the first thread gets 1 and the next gets 2.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates worker threads for AdWorker with numbered names.
 */
public final class AdWorkerThreadFactory implements ThreadFactory {
    /**
     * getAndIncrement is atomic, so threads created at the same time still get distinct numbers.
     */
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, NativeAdBinder.threadName(25, "AdWorker(NG) #", this.threadCounter.getAndIncrement()));
    }
}
