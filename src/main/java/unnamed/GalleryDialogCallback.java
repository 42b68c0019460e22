/*
 * Button callback for a MaterialDialog shown from the gallery activity. It keeps a reference to
 * that activity but does nothing when the button is clicked.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import photovideo.gallery.hideit.TGallery.ZGalleryActivity;

public class GalleryDialogCallback implements MaterialDialog.SingleButtonCallback {

    public final ZGalleryActivity activity;

    public GalleryDialogCallback(final ZGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final MaterialDialog dialog,
            final DialogAction which) {
        // nothing to do on this button
    }
}
