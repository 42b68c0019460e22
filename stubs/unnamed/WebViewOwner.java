// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import com.google.android.gms.internal.ads.zzaki;

/** Owns an ad web view. */
public final class WebViewOwner {
    public zzaki webView;
}
