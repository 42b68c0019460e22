package unnamed;

public final class RefreshTask implements Runnable {
    public final AdLoadController owner;
    public final boolean forceRefresh;

    public RefreshTask(AdLoadController owner, boolean forceRefresh) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        AdLoadController owner = this.owner;
        owner.callback.zza(owner.source.zzahx(), owner.source.zzanc(), owner.source.zzand(), this.forceRefresh);
    }
}
