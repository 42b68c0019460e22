package unnamed;

import android.view.View;

import photovideo.gallery.hideit.Activity.ExitActivity;

/** The exit screen's yes: closes every screen of the app. */
public class YesClickListener implements View.OnClickListener {
    private final ExitActivity activity;

    public YesClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // finishAffinity closes this screen and the screens below it that share its affinity in
        // the task.
        activity.finishAffinity();
    }
}
