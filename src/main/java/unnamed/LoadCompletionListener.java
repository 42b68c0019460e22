/*
 * Load callbacks for an AdLoader. On success they clear the loading flag, store the ad's content
 * and notify the ad. On failure they only clear the flag.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdag;

public final class LoadCompletionListener implements zzdag
{
    public final AdLoader owner;

    public LoadCompletionListener(AdLoader owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object object)
    {
        NativeAdBase nativeAdBase = (NativeAdBase)object;
        // Locking the owner keeps the flag and content updates atomic with respect to other code
        // synchronized on it.
        synchronized (owner)
        {
            owner.isLoading = false;
            owner.loadedContent = nativeAdBase.content;
            nativeAdBase.onLoaded();
            return;
        }
    }

    @Override
    public final void zzaqv()
    {
        // Failure keeps whatever content was stored earlier.
        synchronized (owner)
        {
            owner.isLoading = false;
            return;
        }
    }
}
