package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** The ad unit ids and ad settings the screens read; Navigation updates the settings from the database. */
public final class AdUnitIds {
    /**
     * These hold until AdConfigListener replaces them. It sets INTERSTITIAL and
     * interstitialAdUnitId together.
     */
    public static String INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    /**
     * The four native fields are always updated together with one id.
     */
    public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static String nativeAdId = "ca-app-pub-3940256099942544/2247696110";
    public static String settingsAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static String pinSetupAdUnitId = "ca-app-pub-3940256099942544/2247696110";

    /** Whether the drawer shows an interstitial before it opens a screen. */
    public static boolean interstitialEnabled = true;
    /** The least time between two interstitials. */
    public static int interstitialIntervalSeconds = 60;

    /** The native ad Navigation keeps for reuse. */
    public static UnifiedNativeAd cachedNativeAd;
    /** The native ad Settings keeps for reuse. */
    public static UnifiedNativeAd nativeAd;

    /**
     * True only when there is an active network and it is connected. No active network gives
     * false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
