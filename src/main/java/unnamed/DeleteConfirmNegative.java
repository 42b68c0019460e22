package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import photovideo.gallery.hideit.Activity.PhotoShow;

/** "Cancel" on deleting photos: forgets the photos gathered for the deletion. */
public class DeleteConfirmNegative implements MaterialDialog.SingleButtonCallback {
    private final PhotoShow photoShow;

    public DeleteConfirmNegative(PhotoShow photoShow) {
        this.photoShow = photoShow;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        photoShow.filesselectedforActions.clear();
    }
}
