/*
 * Ignores what the intent holds and reports event code 3 to its callback for every broadcast it
 * receives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SignalReceiver extends BroadcastReceiver {
    public final ReceiverCallback listener;

    public SignalReceiver(ReceiverCallback callback) {
        this.listener = callback;
    }

    public final void onReceive(Context context, Intent intent) {
        this.listener.onEvent(3);
    }
}
