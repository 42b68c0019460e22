package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader gives the end position. Fields are read until dataPosition reaches it.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        String str = null;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < i) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of each header int, so 0x00080003 selects field 3.
            // Unknown ids are skipped, and missing fields keep 0 or null.
            switch (65535 & readInt) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Called after the loop so the read position is checked against the end position.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ParcelableItem(i2, i3, str, j);
    }
    
    @Override
    public final Object[] newArray(int i) {
        return new ParcelableItem[i];
    }
}
