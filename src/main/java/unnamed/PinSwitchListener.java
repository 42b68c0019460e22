package unnamed;

import android.view.View;

import com.suke.widget.SwitchButton;

import photovideo.gallery.hideit.Activity.Settings;
import photovideo.gallery.hideit.R;

/** Settings' "use PIN" switch: stores "UPIN" and shows the PIN settings with it; with no pattern in use it stays on. */
public class PinSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private final Settings settings;

    public PinSwitchListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // With "UPATTERN" off, turning this off is refused and pattern_first is shown, so one lock
        // always stays in use.
        if (settings.keepsLockOn(view, isChecked, "UPATTERN", R.string.pattern_first)) {
            return;
        }
        // Unlike the pattern switch, turning the PIN on needs no setup step.
        settings.prefs.putBoolean("UPIN", isChecked);
        settings.pinSettings.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
