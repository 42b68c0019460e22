/*
 * Handler that ignores the source and parameters it receives and calls zzalq on the web view of
 * its WebViewOwner.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahq;

import java.util.Map;

public final class WebViewMessageHandler implements zzahq {
    public final WebViewOwner owner;
    
    public WebViewMessageHandler(WebViewOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void zza(Object source, Map params) {
        this.owner.webView.zzalq();
    }
}
