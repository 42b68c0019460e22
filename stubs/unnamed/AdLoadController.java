// Stand-in for a helper type of the Google Mobile Ads SDK: only the members that unnamed/ files call.
package unnamed;

/** Reloads ads: hands its source's request values to its callback. */
public final class AdLoadController {
    public Callback callback;
    public Source source;

    public interface Callback {
        void zza(Object request, Object adUnit, Object size, boolean forceRefresh);
    }

    public interface Source {
        Object zzahx();

        Object zzanc();

        Object zzand();
    }
}
