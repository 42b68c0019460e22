/*
 * Receives the filtered image folders for the picker activity, stores them on the activity and
 * refreshes its data. When the activity shows folders, the folder popup is first given a list that
 * starts with an extra "all" entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import photovideo.gallery.hideit.R;
import photovideo.gallery.hideit.vincentfilepicker.activity.ImagePickActivity;
import photovideo.gallery.hideit.vincentfilepicker.filter.callback.FilterResultCallback;

public class ImagePickResultCallback implements FilterResultCallback<ImageItem> {

    public final ImagePickActivity activity;

    public ImagePickResultCallback(final ImagePickActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(final List<FolderItem<ImageItem>> folders) {
        if (activity.showFolders) {
            final List<FolderItem> allFolders = new ArrayList<>();
            // Only the name of this extra entry is set, and no images are added to it.
            final FolderItem<ImageItem> all = new FolderItem<>();
            all.name = activity.getResources()
                    .getString(R.string.vw_all);

            allFolders.add(all);
            allFolders.addAll(folders);

            activity.folderPopup.setFolders(allFolders);
        }

        // The activity keeps the list without the "all" entry, so the popup list is one entry
        // longer.
        activity.folders = folders;
        activity.refreshData(folders);
    }
}
