package unnamed;

/** A row of MediaStore.Video, listed by VideoPickActivity. */
public class VideoItem extends PickedFile {

    /**
     * Bucket id and name come from the folder holding the video.
     */
    public String bucketId;
    public String bucketName;
    public long duration;
}
