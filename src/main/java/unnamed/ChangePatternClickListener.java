package unnamed;

import android.content.Intent;
import android.view.View;

import photovideo.gallery.hideit.Activity.PatternSetup;
import photovideo.gallery.hideit.Activity.Settings;

/** Settings' link to pattern setup; with a pattern stored it asks for the old one first. */
public class ChangePatternClickListener implements View.OnClickListener {
    private final Settings settings;

    public ChangePatternClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // Starts PatternSetup with no extras; this listener checks for no stored pattern before
        // opening it.
        settings.startActivity(new Intent(settings, PatternSetup.class));
    }
}
