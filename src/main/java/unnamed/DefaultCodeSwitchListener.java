package unnamed;

import com.suke.widget.SwitchButton;

import photovideo.gallery.hideit.Activity.Settings;

/** Settings' switch "DEFAULTCODE": whether the default code opens the hidden app. */
public class DefaultCodeSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private final Settings settings;

    public DefaultCodeSwitchListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Written on every change of the switch, so the preference follows the switch's last
        // state.
        settings.prefs.putBoolean("DEFAULTCODE", isChecked);
    }
}
