package unnamed;

import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.database.Transaction;

import java.io.File;
import java.util.List;

import photovideo.gallery.hideit.Activity.DocumentsShow;

/**
 * "Delete Permanently" after an import: the picked originals are deleted from the phone (and from the
 * media store), and the list is loaded again from the vault copies.
 */
public class DeletePermanentlyCallback implements MaterialDialog.SingleButtonCallback {
    private final DocumentsShow activity;
    private final List<?> pickedFiles;
    private final String fileCount;

    public DeletePermanentlyCallback(DocumentsShow activity, List<?> pickedFiles, String fileCount) {
        this.activity = activity;
        this.pickedFiles = pickedFiles;
        this.fileCount = fileCount;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Each element must be a PickedFile, or the cast throws ClassCastException; its path names
        // the original on the phone.
        for (Object picked : pickedFiles) {
            Transaction.deleteWithMediaEntry(activity.getContentResolver(), new File(((PickedFile) picked).path));
        }
        // fileCount is the caller's string and is shown as given, whatever the loop above removed.
        Toast.makeText(activity, fileCount + " files deleted from phone", Toast.LENGTH_SHORT).show();
        // The list is loaded again from the vault copies.
        activity.reloadDocuments();
    }
}
