package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import photovideo.gallery.hideit.Activity.DocumentsShow;

/** "Ok" on deleting the selected documents: their vault files are deleted, their rows go, and the list is loaded again. */
public class DeleteConfirmCallback implements MaterialDialog.SingleButtonCallback {
    private final DocumentsShow activity;

    public DeleteConfirmCallback(DocumentsShow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Every selected file is tried in turn; the loop does not check whether each delete
        // succeeded.
        for (File file : activity.selectedFiles) {
            FileUtils.delete(file);
        }
        // removeAll matches by equals, which for byte arrays is identity, so only these same array
        // objects leave the shared list.
        DocumentsShow.documentBytes.removeAll(activity.selectedBytes);
        activity.cab.finish();
        activity.reloadDocuments();
    }
}
