/*
 * Rebuilds a NamedBundle from a safe-parcel stream by reading field headers until the end offset
 * from the object header. Field 1 becomes the name and field 2 the bundle; a field missing from
 * the parcel stays null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamedBundleCreator implements Parcelable.Creator {
	@Override  // android.os.Parcelable$Creator
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String name = null;
		Bundle bundle = null;
		while(true) {
			int value = parcel.dataPosition();
			if(value >= end) {
				break;
			}
			value = parcel.readInt();
			// the field id sits in the low 16 bits of the field header
			switch(0xFFFF & value) {
				case 1: {
					name = SafeParcelReader.createString(parcel, value);
					continue;
				}
				case 2: {
					bundle = SafeParcelReader.createBundle(parcel, value);
					continue;
				}
				// Any other id is skipped by its encoded size, so extra fields do not stop the
				// parse.
				default: {
					SafeParcelReader.skipUnknownField(parcel, value);
				}
			}
		}

		// Throws unless the read position lands exactly on the end offset, so a malformed field
		// length fails here rather than yielding a partial object.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new NamedBundle(name, bundle);
	}

	@Override  // android.os.Parcelable$Creator
	public final Object[] newArray(int size) {
		return new NamedBundle[size];
	}
}
