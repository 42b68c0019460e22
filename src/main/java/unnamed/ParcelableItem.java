package unnamed;

/** The four fields DataParcelCreator reads: ids 1 and 2 (ints), 3 (text) and 4 (long). */
public final class ParcelableItem {
    public final int first;
    public final int second;
    public final String text;
    public final long value;

    /**
     * The arguments follow the parcel ids in order: 1, 2, 3, 4.
     */
    public ParcelableItem(int first, int second, String text, long value) {
        this.first = first;
        this.second = second;
        this.text = text;
        this.value = value;
    }
}
