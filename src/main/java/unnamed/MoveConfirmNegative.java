package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import photovideo.gallery.hideit.Activity.PhotoShow;

/** "Cancel" on moving photos back to the gallery: forgets the photos gathered for the move. */
public class MoveConfirmNegative implements MaterialDialog.SingleButtonCallback {
    private final PhotoShow photoShow;

    public MoveConfirmNegative(PhotoShow photoShow) {
        this.photoShow = photoShow;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        photoShow.filesselectedforActions.clear();
    }
}
