package unnamed;

import photovideo.gallery.hideit.Activity.DocumentsShow;

/** "Cancel" on deleting documents: forgets the documents gathered for the deletion, as MoveCancelCallback does. */
public class DeleteCancelCallback extends MoveCancelCallback {

    /**
     * Behaves exactly like MoveCancelCallback and adds nothing of its own.
     */
    public DeleteCancelCallback(DocumentsShow activity) {
        super(activity);
    }
}
