package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import photovideo.gallery.hideit.Activity.DocumentsShow;

/** "Cancel" on deleting documents: forgets the documents gathered for the deletion. */
public class DeleteCancelCallback implements MaterialDialog.SingleButtonCallback {
    private final DocumentsShow activity;

    public DeleteCancelCallback(DocumentsShow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        activity.selectedFiles.clear();
        activity.selectedBytes.clear();
    }
}
