/*
 * Mutable holder for a single zzdpv value, which is null until assigned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdpv;

public final class TokenHolder {
    public zzdpv signal = null;
}
