package unnamed;

import android.content.Intent;
import android.view.View;

import photovideo.gallery.hideit.Activity.PinSetup;
import photovideo.gallery.hideit.Activity.Settings;

/** Settings' link to PIN setup; outside first run and forgot-PIN it asks for the old PIN first. */
public class ChangePinClickListener implements View.OnClickListener {
    private final Settings settings;

    public ChangePinClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // Starts PinSetup with no extras; this listener passes no first-run or forgot-PIN flag of
        // its own.
        settings.startActivity(new Intent(settings, PinSetup.class));
    }
}
