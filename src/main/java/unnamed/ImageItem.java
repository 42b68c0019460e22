package unnamed;

/** A row of MediaStore.Images, listed by ImagePickActivity. */
public class ImageItem extends PickedFile {

    /**
     * The media store bucket is the folder the image sits in.
     */
    public String bucketId;
    public String bucketName;
    public int orientation;
}
