/*
 * Accepts only ids 0 and 1, which map to UNSPECIFIED and IN_MEMORY. Every other id maps to null
 * and returns false.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzekg;

public final class StorageModePredicate implements zzekg {
    public static final zzekg INSTANCE = new StorageModePredicate();
    
    @Override
    public final boolean zzi(int id) {
        StorageMode.Mode mode;
        if (id == 0) {
            mode = StorageMode.Mode.UNSPECIFIED;
        } else {
            mode = id == 1 ? StorageMode.Mode.IN_MEMORY : null;
        }
        return mode != null;
    }
}
