/*
 * Rebuilds a ParcelableItem from a SafeParcelable-format Parcel by reading tagged fields until it
 * reaches the object's end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of this object, and fields are read while
        // the data position is before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields that are absent from the parcel keep these defaults.
        long value = 0;
        String text = null;
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Ids 1 and 2 are ints, 3 is a
            // string and 4 is a long, and any other id is skipped.
            switch (65535 & header) {
                case 1:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    value = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableItem(first, second, text, value);
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
