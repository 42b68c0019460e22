/*
 * Binder proxy for a remote IUnifiedNativeAdMapper. Each getter sends a request built by
 * newRequest under a fixed transaction code, reads one value from the reply and recycles it. The
 * exceptions are the three wrapper getters, which hand the whole reply to
 * NativeAdBinder.readWrapper. Methods taking wrappers write them in parameter order and send with
 * transactVoid, reading no reply. The codes run from 2 to 25 and select the remote call, so
 * changing one redirects the method that uses it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzadw;
import com.google.android.gms.internal.ads.zzaee;
import com.google.android.gms.internal.ads.zzanu;
import com.google.android.gms.internal.ads.zzyo;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdMapperClient extends ProxyBase implements zzanu {

  public NativeAdMapperClient(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
  }

  @Override
  public final String getHeadline() {
    // The value must be read before recycle, since a recycled parcel may be reused elsewhere; the
    // other getters follow the same order.
    Parcel parcel = transactForReply(2, newRequest());
    String result = parcel.readString();
    parcel.recycle();
    return result;
  }

  @Override
  public final List getImages() {
    Parcel parcel = transactForReply(3, newRequest());
    // readArrayList rebuilds the elements with ParcelHelper's class loader; the list comes back
    // raw-typed, so callers must know its element type.
    ArrayList result = parcel.readArrayList(ParcelHelper.classLoader);
    parcel.recycle();
    return result;
  }

  @Override
  public final String getBody() {
    Parcel parcel = transactForReply(4, newRequest());
    String result = parcel.readString();
    parcel.recycle();
    return result;
  }

  @Override
  public final zzaee zzsl() {
    Parcel parcel = transactForReply(5, newRequest());
    // The reply holds a strong binder, which AdMetadataHelper converts to a zzaee.
    zzaee result = AdMetadataHelper.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return result;
  }

  @Override
  public final String getCallToAction() {
    Parcel parcel = transactForReply(6, newRequest());
    String result = parcel.readString();
    parcel.recycle();
    return result;
  }

  @Override
  public final String getAdvertiser() {
    Parcel parcel = transactForReply(7, newRequest());
    String result = parcel.readString();
    parcel.recycle();
    return result;
  }

  @Override
  public final double getStarRating() {
    Parcel parcel = transactForReply(8, newRequest());
    // Reading a double must match the type the remote side wrote for code 8, or the value read is
    // meaningless.
    double result = parcel.readDouble();
    parcel.recycle();
    return result;
  }

  @Override
  public final String getStore() {
    Parcel parcel = transactForReply(9, newRequest());
    String result = parcel.readString();
    parcel.recycle();
    return result;
  }

  @Override
  public final String getPrice() {
    Parcel parcel = transactForReply(10, newRequest());
    String result = parcel.readString();
    parcel.recycle();
    return result;
  }

  @Override
  public final zzyo getVideoController() {
    Parcel parcel = transactForReply(11, newRequest());
    // The video controller arrives as a binder and is wrapped through VideoControllerHelper.
    zzyo result = VideoControllerHelper.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return result;
  }

  @Override
  public final zzadw zzsm() {
    Parcel parcel = transactForReply(12, newRequest());
    // Code 12 returns a binder that NativeAdHelper converts to a zzadw.
    zzadw result = NativeAdHelper.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return result;
  }

  @Override
  public final IObjectWrapper zzue() {
    // readWrapper receives the reply parcel directly; this method neither reads from nor recycles
    // it itself. Codes 13, 14 and 15 differ only in which wrapper the remote side returns.
    return NativeAdBinder.readWrapper(transactForReply(13, newRequest()));
  }

  @Override
  public final IObjectWrapper zzuf() {
    return NativeAdBinder.readWrapper(transactForReply(14, newRequest()));
  }

  @Override
  public final IObjectWrapper zzsn() {
    return NativeAdBinder.readWrapper(transactForReply(15, newRequest()));
  }

  @Override
  public final Bundle getExtras() {
    Parcel parcel = transactForReply(16, newRequest());
    // ParcelHelper.readParcelable rebuilds the Bundle from the reply using Bundle.CREATOR.
    Bundle result = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
    parcel.recycle();
    return result;
  }

  @Override
  public final boolean getOverrideImpressionRecording() {
    Parcel parcel = transactForReply(17, newRequest());
    // ParcelHelper.readBoolean decodes the flag from the reply; code 18 below works the same way
    // for click handling.
    boolean result = ParcelHelper.readBoolean(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final boolean getOverrideClickHandling() {
    Parcel parcel = transactForReply(18, newRequest());
    boolean result = ParcelHelper.readBoolean(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final void recordImpression() {

    // The request carries nothing beyond what newRequest sets up, and no reply is read.
    transactVoid(19, newRequest());
  }

  @Override
  public final void zzu(IObjectWrapper wrapper) {
    Parcel parcel = newRequest();
    ParcelHelper.writeInterface(parcel, wrapper);
    // Code 20 carries the single wrapper; zzw below sends the same shape under code 22.
    transactVoid(20, parcel);
  }

  @Override
  public final void zzc(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper, IObjectWrapper thirdWrapper) {
    Parcel parcel = newRequest();
    // The three wrappers go out in parameter order, and the remote side reads them back in that
    // same order.
    ParcelHelper.writeInterface(parcel, firstWrapper);
    ParcelHelper.writeInterface(parcel, secondWrapper);
    ParcelHelper.writeInterface(parcel, thirdWrapper);
    transactVoid(21, parcel);
  }

  @Override
  public final void zzw(IObjectWrapper wrapper) {
    Parcel parcel = newRequest();
    ParcelHelper.writeInterface(parcel, wrapper);
    transactVoid(22, parcel);
  }

  @Override
  public final float getMediaContentAspectRatio() {
    Parcel parcel = transactForReply(23, newRequest());
    // The aspect ratio is read as a float, matching the float getters for the video times below.
    float result = parcel.readFloat();
    parcel.recycle();
    return result;
  }

  @Override
  public final float getVideoCurrentTime() {
    // Current time uses code 25 and duration code 24, the reverse of their order in this class;
    // the codes, not the method order, pick the remote call.
    Parcel parcel = transactForReply(25, newRequest());
    float result = parcel.readFloat();
    parcel.recycle();
    return result;
  }

  @Override
  public final float getVideoDuration() {
    Parcel parcel = transactForReply(24, newRequest());
    float result = parcel.readFloat();
    parcel.recycle();
    return result;
  }
}
