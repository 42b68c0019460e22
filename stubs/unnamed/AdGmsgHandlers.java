// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.ads.zzahq;

/** Handlers of web view messages: LOG logs the message, RESULT takes a result that the stand-in drops. */
public final class AdGmsgHandlers {
    public static final zzahq<Object> LOG = (source, params) -> Log.i("Ads", String.valueOf(params));

    public static final zzahq<Object> RESULT = (source, params) -> { };
}
