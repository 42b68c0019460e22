/*
 * Receives the filtered video folders for VideoPickActivity. It hides the progress bar and, when
 * folders are shown, gives the popup a list headed by an "all" entry. It then stores the folders
 * on the activity and asks it to refresh.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import photovideo.gallery.hideit.R;
import photovideo.gallery.hideit.vincentfilepicker.activity.VideoPickActivity;
import photovideo.gallery.hideit.vincentfilepicker.filter.callback.FilterResultCallback;

public class VideoFilterCallback implements FilterResultCallback<VideoItem> {

    public final VideoPickActivity activity;

    public VideoFilterCallback(VideoPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<FolderItem<VideoItem>> folders) {
        activity.progressBar.setVisibility(View.GONE);

        if (activity.showFolders) {
            // A new list is built so the popup gets the "all" entry first while the activity keeps
            // the unchanged list; three folders yield four popup rows.
            List<FolderItem> adapterFolders = new ArrayList<>();
            FolderItem allFolders = new FolderItem<>();
            allFolders.name = activity.getResources().getString(R.string.vw_all);
            adapterFolders.add(allFolders);
            adapterFolders.addAll(folders);
            activity.folderPopup.setFolders(adapterFolders);
        }

        // The raw folders, without the "all" entry, are stored and passed on, so popup positions
        // are one ahead of these indices.
        activity.folders = folders;
        activity.refreshData(folders);
    }
}
