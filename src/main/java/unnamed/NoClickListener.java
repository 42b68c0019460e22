package unnamed;

import android.view.View;

import photovideo.gallery.hideit.Activity.ExitActivity;

/** The exit screen's no: back to the screen the user came from. */
public class NoClickListener implements View.OnClickListener {
    private final ExitActivity activity;

    public NoClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the exit screen closes, and the screen below it stays.
        activity.finish();
    }
}
