// Stands in for Google Mobile Ads (play-services-ads, not served): com.google.android.gms.ads.AdRequest.
package com.google.android.gms.ads;

/** A request for an ad; the screens send it with no targeting. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
