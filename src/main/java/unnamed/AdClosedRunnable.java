/*
 * Runnable that calls onAdClosed on the callback inside the given AdCallbackHolder, and logs a
 * RemoteException instead of letting it escape run().
 */
package unnamed;

import android.os.RemoteException;

public final class AdClosedRunnable implements Runnable {
    public final AdCallbackHolder listener;
    
    public AdClosedRunnable(AdCallbackHolder listener) {
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        try {
            this.listener.callback.onAdClosed();
        } catch (RemoteException e) {
            Preconditions.logError("#007 Could not call remote method.", e);
        }
        
    }
}
