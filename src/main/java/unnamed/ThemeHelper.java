package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

/** Picks a screen's Light or Night style from the device's night mode. */
public class ThemeHelper {
    /** When set, a screen re-applies its style and recreates itself on resume. */
    public static boolean recreatePending;

    public final Activity activity;

    public ThemeHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isNightMode() {
        // The mask keeps only the night bits. UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // count as light.
        int mode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
