package unnamed;

/** Told of each broadcast that SignalReceiver gets, as an event code. */
public interface ReceiverCallback {
    /**
     * Called once for each broadcast, with that broadcast's code.
     */
    void onEvent(int code);
}
