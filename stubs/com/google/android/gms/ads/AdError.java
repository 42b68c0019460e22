// Stands in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.AdError.
package com.google.android.gms.ads;

import unnamed.AdErrorParcel;

/** An error of the ad SDK: a code, a message and the domain that raised it. */
public class AdError {
    /**
     * Has no getters, unlike the SDK's AdError with getCode, getMessage, getDomain.
     */
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The parcel form that the SDK's internal listeners are handed. */
    public AdErrorParcel zzdo() {
        return new AdErrorParcel(code, message, domain);
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
