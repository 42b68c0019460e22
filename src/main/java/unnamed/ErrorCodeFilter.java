/*
 * Shared predicate that accepts an int exactly when ErrorCodeLookup.forNumber maps it to a value,
 * and rejects numbers for which it returns null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzekg;

public final class ErrorCodeFilter implements zzekg {
    public static final zzekg INSTANCE = new ErrorCodeFilter();

    @Override
    public final boolean zzi(int number) {
        ErrorCodeLookup errorCodeLookup = ErrorCodeLookup.forNumber(number);
        return (errorCodeLookup != null);
    }
}
