package unnamed;

import android.app.Activity;
import android.view.View;

/** The toolbar's back arrow: leaves the screen as the back key does. */
public class NavigationClickListener implements View.OnClickListener {
    private final Activity activity;

    public NavigationClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Going through onBackPressed keeps any back handling the screen overrides.
        activity.onBackPressed();
    }
}
