/*
 * Sets up a cursor query over the device's external audio items, six columns each, newest first.
 */
package unnamed;

import android.content.Context;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.AudioColumns;

/** Loads all audio files, newest first. */
public class AudioLoader extends CursorLoaderBase {

    public AudioLoader(Context context) {
        super(context);
        projection = new String[]{AudioColumns._ID, AudioColumns.TITLE, AudioColumns.DATA, AudioColumns.SIZE,
                AudioColumns.DATE_ADDED, AudioColumns.DURATION};
        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Sorting by DATE_ADDED descending puts the most recently added files first.
        sortOrder = AudioColumns.DATE_ADDED + " DESC";
    }
}
