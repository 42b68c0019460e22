package unnamed;

/** A row of MediaStore.Files, listed by NormalFilePickActivity. */
public class FileItem extends PickedFile {

    /**
     * Taken from the MIME_TYPE column that FileLoader projects.
     */
    public String mimeType;
}
