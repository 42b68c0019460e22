package unnamed;

import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzbad;

public final class WebViewHandlerBinder implements zzbad {
    @Override
    public final void zzh(Object value) {
        // value must be a zzaki. Registers the /log and /result handlers on it.
        zzaki webView = (zzaki) value;
        webView.zza("/log", AdGmsgHandlers.LOG);
        webView.zza("/result", AdGmsgHandlers.RESULT);
    }
}
