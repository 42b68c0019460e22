package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import photovideo.gallery.hideit.Activity.DocumentsShow;

/** "Cancel" on moving documents out of the vault: forgets the documents gathered for the move. */
public class MoveCancelCallback implements MaterialDialog.SingleButtonCallback {
    private final DocumentsShow activity;

    public MoveCancelCallback(DocumentsShow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Both lists are cleared together, because their entries are matched by index.
        activity.selectedFiles.clear();
        activity.selectedBytes.clear();
    }
}
