package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts every file of a vault folder (and no folders). */
public class AllFilesFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        // Folders and paths that don't exist give false.
        return file.isFile();
    }
}
