/*
 * Configures a cursor loader over MediaStore images on external storage. It selects the listed
 * columns for rows whose mime type is JPEG, PNG, the jpg label or GIF, and returns them newest
 * added first.
 */
package unnamed;

import android.content.Context;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;

/**
 * load allImages
 */
public class ImageCursorLoader extends CursorLoaderBase {

    public static final String[] PROJECTION = {
            ImageColumns._ID,
            ImageColumns.TITLE,
            ImageColumns.DATA,
            ImageColumns.SIZE,
            ImageColumns.BUCKET_ID,
            ImageColumns.BUCKET_DISPLAY_NAME,
            ImageColumns.DATE_ADDED,
            ImageColumns.ORIENTATION
    };

    public ImageCursorLoader(Context context) {
        super(context);
        projection = PROJECTION;
        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        sortOrder = ImageColumns.DATE_ADDED + " DESC";
        // Each ? is bound in order to one entry of selectionArgs, so the four placeholders and the
        // four mime types must stay the same count.
        selection = "mime_type=? or mime_type=? or mime_type=? or mime_type=?";
        selectionArgs = new String[]{
                "image/jpeg",
                "image/png",
                "image/jpg",
                "image/gif"
        };
    }
}
