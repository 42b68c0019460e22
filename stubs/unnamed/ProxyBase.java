// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of the proxies that call a binder interface. */
public class ProxyBase {
    private final IBinder binder;
    private final String descriptor;

    protected ProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /** A request parcel that starts with the interface token. */
    protected final Parcel newRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * Sends the request and recycles it; the caller recycles the reply. The proxies declare no
     * RemoteException, so a failed call surfaces as an IllegalStateException.
     */
    protected final Parcel transactForReply(int code, Parcel request) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            request.recycle();
        }
    }

    protected final void transactVoid(int code, Parcel request) {
        transactForReply(code, request).recycle();
    }
}
