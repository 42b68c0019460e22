// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** Runs a worker whose queued work is flushed. */
public final class Scheduler {
    public Worker worker;

    public interface Worker {
        void flush();
    }
}
