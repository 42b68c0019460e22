/*
 * Passes a mediation adapter's interstitial load result on to internal listeners. On success it
 * stores the ad on the AdOwner, reports success through internalListener and returns an
 * InterstitialAdWrapper around interstitialListener. A null ad or a failure is reported as an
 * error instead. RemoteExceptions from the listener calls are swallowed.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.internal.ads.zzanh;
import com.google.android.gms.internal.ads.zzapa;

public final class InterstitialLoadCallback implements MediationAdLoadCallback {
    public final AdOwner owner;
    public final zzapa internalListener;
    public final zzanh interstitialListener;
    
    public InterstitialLoadCallback(AdOwner owner, zzapa internalListener, zzanh interstitialListener) {
        this.owner = owner;
        this.internalListener = internalListener;
        this.interstitialListener = interstitialListener;
    }
    
    @Override
    public final Object onSuccess(
            Object mediationInterstitialAd) {
        MediationInterstitialAd interstitialAd = (MediationInterstitialAd) mediationInterstitialAd;
        // A null ad is reported with the message "Adapter returned null." and null is returned, so
        // no wrapper is created.
        if (interstitialAd == null) {
            try {
                this.internalListener.zzdq("Adapter returned null.");
                return null;
            } catch (RemoteException unused) {
                return null;
            }
        } else {
            try {
                // The ad is stored before the listener call, so it stays set even if that call
                // throws.
                this.owner.interstitialAd = interstitialAd;
                this.internalListener.zzul();
            } catch (RemoteException unused) {
            }
            // The wrapper is returned even when the listener call threw.
            return new InterstitialAdWrapper(this.interstitialListener);
        }
    }
    
    @Override
    public final void onFailure(AdError adError) {
        try {
            // Passes the value from adError.zzdo() to the listener, and any RemoteException is
            // ignored.
            this.internalListener.zzf(adError.zzdo());
        } catch (RemoteException unused) {
        }
    }
    
    @Override
    public final void onFailure(String error) {
        try {
            this.internalListener.zzdq(error);
        } catch (RemoteException unused) {
        }
    }
}
