/*
 * Glide cache key for a URL given either as a URL object or as a non-empty string. Exactly one of
 * url and urlString is set, and getUrlString returns whichever form exists as text. Equality,
 * hashCode and the disk-cache digest all use that text together with the headers, which both
 * constructors set to Headers.DEFAULT. toUrl lazily percent-encodes the text and parses it once,
 * caching both results.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public class UrlCacheKey implements com.bumptech.glide.load.Key {
    public final URL url;
    public final String urlString;
    public final Headers headers;
    public String encodedUrl;
    public URL parsedUrl;
    public volatile byte[] cacheKeyBytes;
    public int hashCode;

    public UrlCacheKey(URL url) {
        Headers headers = Headers.DEFAULT;

        Preconditions.checkNotNull(url, "Argument must not be null");
        this.url = url;

        // Leaving urlString null is what makes getUrlString and toUrl fall back to the URL object.
        this.urlString = null;

        Preconditions.checkNotNull(headers, "Argument must not be null");
        this.headers = headers;

    }

    public UrlCacheKey(String url) {
        Headers headers = Headers.DEFAULT;
        this.url = null;

        // TextUtils.isEmpty rejects both null and "", so urlString is never empty once set.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.urlString = url;

        Preconditions.checkNotNull(headers, "Argument must not be null");
        this.headers = headers;

    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UrlCacheKey)) {
            return false;
        } else {
            UrlCacheKey that = (UrlCacheKey) o;
            // Keys built from a URL and from a string compare equal when URL.toString gives the
            // same text, since both sides go through getUrlString.
            return this.getUrlString().equals(that.getUrlString()) && this.headers.equals(that.headers);
        }
    }

    public String getUrlString() {

        String finalUrl = this.urlString;
        if (finalUrl == null) {
            Object param = this.url;
            Preconditions.checkNotNull(param, "Argument must not be null");
            finalUrl = ((URL) param).toString();
            return finalUrl;

        } else {
            return finalUrl;
        }
    }

    @Override
    public int hashCode() {

        // Zero means not yet computed; a key whose real hash is zero recomputes on every call but
        // still returns the same value.
        if (this.hashCode == 0) {
            this.hashCode = this.getUrlString().hashCode();
            // The hash is combined as 31 * urlHash + headersHash; for example, a url hash of 1 and
            // a headers hash of 2 give 33.
            this.hashCode = 31 * this.hashCode + this.headers.hashCode();
        }

        return this.hashCode;
    }

    @Override
    public String toString() {

        return this.getUrlString();

    }

    public URL toUrl() throws MalformedURLException {

        if (this.parsedUrl == null) {
            // encodedUrl is set only here, so on the first call it is empty and the text is taken
            // from urlString or, failing that, from url.
            if (TextUtils.isEmpty(this.encodedUrl)) {

                String url = this.urlString;
                if (TextUtils.isEmpty(url)) {
                    Object param = this.url;
                    Preconditions.checkNotNull(param, "Argument must not be null");

                    url = ((URL) param).toString();
                }

                // Characters in the allowed set, including %, are kept as they are, so existing
                // escapes are not encoded twice; others, such as spaces, become percent escapes.
                this.encodedUrl = Uri.encode(url, "@#&=*+-_.,:!?()/~'%;$");

            }

            // new URL can throw MalformedURLException; parsedUrl then stays null, and the next
            // call parses the cached encodedUrl again.
            this.parsedUrl = new URL(this.encodedUrl);
        }

        return this.parsedUrl;

    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

        // The bytes are built once in Glide's key charset and reused; volatile publishes the array
        // to other threads, and threads that race here only compute the same bytes twice.
        if (this.cacheKeyBytes == null) {

            this.cacheKeyBytes = this.getUrlString().getBytes(com.bumptech.glide.load.Key.CHARSET);

        }

        messageDigest.update(this.cacheKeyBytes);
    }
}
