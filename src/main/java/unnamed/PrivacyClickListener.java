/*
 * Opens the privacy policy page from Settings by handing a VIEW intent for its web address to
 * whichever app handles it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photovideo.gallery.hideit.Activity.Settings;

/** Settings' link to the privacy policy, in the browser. */
public class PrivacyClickListener implements View.OnClickListener {
    private final Settings settings;

    public PrivacyClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // startActivity throws ActivityNotFoundException when no app on the device can view the
        // address.
        settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/")));
    }
}
