// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

/** A function from one value to another. */
public interface zzdvu<I, O> {
    O apply(I input);
}
