package unnamed;

import android.view.View;

import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

import photovideo.gallery.hideit.Activity.IntruderPhotos;

/** Hears the camera and storage request of IntruderPhotos: once granted, alerts go on and the grid shows. */
public class PermissionCallback implements PermissionListener {
    private final IntruderPhotos activity;
    private final AppPrefs prefs;

    public PermissionCallback(IntruderPhotos activity, AppPrefs prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        // The grant is stored so that later visits start with alerts on.
        prefs.putBoolean("ALERTS", true);
        activity.alertsEnabled = true;
        activity.enableLayout.setVisibility(View.GONE);
        activity.intruderRecycler.setVisibility(View.VISIBLE);
        // A new task is made on every grant because an AsyncTask can run only once.
        activity.loaderTask = new IntruderLoaderTask(activity);
        // The delegate is set before execute so the result reaches the activity.
        activity.loaderTask.delegate = activity;
        activity.loaderTask.execute();
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // alerts stay off and the enable prompt stays up, so the user can ask again
    }
}
