// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import android.os.Bundle;

/** Ad info read from a parcel. */
public final class AdInfoParcel {
    public final String str;
    public final long j;
    public final String str2;
    public final String str3;
    public final String str4;
    public final Bundle bundle;
    public final boolean z;
    public final long j2;

    public AdInfoParcel(String str, long j, String str2, String str3, String str4, Bundle bundle, boolean z, long j2) {
        this.str = str;
        this.j = j;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.bundle = bundle;
        this.z = z;
        this.j2 = j2;
    }
}
