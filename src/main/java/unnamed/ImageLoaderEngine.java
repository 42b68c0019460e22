package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/** Draws the album picker's thumbnails with Glide (the picker itself draws none). */
public class ImageLoaderEngine implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // A file is drawn from its path, so both overloads draw the same way.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        // Glide.with(view) ties the request to that view's lifecycle.
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }
}
