/*
 * Holds, in final fields, the values AccountRequestCreator reads back from a parcel. Nothing is
 * checked or converted between them.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * A service request read back by AccountRequestCreator; each field keeps the value of its parcel id
 * (1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13).
 */
public final class SignInRequest {
    /**
     * intField1 to intField3 keep ids 1 to 3, and intField13 keeps id 13. The string, binder,
     * scopes, bundle and account keep ids 4 to 8; records, extraRecords and flag keep ids 10 to
     * 12.
     */
    public final int intField1, intField2, intField3, intField13;
    public final String stringField;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle bundle;
    public final Account account;
    public final Feature[] records, extraRecords;
    public final boolean flag;

    /**
     * Parameters come in ascending id order, 1 to 8 and then 10 to 13. The arrays are stored as
     * given, so later changes to them by the caller show through these final fields.
     */
    public SignInRequest(int intField1, int intField2, int intField3, String stringField, IBinder binder, Scope[] scopes,
            Bundle bundle, Account account, Feature[] records, Feature[] extraRecords, boolean flag, int intField13) {
        this.intField1 = intField1;
        this.intField2 = intField2;
        this.intField3 = intField3;
        this.stringField = stringField;
        this.binder = binder;
        this.scopes = scopes;
        this.bundle = bundle;
        this.account = account;
        this.records = records;
        this.extraRecords = extraRecords;
        this.flag = flag;
        this.intField13 = intField13;
    }
}
