package unnamed;

import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzbad;

public final class WebViewHandlerBinder implements zzbad {
    @Override
    public final void zzh(Object obj) {
        // obj must be a zzaki. Registers the /log and /result handlers on it.
        zzaki zzaki = (zzaki) obj;
        zzaki.zza("/log", AdGmsgHandlers.LOG);
        zzaki.zza("/result", AdGmsgHandlers.RESULT);
    }
}
