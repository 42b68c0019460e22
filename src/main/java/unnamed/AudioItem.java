package unnamed;

/** A row of MediaStore.Audio. */
public class AudioItem extends PickedFile {

    /**
     * In milliseconds, the unit of MediaStore's DURATION column.
     */
    public long duration;
}
