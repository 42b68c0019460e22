/*
 * Opens the shared picker for media type 1 with no suffix filter, and returns the checked videos
 * under "ResultPickVideo".
 */
package photovideo.gallery.hideit.vincentfilepicker.activity;

import android.os.Bundle;

import unnamed.VideoFilterCallback;
import unnamed.VideoItem;

/** Picks videos; returns them under "ResultPickVideo". */
public class VideoPickActivity extends BasePickActivity<VideoItem> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `VideoFilterCallback` receives the loaded folders; `super.onCreate` has already run.
        startPicking(1, null, "ResultPickVideo", new VideoFilterCallback(this));
    }
}
