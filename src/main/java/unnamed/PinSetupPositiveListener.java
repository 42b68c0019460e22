package unnamed;

import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;

import photovideo.gallery.hideit.Activity.PinSetup;

/** OK on the new PIN of a change: stores it and closes PIN setup. */
public class PinSetupPositiveListener implements FancyGifDialogListener {
    private final PinSetup activity;

    public PinSetupPositiveListener(PinSetup activity) {
        this.activity = activity;
    }

    @Override
    public void OnClick() {
        // enteredPin is stored as it stands when OK is pressed, before the screen closes.
        activity.prefs.putString("PIN", activity.enteredPin);
        activity.finish();
    }
}
