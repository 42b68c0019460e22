/*
 * Holds a request together with its handler, session, key, executor, factory and optional
 * callback, and exposes them through the zzdqy interface. All seven references are final and are
 * set once in the constructor. The getters return the stored executor and callback.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdlx;
import com.google.android.gms.internal.ads.zzdqj;
import com.google.android.gms.internal.ads.zzdqy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ChainedRequest<R> implements zzdqy {
    public final RequestFactory factory;
    @Nullable
    public final zzdqj callback;
    public final Executor executor;
    public final String key;
    public final zzdlx<R> request;
    public final RequestHandler handler;
    public final RequestSession session;

    public ChainedRequest(zzdlx<R> request, RequestHandler handler, RequestSession session, String key, Executor executor, RequestFactory factory, @Nullable zzdqj callback) {
        this.request = request;
        this.handler = handler;
        this.session = session;
        this.key = key;
        this.executor = executor;
        this.factory = factory;
        this.callback = callback;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    @Nullable
    public final zzdqj zzasx() {
        return this.callback;
    }

    public final zzdqy zzasy() {
        // Builds a new instance from the same seven references. Nothing is copied deeply, so the
        // original and the new instance share the request, handler and session objects.
        return new ChainedRequest<>(this.request, this.handler, this.session, this.key, this.executor, this.factory, this.callback);
    }
}
