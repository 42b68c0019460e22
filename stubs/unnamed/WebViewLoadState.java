// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** The state of a web view load: 0 pending, 1 done, -1 released. */
public final class WebViewLoadState {
    private int status;

    public int getStatus() {
        return status;
    }

    public void release() {
        status = -1;
    }
}
