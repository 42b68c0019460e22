/*
 * Binder proxy that forwards three callbacks to a remote IBannerCallback: a wrapped object under
 * code 1, an error string under code 2 and an AdErrorParcel under code 3. Each method builds a
 * request with newRequest, writes its single argument and sends it with transactVoid, reading no
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzaov;

public final class BannerCallbackClient extends ProxyBase implements zzaov {

  public BannerCallbackClient(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
  }

  @Override
  public final void zzx(IObjectWrapper wrapper) {
    Parcel parcel = newRequest();
    ParcelHelper.writeInterface(parcel, wrapper);
    transactVoid(1, parcel);
  }

  @Override
  public final void zzdq(String error) {
    Parcel parcel = newRequest();
    parcel.writeString(error);
    transactVoid(2, parcel);
  }

  @Override
  public final void zzf(AdErrorParcel error) {
    Parcel parcel = newRequest();
    ParcelHelper.writeParcelable(parcel, error);
    transactVoid(3, parcel);
  }
}
