/*
 * Opens the store link kept in the app's string resources with an ACTION_VIEW intent, so any app
 * that handles that link can show it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photovideo.gallery.hideit.Activity.ExitActivity;
import photovideo.gallery.hideit.R;

/** Opens the publisher's other apps in the store. */
public class MoreAppsClickListener implements View.OnClickListener {
    private final ExitActivity activity;

    public MoreAppsClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_apps_link))));
    }
}
