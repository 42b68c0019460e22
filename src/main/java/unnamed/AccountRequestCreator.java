/*
 * Rebuilds a SignInRequest from a Parcel written in the SafeParcelable layout, and supplies arrays
 * of it for Parcelable unmarshalling. createFromParcel reads the object header to learn where the
 * object ends, then reads one tagged field at a time until that position. Each field's id selects
 * the SafeParcelReader call that decodes it. Unknown ids are skipped, and fields that never appear
 * keep their defaults of 0, null or false.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Returns the parcel position just past this object; the loop below must stop there so
        // that it never reads into data that follows.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intField1 = 0;
        String stringField = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] records = null;
        Feature[] extraRecords = null;
        int intField2 = 0;
        int intField3 = 0;
        int intField13 = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id, and the rest encodes the field's
            // length for the reader. Id 9 has no case, so it reaches default like any id above 13.
            switch (0xFFFF & header)
            {
                case 1:
                {
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2:
                {
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3:
                {
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 4:
                {
                    stringField = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5:
                {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                }
                case 6:
                {
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                }
                case 7:
                {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                }
                case 8:
                {
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                }
                case 10:
                {
                    records = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                }
                case 11:
                {
                    extraRecords = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                }
                case 12:
                {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 13:
                {
                    intField13 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                default:
                {
                    // Advancing past an unrecognised field keeps the loop aligned on the next
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Fails if the fields read did not end exactly at the position from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from id order: ids 1, 2 and 3 come first, then ids 4 to 11, then
        // the flag (12) before id 13.
        return new SignInRequest(intField1, intField2, intField3, stringField, binder, scopes, bundle, account,
                records, extraRecords, flag, intField13);
    }

    @Override
    public final Object[] newArray(int size)
    {
        // Only allocates; the slots stay null until the caller fills them.
        return new SignInRequest[size];
    }

}
