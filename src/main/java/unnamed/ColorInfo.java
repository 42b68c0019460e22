/*
 * Parcelable value object holding a color space, a color range, a color transfer and an optional
 * HDR static info byte array. Equality compares the three ints and the contents of the array, and
 * the hash is computed once and cached. writeToParcel and the Parcel constructor must use the same
 * order: three ints, then a presence flag, then the bytes when the flag is 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ColorInfo implements Parcelable {
    public static final Parcelable.Creator<ColorInfo> CREATOR = new ColorInfoCreator();
    public final int colorRange;
    public final int colorSpace;
    public final int colorTransfer;
    /**
     * A value of 0 means the hash has not been computed yet. An object whose real hash is 0
     * therefore recomputes it on every call.
     */
    public int hashCache;
    public final byte[] hdrStaticInfo;

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ColorInfo.class != obj.getClass()) {
            return false;
        }
        ColorInfo colorInfo = (ColorInfo) obj;
        return this.colorSpace == colorInfo.colorSpace && this.colorRange == colorInfo.colorRange && this.colorTransfer == colorInfo.colorTransfer && Arrays.equals(this.hdrStaticInfo, colorInfo.hdrStaticInfo);
    }

    public final int hashCode() {
        if (this.hashCache == 0) {
            // Starts from seed 17, since 527 is 17*31. For space 1, range 2, transfer 3 and a null
            // array: (528*31+2)*31 = 507470, plus 3 gives 507473, times 31 gives 15731663, plus 0
            // for the null array.
            this.hashCache = ((((((this.colorSpace + 527) * 31) + this.colorRange) * 31) + this.colorTransfer) * 31) + Arrays.hashCode(this.hdrStaticInfo);
        }
        return this.hashCache;
    }

    public final String toString() {
        int space = this.colorSpace;
        int range = this.colorRange;
        int transfer = this.colorTransfer;
        boolean hasHdrInfo = this.hdrStaticInfo != null;
        // The 55 is only a starting capacity, and the builder grows if the text is longer.
        StringBuilder stringBuilder = new StringBuilder(55);
        stringBuilder.append("ColorInfo(");
        stringBuilder.append(space);
        stringBuilder.append(", ");
        stringBuilder.append(range);
        stringBuilder.append(", ");
        stringBuilder.append(transfer);
        stringBuilder.append(", ");
        stringBuilder.append(hasHdrInfo);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.colorSpace);
        parcel.writeInt(this.colorRange);
        parcel.writeInt(this.colorTransfer);
        // The 0 or 1 flag tells the reader whether a byte array follows.
        int hdrFlag = this.hdrStaticInfo != null ? 1 : 0;
        parcel.writeInt(hdrFlag);
        if (hdrFlag != 0) {
            parcel.writeByteArray(this.hdrStaticInfo);
        }
    }

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    public ColorInfo(Parcel parcel) {
        this.colorSpace = parcel.readInt();
        this.colorRange = parcel.readInt();
        this.colorTransfer = parcel.readInt();
        // Reads the flag written by writeToParcel, and reads the byte array only when the flag is
        // not zero.
        this.hdrStaticInfo = parcel.readInt() != 0 ? parcel.createByteArray() : null;
    }
}
