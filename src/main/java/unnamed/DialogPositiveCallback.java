/*
 * Empties the intruder folder, then reloads the screen with a new loader task.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileUtils;

import photovideo.gallery.hideit.Activity.IntruderPhotos;

/** The clear dialog's OK: deletes every intruder photo and loads the (now empty) folder again. */
public class DialogPositiveCallback implements MaterialDialog.SingleButtonCallback {
    private final IntruderPhotos activity;

    public DialogPositiveCallback(IntruderPhotos activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        FileUtils.deleteFilesInDir(BaseActivity.intruderDirectory);
        // An AsyncTask runs only once, so a new one is made; the delegate is set before execute
        // because onPreExecute calls it at once.
        activity.loaderTask = new IntruderLoaderTask(activity);
        activity.loaderTask.delegate = activity;
        activity.loaderTask.execute();
    }
}
