package unnamed;

import com.blankj.utilcode.util.FileIOUtils;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;

import photovideo.gallery.hideit.Activity.PhotoShow;

/**
 * The album picker's result: each chosen photo is encrypted into the photo vault as
 * "time_name.bin", then the screen offers to delete the hidden ones' originals from the phone (either
 * answer reloads the grid). A photo that can't be read or written stays out of that offer.
 */
public class AlbumResultHandler implements Action<ArrayList<AlbumFile>> {
    private final PhotoShow photoShow;

    public AlbumResultHandler(PhotoShow photoShow) {
        this.photoShow = photoShow;
    }

    @Override
    public void onAction(ArrayList<AlbumFile> result) {
        ArrayList<AlbumFile> hidden = new ArrayList<>();
        for (AlbumFile albumFile : result) {
            File original = new File(albumFile.getPath());
            try {
                byte[] encrypted = AppUtils.AppUtilsHolder.encrypt(FileIOUtils.readFile2BytesByStream(original));
                // The time prefix keeps same-named photos apart, for example "123_a.jpg.bin".
                File stored = new File(BaseActivity.storageDir, System.currentTimeMillis() + "_" + original.getName() + ".bin");
                // Only a fully written copy makes its original eligible for deletion.
                if (FileIOUtils.writeFileFromBytesByStream(stored, encrypted)) {
                    hidden.add(albumFile);
                }
            } catch (Exception e) {
                e.toString();
            }
        }
        // Called even when hidden is empty.
        photoShow.DeleteAllfiles(hidden);
    }
}
