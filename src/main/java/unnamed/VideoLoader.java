/*
 * Configures a CursorLoaderBase to query the device's external video store for eight columns,
 * newest first.
 */
package unnamed;

import android.content.Context;
import android.provider.MediaStore;
import android.provider.MediaStore.Video.VideoColumns;

/** Loads all videos, newest first. */
public class VideoLoader extends CursorLoaderBase {

    public VideoLoader(Context context) {
        super(context);
        // A cursor from this query returns the columns in exactly this order.
        projection = new String[]{VideoColumns._ID, VideoColumns.TITLE, VideoColumns.DATA, VideoColumns.SIZE,
                VideoColumns.BUCKET_ID, VideoColumns.BUCKET_DISPLAY_NAME, VideoColumns.DATE_ADDED, VideoColumns.DURATION};
        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // DESC on DATE_ADDED puts the most recently added video first.
        sortOrder = VideoColumns.DATE_ADDED + " DESC";
    }
}
