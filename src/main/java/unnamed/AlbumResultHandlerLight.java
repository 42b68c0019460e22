package unnamed;

import photovideo.gallery.hideit.Activity.PhotoShow;

/** The album picker's result when the picker was opened in the light style; hides the photos alike. */
public class AlbumResultHandlerLight extends AlbumResultHandler {

    public AlbumResultHandlerLight(PhotoShow photoShow) {
        // Hides photos exactly as AlbumResultHandler does.
        super(photoShow);
    }
}
