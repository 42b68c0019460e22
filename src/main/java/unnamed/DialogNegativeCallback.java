package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import photovideo.gallery.hideit.Activity.IntruderPhotos;

/** The clear dialog's Cancel: closes the dialog and keeps the photos. */
public class DialogNegativeCallback implements MaterialDialog.SingleButtonCallback {

    /** activity: the screen the dialog belongs to; closing needs only the dialog. */
    public DialogNegativeCallback(IntruderPhotos activity) {
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Only dismisses; no file is touched and the intruder list is not loaded again.
        dialog.dismiss();
    }
}
