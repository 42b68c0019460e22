package unnamed;

import photovideo.gallery.hideit.Activity.PhotoShow;

/** The album picker's cancel action when the picker was opened in the light style. */
public class AlbumItemHandlerLight extends AlbumItemHandler {

    public AlbumItemHandlerLight(PhotoShow photoShow) {
        // Same cancel behavior as AlbumItemHandler.
        super(photoShow);
    }
}
