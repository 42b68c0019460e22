/*
 * Shared function instance that returns its input unchanged, cast to ContentHolder; a
 * non-ContentHolder input fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvu;

public final class ContentHolderCastFunction implements zzdvu {

    public static final zzdvu INSTANCE = new ContentHolderCastFunction();
    @Override
    public final Object apply(Object input) {
        return (ContentHolder) input;
    }
}
