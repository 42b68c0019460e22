package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;

import com.suke.widget.SwitchButton;

import photovideo.gallery.hideit.Activity.Settings;
import photovideo.gallery.hideit.Activity.SplashActivity;

/**
 * Settings' stealth switch: stores "STEALTH" and hides the app from the launcher by disabling the
 * launcher activity; the lock screen (MainActivity), which keeps itself enabled in stealth mode,
 * stays reachable.
 */
public class StealthSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private final Settings settings;

    public StealthSwitchListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // The flag is stored whether or not the component change below takes effect.
        settings.prefs.putBoolean("STEALTH", isChecked);
        // Disabling SplashActivity removes the launcher icon, and enabling it restores the icon.
        // DONT_KILL_APP keeps the running app alive through the change.
        settings.getPackageManager().setComponentEnabledSetting(new ComponentName(settings, SplashActivity.class),
                isChecked ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED : PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        // The stealth settings show only while stealth is on.
        settings.stealthSettings.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
