// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An ad error, as it crosses a binder call. */
public final class AdErrorParcel implements Parcelable {
    private final int code;
    private final String message;
    private final String domain;

    public AdErrorParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeString(domain);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
