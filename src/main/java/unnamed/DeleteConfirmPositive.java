package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import photovideo.gallery.hideit.Activity.PhotoShow;

/** "Ok" on deleting the selected photos: their vault files are deleted, they leave the grid, and the vault is loaded again. */
public class DeleteConfirmPositive implements MaterialDialog.SingleButtonCallback {
    private final PhotoShow photoShow;

    public DeleteConfirmPositive(PhotoShow photoShow) {
        this.photoShow = photoShow;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        for (File file : photoShow.filesselectedforActions) {
            // A file leaves the grid's list only if its delete succeeded, so a file that could not
            // be deleted stays listed.
            if (FileUtils.delete(file)) {
                PhotoShow.ListElementsArrayList.remove(file);
            }
        }
        // Selection mode ends after the loop, and then the vault is read again.
        photoShow.cab.finish();
        photoShow.reloadFiles();
    }
}
