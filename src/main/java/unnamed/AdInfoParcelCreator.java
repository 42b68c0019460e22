package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, and the loop reads until it
        // gets there.
        int end = AppUtils.AppUtilsHolder.validateObjectHeader(parcel);
        long j = 0;
        boolean z = false;
        long j2 = 0;
        Bundle bundle = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Fields may come in any order. A missing field keeps its default (0, false or null), and
        // unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 2:
                    str = AppUtils.AppUtilsHolder.createString(parcel, header);
                    break;
                case 3:
                    j = AppUtils.AppUtilsHolder.readLong(parcel, header);
                    break;
                case 4:
                    str2 = AppUtils.AppUtilsHolder.createString(parcel, header);
                    break;
                case 5:
                    str3 = AppUtils.AppUtilsHolder.createString(parcel, header);
                    break;
                case 6:
                    str4 = AppUtils.AppUtilsHolder.createString(parcel, header);
                    break;
                case 7:
                    bundle = AppUtils.AppUtilsHolder.createBundle(parcel, header);
                    break;
                case 8:
                    z = AppUtils.AppUtilsHolder.readBoolean(parcel, header);
                    break;
                case 9:
                    j2 = AppUtils.AppUtilsHolder.readLong(parcel, header);
                    break;
                default:
                    AppUtils.AppUtilsHolder.skipUnknownField(parcel, header);
                    break;
            }
        }
        AppUtils.AppUtilsHolder.ensureAtEnd(parcel, end);
        // The constructor arguments follow field ids 2 through 9 in order.
        return new AdInfoParcel(str, j, str2, str3, str4, bundle, z, j2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdInfoParcel[size];
    }
}
