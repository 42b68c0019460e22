package unnamed;

import com.suke.widget.SwitchButton;

import photovideo.gallery.hideit.Activity.Settings;

/** Settings' switch "ALERTS": whether the lock screen photographs whoever gets the PIN or pattern wrong. */
public class AlertSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private final Settings settings;

    public AlertSwitchListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Stored at once on every flip, with no separate save step.
        settings.prefs.putBoolean("ALERTS", isChecked);
    }
}
