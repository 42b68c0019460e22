package unnamed;

import com.suke.widget.SwitchButton;

import photovideo.gallery.hideit.Activity.Settings;

/** Settings' switch "PVISIBLE": whether the pattern's path is drawn on the lock screen. */
public class PatternVisibleSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private final Settings settings;

    public PatternVisibleSwitchListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Only the preference changes; no view on the settings screen is shown or hidden.
        settings.prefs.putBoolean("PVISIBLE", isChecked);
    }
}
