// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import com.google.android.gms.internal.ads.zzdvu;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Chains functions onto tasks. */
public final class TaskUtils {
    public static CompletableFuture<Object> chain(CompletableFuture<Object> task, zzdvu<Object, Object> function,
            Executor executor) {
        return task.thenApplyAsync(function::apply, executor);
    }
}
