package photovideo.gallery.hideit.pinlockview;

/**
 * Told by {@link PinLockView} about the PIN being typed.
 */
public interface PinLockListener {

    /** The PIN has reached the view's length. */
    void onComplete(String pin);

    /** The delete key removed the last digit. */
    void onEmpty();

    /** A digit was added or removed. */
    void onPinChange(int pinLength, String intermediatePin);
}
