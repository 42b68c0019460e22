/*
 * Opens IntroActivity from Settings so the user can go through the intro slides again.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import photovideo.gallery.hideit.Activity.IntroActivity;
import photovideo.gallery.hideit.Activity.Settings;

/** Settings' link to the intro slides again. */
public class TutorialClickListener implements View.OnClickListener {
    private final Settings settings;

    public TutorialClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // Nothing here finishes Settings, so it stays open beneath the slides.
        settings.startActivity(new Intent(settings, IntroActivity.class));
    }
}
