/*
 * Binder proxy for a remote IAppOpenAd. Each method builds a request with newRequest, then sends
 * it under a fixed transaction code from 2 to 5. The two getters read one strong binder from the
 * reply and convert it to an interface through a helper. The two zza overloads write their
 * arguments in parameter order and send them with transactVoid.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzsg;
import com.google.android.gms.internal.ads.zzsm;
import com.google.android.gms.internal.ads.zzsq;
import com.google.android.gms.internal.ads.zzxc;
import com.google.android.gms.internal.ads.zzyn;

public final class AppOpenAdClient extends ProxyBase implements zzsg {

  public AppOpenAdClient(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
  }

  @Override
  public final zzxc zzdw() {
    // The binder must be read before the reply is recycled; AdapterHelper turns it into a zzxc.
    Parcel parcel = transactForReply(2, newRequest());
    zzxc result = AdapterHelper.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return result;
  }

  @Override
  public final void zza(zzsm listener) {
    Parcel parcel = newRequest();
    ParcelHelper.writeInterface(parcel, listener);
    // No reply is read or recycled in this method; only the written listener travels with code 3.
    transactVoid(3, parcel);
  }

  @Override
  public final void zza(IObjectWrapper wrapper, zzsq listener) {
    Parcel parcel = newRequest();
    ParcelHelper.writeInterface(parcel, wrapper);
    ParcelHelper.writeInterface(parcel, listener);
    transactVoid(4, parcel);
  }

  @Override
  public final zzyn zzki() {
    Parcel parcel = transactForReply(5, newRequest());
    // Same pattern as zzdw, but code 5 and ControllerBinderHelper produce a zzyn.
    zzyn result = ControllerBinderHelper.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return result;
  }
}
