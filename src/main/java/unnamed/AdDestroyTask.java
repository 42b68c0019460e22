/*
 * Runs on an executor to tear down an ad web view under the owner's lock. Unless the load state's
 * status is -1 or 1, it releases that state and passes the web view's destroy call to the default
 * ad executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaki;

public final class AdDestroyTask implements Runnable {
    public final WebViewEngine owner;
    public final WebViewLoadState state;
    public final zzaki webView;


    public AdDestroyTask(WebViewEngine owner, WebViewLoadState state, zzaki webView) {
        this.owner = owner;
        this.state = state;
        this.webView = webView;
    }

    public final void run() {
        WebViewEngine owner = this.owner;
        WebViewLoadState state = this.state;
        zzaki webView = this.webView;
        // Holding owner.lock keeps the status check and the release together, relative to any
        // other code that synchronizes on the same lock object.
        synchronized (owner.lock) {
            if (!(state.getStatus() == -1 || state.getStatus() == 1)) {
                state.release();
                AdExecutors.defaultExecutor.execute(webView::destroy);
                SharedUtils.log();
            }
        }
    }

}
