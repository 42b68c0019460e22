package photovideo.gallery.hideit.AppLock.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/** What back does on the app lock's PIN screens: it leaves for the home screen, so back never gets past a lock. */
public final class ExitHelper {

    private ExitHelper() {
    }

    public static void onBack() {
        // This sends the user home instead of going back to the screen below.
        ActivityUtils.startHomeActivity();
    }
}
