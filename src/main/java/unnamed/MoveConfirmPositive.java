package unnamed;

import android.media.MediaScannerConnection;
import android.os.Environment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import photovideo.gallery.hideit.Activity.PhotoShow;

/**
 * "Ok" on moving the selected photos back to the gallery: each vault file "time_name.bin" is
 * decrypted into the device's Pictures folder as "name", then leaves the vault and the grid; the
 * vault is loaded again.
 */
public class MoveConfirmPositive implements MaterialDialog.SingleButtonCallback {
    private final PhotoShow photoShow;

    public MoveConfirmPositive(PhotoShow photoShow) {
        this.photoShow = photoShow;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        for (File file : photoShow.filesselectedforActions) {
            String name = file.getName();
            // Drops everything up to the first underscore and the ".bin" ending, e.g.
            // "123_cat.jpg.bin" gives "cat.jpg".
            File restored = new File(pictures, name.substring(name.indexOf('_') + 1, name.length() - ".bin".length()));
            try {
                byte[] photo = AppUtils.AppUtilsHolder.decrypt(FileIOUtils.readFile2BytesByStream(file));
                // The vault file is deleted only after the write succeeds, and it leaves the grid
                // only once both steps have worked.
                if (FileIOUtils.writeFileFromBytesByStream(restored, photo) && FileUtils.delete(file)) {
                    PhotoShow.ListElementsArrayList.remove(file);
                    // The scan makes the restored photo visible to gallery apps.
                    MediaScannerConnection.scanFile(photoShow, new String[]{restored.getPath()}, null, null);
                }
            } catch (Exception e) {
                e.toString();
            }
        }
        photoShow.cab.finish();
        photoShow.reloadFiles();
    }
}
