package unnamed;

import photovideo.gallery.hideit.Activity.PhotoShow;

/** The photo vault's toolbar arrow: leaves the screen as the back key does (see NavigationClickListener). */
public class BackClickListener extends NavigationClickListener {

    public BackClickListener(PhotoShow photoShow) {
        // Same behavior as NavigationClickListener.
        super(photoShow);
    }
}
