package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ColorInfo back in the order ColorInfo.writeToParcel writes it. */
public final class ColorInfoCreator implements Parcelable.Creator<ColorInfo> {
    @Override
    public ColorInfo createFromParcel(Parcel parcel) {
        return new ColorInfo(parcel);
    }

    @Override
    public ColorInfo[] newArray(int size) {
        // Only sizes the array for Parcelable arrays; its slots stay null until they are filled.
        return new ColorInfo[size];
    }
}
