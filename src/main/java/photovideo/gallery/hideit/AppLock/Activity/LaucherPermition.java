package photovideo.gallery.hideit.AppLock.Activity;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import unnamed.BaseActivity2;

/**
 * The way into the app lock: watching other apps needs usage access, so without it the system's
 * usage access settings open first; with it, the app lock's own PIN screen opens.
 */
public class LaucherPermition extends BaseActivity2 {
    /**
     * This is set once the settings screen has been opened, so the next resume without access
     * finishes instead of asking again.
     */
    private boolean asked;

    @Override
    protected void onResume() {
        super.onResume();
        AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        // The check runs in onResume, so it runs again on return from the settings screen.
        if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED) {
            startActivity(new Intent(this, Pin.class).putExtra("pkgname", getPackageName()));
            finish();
        } else if (!asked) {
            asked = true;
            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        } else {
            // back from the settings without granting it
            finish();
        }
    }
}
