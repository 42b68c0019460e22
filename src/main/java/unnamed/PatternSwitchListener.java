package unnamed;

import android.content.Intent;
import android.view.View;

import com.suke.widget.SwitchButton;

import photovideo.gallery.hideit.Activity.PatternSetup;
import photovideo.gallery.hideit.Activity.Settings;
import photovideo.gallery.hideit.R;

/** Settings' "use pattern" switch: with no pattern stored yet ("null"), turning it on opens pattern setup, which stores both; with the PIN off it stays on. */
public class PatternSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private final Settings settings;

    public PatternSwitchListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // With "UPIN" off, this switch is kept on and pin_first is shown, so one lock always stays
        // in use. Nothing is stored then.
        if (settings.keepsLockOn(view, isChecked, "UPIN", R.string.pin_first)) {
            return;
        }
        // Only the stored text "null" counts as no pattern; any other stored pattern lets the
        // switch store "UPATTERN" directly.
        if (isChecked && AppUtils.AppUtilsHolder.isEqual(settings.prefs.sharedPreferences.getString("PATTERN", ""), "null")) {
            // "UPATTERN" is not stored here, because pattern setup stores it along with the
            // pattern.
            settings.startActivity(new Intent(settings, PatternSetup.class));
        } else {
            settings.prefs.putBoolean("UPATTERN", isChecked);
        }
        // The pattern settings follow the switch even when setup was only opened.
        settings.patternSettings.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
