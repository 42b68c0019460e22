package unnamed;

import android.content.Context;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;

/**
 * Loads all rows of MediaStore.Files, newest first; MediaFolderCallback keeps those whose names
 * end in one of the wanted suffixes.
 */
public class FileLoader extends CursorLoaderBase {

    public FileLoader(Context context) {
        super(context);
        projection = new String[]{FileColumns._ID, FileColumns.TITLE, FileColumns.DATA, FileColumns.SIZE,
                FileColumns.DATE_ADDED, FileColumns.MIME_TYPE};
        // The external volume's files table lists every kind of file, not only images.
        uri = MediaStore.Files.getContentUri("external");
        // Newest first by DATE_ADDED.
        sortOrder = FileColumns.DATE_ADDED + " DESC";
    }
}
