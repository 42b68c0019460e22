/*
 * Opens the privacy policy page from the exit screen by handing a VIEW intent for its web address
 * to the system.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photovideo.gallery.hideit.Activity.ExitActivity;

/** Opens the privacy policy in the browser. */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    private final ExitActivity activity;

    public PrivacyPolicyClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The address is the same as in Settings' privacy link. When no app can view it,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/")));
    }
}
