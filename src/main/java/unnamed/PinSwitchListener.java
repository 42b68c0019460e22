package unnamed;

import android.view.View;

import com.suke.widget.SwitchButton;

import photovideo.gallery.hideit.Activity.Settings;

/** Settings' "use PIN" switch: stores "UPIN" and shows the PIN settings with it. */
public class PinSwitchListener implements SwitchButton.OnCheckedChangeListener {
    private final Settings settings;

    public PinSwitchListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        settings.prefs.putBoolean("UPIN", isChecked);
        settings.pinSettings.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
