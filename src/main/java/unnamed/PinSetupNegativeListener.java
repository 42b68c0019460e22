package unnamed;

import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;

import photovideo.gallery.hideit.Activity.PinSetup;

/** Cancel on the new PIN of a change: clears the keypad so another PIN can be typed. */
public class PinSetupNegativeListener implements FancyGifDialogListener {
    private final PinSetup activity;

    public PinSetupNegativeListener(PinSetup activity) {
        this.activity = activity;
    }

    @Override
    public void OnClick() {
        // Nothing is stored, so the old PIN stays in force.
        activity.pinLockView.resetPinLockView();
    }
}
