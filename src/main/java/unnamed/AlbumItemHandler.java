package unnamed;

import android.widget.Toast;

import com.yanzhenjie.album.Action;

import photovideo.gallery.hideit.Activity.PhotoShow;

/** The album picker's cancel action: the picker was left without choosing, so nothing is hidden. */
public class AlbumItemHandler implements Action<String> {
    private final PhotoShow photoShow;

    public AlbumItemHandler(PhotoShow photoShow) {
        this.photoShow = photoShow;
    }

    @Override
    public void onAction(String result) {
        // Only a toast; no file is read or written.
        Toast.makeText(photoShow, "No photos hidden", Toast.LENGTH_SHORT).show();
    }
}
