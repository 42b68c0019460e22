package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file listed by the app's file picker, and what the picker hands back. ImageItem, VideoItem,
 * AudioItem and FileItem add the columns of their kind; a parcel carries the common ones.
 */
public class PickedFile implements Parcelable {

    public long id;
    public String title;
    public String path;
    public long size;
    public long dateAdded;

    /**
     * Left empty for loaders that fill the fields one by one.
     */
    public PickedFile() {
    }

    /**
     * Reads in the order writeToParcel writes: id, title, path, size, dateAdded. Changing one side
     * means changing the other.
     */
    protected PickedFile(Parcel in) {
        id = in.readLong();
        title = in.readString();
        path = in.readString();
        size = in.readLong();
        dateAdded = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeLong(dateAdded);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    public static final Creator<PickedFile> CREATOR = new Creator<PickedFile>() {
        @Override
        public PickedFile createFromParcel(Parcel in) {
            // This always builds a PickedFile, so a subclass comes back as a plain PickedFile
            // without its extra fields.
            return new PickedFile(in);
        }

        @Override
        public PickedFile[] newArray(int size) {
            return new PickedFile[size];
        }
    };
}
