/*
 * Shares a store link to this app through the system share sheet, from the exit screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import photovideo.gallery.hideit.Activity.ExitActivity;
import photovideo.gallery.hideit.R;

/** Shares the app's store link. */
public class ShareClickListener implements View.OnClickListener {
    private final ExitActivity activity;

    public ShareClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The link is the rateus_market_link string with the running package's name appended, so
        // it always names the installed package.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                activity.getString(R.string.rateus_market_link) + activity.getPackageName());
        // createChooser shows the picker with the share title every time instead of using a
        // remembered default app.
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
    }
}
