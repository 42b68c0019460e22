// Stand-in for an internal type of the Google Mobile Ads SDK: only the members that unnamed/ files implement or call.
package com.google.android.gms.internal.ads;

/** Tells whether a number is a known value of an enum. */
public interface zzekg {
    boolean zzi(int number);
}
