package unnamed;

import photovideo.gallery.hideit.Activity.PhotoShow;

/** "Cancel" on deleting photos: forgets the photos gathered for the deletion, as MoveConfirmNegative does. */
public class DeleteConfirmNegative extends MoveConfirmNegative {

    /**
     * Adds nothing to MoveConfirmNegative; it only names the delete case.
     */
    public DeleteConfirmNegative(PhotoShow photoShow) {
        super(photoShow);
    }
}
