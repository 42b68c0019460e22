package unnamed;

import android.view.View;

import photovideo.gallery.hideit.Activity.PhotoShow;

/** The photo vault's toolbar arrow: leaves the screen as the back key does. */
public class BackClickListener implements View.OnClickListener {
    private final PhotoShow photoShow;

    public BackClickListener(PhotoShow photoShow) {
        this.photoShow = photoShow;
    }

    @Override
    public void onClick(View view) {
        photoShow.onBackPressed();
    }
}
