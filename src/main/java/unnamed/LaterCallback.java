package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import photovideo.gallery.hideit.Activity.DocumentsShow;

/**
 * "Later" after an import: the originals stay on the phone; the list is loaded again so that its rows
 * stand for the vault copies rather than the originals.
 */
public class LaterCallback implements MaterialDialog.SingleButtonCallback {
    private final DocumentsShow activity;

    public LaterCallback(DocumentsShow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Nothing on the phone is deleted; only the list is loaded again.
        activity.reloadDocuments();
    }
}
