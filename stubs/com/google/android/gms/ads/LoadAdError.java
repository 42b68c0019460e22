// Stands in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.LoadAdError.
package com.google.android.gms.ads;

/** The error a failed ad load reports to its AdListener. */
public class LoadAdError extends AdError {
    /** The code of a load for which no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
