package unnamed;

import android.media.MediaScannerConnection;
import android.os.Environment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import photovideo.gallery.hideit.Activity.DocumentsShow;

/**
 * "Ok" on moving the selected documents out of the vault: each one's decrypted bytes are written to
 * the device's Documents folder, its vault file is deleted, its row goes, and the list is loaded again.
 */
public class MoveConfirmCallback implements MaterialDialog.SingleButtonCallback {
    private final DocumentsShow activity;

    public MoveConfirmCallback(DocumentsShow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // restoreFolder names the public folder that the files are written to.
        File folder = Environment.getExternalStoragePublicDirectory(activity.restoreFolder());
        // selectedFiles and selectedBytes run in step: entry i of one belongs to entry i of the
        // other.
        for (int i = 0; i < activity.selectedFiles.size(); i++) {
            File restored = new File(folder, activity.selectedFiles.get(i).getName());
            // The vault file is deleted only after the write succeeds, so a failed write leaves it
            // in the vault.
            if (FileIOUtils.writeFileFromBytesByStream(restored, activity.selectedBytes.get(i))) {
                FileUtils.delete(activity.selectedFiles.get(i));
                // The scan makes the restored file visible to other apps.
                MediaScannerConnection.scanFile(activity, new String[]{restored.getPath()}, null, null);
            }
        }
        DocumentsShow.documentBytes.removeAll(activity.selectedBytes);
        activity.cab.finish();
        activity.reloadDocuments();
    }
}
