// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import android.os.RemoteException;

/** Holds the listener that is told of an ad's events. */
public final class AdCallbackHolder {
    public Callback callback;

    public interface Callback {
        void onAdClosed() throws RemoteException;
    }
}
