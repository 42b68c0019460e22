/*
 * Rebuilds an AdInfoParcel from a Parcel in the SafeParcel format. It first reads the object
 * header to learn where the object's data ends. It then reads one field header at a time until
 * that point, storing the value of each known field id (2 through 9) in a local and skipping any
 * other id. Fields missing from the parcel keep their starting values of null, 0 or false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and it bounds
        // the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        boolean z = false;
        long j2 = 0;
        Bundle bundle = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    j2 = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // An unknown field is skipped by its encoded size, so a parcel that carries
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position found from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field id order: ids 2 to 9 map to str, j, str2, str3, str4, bundle,
        // z and j2.
        return new AdInfoParcel(str, j, str2, str3, str4, bundle, z, j2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdInfoParcel[size];
    }
}
