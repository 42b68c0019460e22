package unnamed;

import android.view.View;

import photovideo.gallery.hideit.Activity.DocumentsShow;
import photovideo.gallery.hideit.Adapter.Documents_CardAdapter;

/**
 * Runs on the UI thread after a loader thread added a document to DocumentsShow's lists: shows the
 * rows with it. An adapter made over lists that have since been replaced gives way to one over the
 * current lists; otherwise all rows are bound again, since more may have come in by now.
 */
public class AddItemRunnable implements Runnable {
    private final DocumentsShow activity;

    /** index: the added document's place among the ones loaded with it; all rows are bound again anyway. */
    public AddItemRunnable(DocumentsShow activity, int index) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reference check: if documentBytes was replaced by a new list, the adapter still holds
        // the old one and is rebuilt.
        if (activity.adapter.items != DocumentsShow.documentBytes) {
            activity.adapter = new Documents_CardAdapter(activity, DocumentsShow.documentBytes, activity);
            activity.recyclerView.setAdapter(activity.adapter);
        } else {
            // All rows are rebound, not just one, since others may have been added meanwhile.
            activity.adapter.notifyDataSetChanged();
        }
        // At least one document exists now, so the empty message goes.
        activity.noDocumentsLayout.setVisibility(View.GONE);
    }
}
