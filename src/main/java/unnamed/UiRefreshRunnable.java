package unnamed;

import photovideo.gallery.hideit.Activity.IntruderPhotos;

/**
 * Runs on the UI thread once the loader has read the intruder folder: an adapter made over a list
 * that has since been replaced gives way to one over the current list.
 */
public class UiRefreshRunnable implements Runnable {
    private final IntruderPhotos activity;

    public UiRefreshRunnable(IntruderPhotos activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The lists are compared by identity, not by contents. A new list with the same files
        // still gets a new adapter, while the same list changed in place does not.
        if (activity.adapter.files != IntruderPhotos.intruderFiles) {
            activity.adapter = new IntruderAdapter(activity, IntruderPhotos.intruderFiles);
            activity.intruderRecycler.setAdapter(activity.adapter);
        }
    }
}
