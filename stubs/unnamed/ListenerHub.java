// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import java.util.concurrent.CompletableFuture;

/** Holds the task that yields the ad engine, onto which message handler registrations are chained. */
public final class ListenerHub {
    public CompletableFuture<Object> task = new CompletableFuture<>();

    /** Readies the hub before its task is read; the stand-in has nothing to ready. */
    public void prepare() {
    }
}
