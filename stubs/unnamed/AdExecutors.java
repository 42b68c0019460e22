// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import java.util.concurrent.Executor;

/** The SDK's executors; the stand-in runs each task on the calling thread. */
public final class AdExecutors {
    public static final Executor defaultExecutor = Runnable::run;

    public static final Executor listeningExecutor = Runnable::run;
}
