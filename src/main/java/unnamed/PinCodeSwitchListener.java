package unnamed;

import com.suke.widget.SwitchButton;

import photovideo.gallery.hideit.Activity.Settings;

/** Settings' switch "PINCODE": whether the PIN opens the hidden app. */
public class PinCodeSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private final Settings settings;

    public PinCodeSwitchListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // The value is only stored. Unlike the PIN and pattern switches, it is never refused and
        // shows or hides nothing.
        settings.prefs.putBoolean("PINCODE", isChecked);
    }
}
