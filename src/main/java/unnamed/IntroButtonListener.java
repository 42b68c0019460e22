package unnamed;

import android.view.View;

import photovideo.gallery.hideit.Activity.IntroActivity;

/** The intro's skip button: ends the intro at once, which on first run opens PIN setup. */
public class IntroButtonListener implements View.OnClickListener {
    private final IntroActivity activity;

    public IntroButtonListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only finishes this activity; no other screen is started from here.
        activity.finish();
    }
}
