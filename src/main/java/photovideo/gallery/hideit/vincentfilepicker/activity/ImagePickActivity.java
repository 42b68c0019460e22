/*
 * Opens the shared picker for media type 0 with no suffix filter, and returns the checked images
 * under "ResultPickImage".
 */
package photovideo.gallery.hideit.vincentfilepicker.activity;

import android.os.Bundle;

import unnamed.ImageItem;
import unnamed.ImagePickResultCallback;

/** Picks images; returns them under "ResultPickImage". */
public class ImagePickActivity extends BasePickActivity<ImageItem> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `super.onCreate` must run first, because `startPicking` sets the content view.
        startPicking(0, null, "ResultPickImage", new ImagePickResultCallback(this));
    }
}
